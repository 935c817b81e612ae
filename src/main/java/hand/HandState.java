package hand;

import common.HlsLayout;

/** How a screen shows South's hand: its layout (fanned, or a suit a row) and whether the upright (portrait) card drawables are used. */
public final class HandState {
    public final HlsLayout layout;
    public final boolean portrait;

    public HandState(HlsLayout layout, boolean portrait) {
        this.layout = layout;
        this.portrait = portrait;
    }
}
