/*
 * Holds the deal-info (odds) screen's sizes. Each theme builds one in its Dimensions constructor
 * from a few style values. One selector width and one selector height are spread over every
 * selector field, and the hand-type and length selectors are made wider.
 */
package app.theme;

/** Sizes of the deal-info (odds) screen: selector widths and heights, buttons and the result box, in dp. */
public final class OddsDimensions {
    public final float buttonSize;
    public final float rowSpacing;
    public final float panelSize;
    public final float cardsInSuitWidth;
    public final float cardsInSuitHeight;
    public final float suitsWidth;
    public final float moreOrLessWidth;
    public final float hcpWidth;
    public final float hcpHeight;
    public final float handTypeWidth;
    public final float handTypeHeight;
    public final float lengthWidth;
    public final float lengthHeight;
    public final float resultBoxWidth;
    public final float resultBoxHeight;
    public final float resultHeight;

    public OddsDimensions(float buttonSize, float rowSpacing, float panelSize, float selectorWidth, float selectorHeight, float resultBoxWidth,
            float resultBoxHeight) {
        this.buttonSize = buttonSize;
        this.rowSpacing = rowSpacing;
        this.panelSize = panelSize;
        this.cardsInSuitWidth = selectorWidth;
        this.cardsInSuitHeight = selectorHeight;
        this.suitsWidth = selectorWidth;
        this.moreOrLessWidth = selectorWidth;
        this.hcpWidth = selectorWidth;
        this.hcpHeight = selectorHeight;
        // Hand type and length are half again as wide as the other selectors; for example, a
        // selectorWidth of 80 dp gives 120 dp. Every selector height is the same selectorHeight.
        this.handTypeWidth = selectorWidth * 1.5f;
        this.handTypeHeight = selectorHeight;
        this.lengthWidth = selectorWidth * 1.5f;
        this.lengthHeight = selectorHeight;
        this.resultBoxWidth = resultBoxWidth;
        this.resultBoxHeight = resultBoxHeight;
        // The result itself is as high as its box, so both fields hold resultBoxHeight.
        this.resultHeight = resultBoxHeight;
    }
}
