/*
 * Lists the eight six-value score bindings that ButtonConfigs assigns one per configuration, from
 * smallIcon for configA to maxBannerIcon for configH; each passes its fourth value through y0_2.x.
 */
package app.theme;

import h9.y0_2;

public abstract class IconSizes {
    public static final MatchScoreBinding bannerIcon = new MatchScoreBinding(200.0f, 100.0f, 6.0f, y0_2.x(27.0f), 15.0f, 6.0f);
    public static final MatchScoreBinding hugeIcon = new MatchScoreBinding(140.0f, 50.0f, 4.0f, y0_2.x(18.0f), 20.0f, 4.0f);
    public static final MatchScoreBinding largeIcon = new MatchScoreBinding(70.0f, 35.0f, 2.0f, y0_2.x(14.0f), 10.0f, 2.0f);
    public static final MatchScoreBinding maxBannerIcon = new MatchScoreBinding(300.0f, 100.0f, 6.0f, y0_2.x(20.0f), 15.0f, 6.0f);
    public static final MatchScoreBinding mediumIcon = new MatchScoreBinding(100.0f, 35.0f, 2.0f, y0_2.x(11.0f), 7.0f, 2.0f);
    /**
     * smallIcon matches mediumIcon except for its first value, 45 against 100.
     */
    public static final MatchScoreBinding smallIcon = new MatchScoreBinding(45.0f, 35.0f, 2.0f, y0_2.x(11.0f), 7.0f, 2.0f);
    public static final MatchScoreBinding wideHugeIcon = new MatchScoreBinding(150.0f, 50.0f, 4.0f, y0_2.x(16.0f), 20.0f, 4.0f);
    public static final MatchScoreBinding wideIcon = new MatchScoreBinding(100.0f, 35.0f, 2.0f, y0_2.x(12.0f), 10.0f, 2.0f);
}
