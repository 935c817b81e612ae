package app.theme;

import android.content.res.Configuration;

import androidx.compose.material3.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The sizes, text sizes and colours every Compose screen lays itself out with (dp as float, sp and colours as the packed
 * long Compose uses). One object per screen configuration: ButtonConfigs' entries (ButtonConfig) are the instances.
 */
public abstract class Dimensions {
    /** Rows of the deal-info and status panels. */
    public static final class InfoRows {
        public final float rowHeight;
        public final float spacing;

        InfoRows(float rowHeight, float spacing) {
            this.rowHeight = rowHeight;
            this.spacing = spacing;
        }
    }

    /** Widths of the side panels (button column, info column). */
    public static final class Panels {
        public final float buttons;
        public final float info;

        Panels(float buttons, float info) {
            this.buttons = buttons;
            this.info = info;
        }
    }

    /** Sizes of the bidding screen's parts; labelText and seatText are text sizes. */
    public static final class Sizes {
        public final float buttonBar;
        public final float infoPanel;
        public final float overlay;
        public final float bidColumns;
        public final float labelSize;
        public final long labelText;
        public final long seatText;

        Sizes(float buttonBar, float infoPanel, float overlay, float bidColumns, float labelSize, long labelText, long seatText) {
            this.buttonBar = buttonBar;
            this.infoPanel = infoPanel;
            this.overlay = overlay;
            this.bidColumns = bidColumns;
            this.labelSize = labelSize;
            this.labelText = labelText;
            this.seatText = seatText;
        }
    }

    /** A top or bottom bar. */
    public static final class Panel {
        public final float height;

        Panel(float height) {
            this.height = height;
        }
    }

    /** The grid of offered bids. */
    public static final class BidGrid {
        public final float itemPadding;

        BidGrid(float itemPadding) {
            this.itemPadding = itemPadding;
        }
    }

    /** Reference screen the dp values above are laid out for: 360 x 640 dp upright. */
    public static final float REFERENCE_SHORT_SIDE = 360.0f;
    public static final float REFERENCE_LONG_SIDE = 640.0f;

    /** Screen size of the last composition, in dp (upright phone until a screen has composed). */
    private static float screenWidthDp = REFERENCE_SHORT_SIDE;
    private static float screenHeightDp = REFERENCE_LONG_SIDE;

    /**
     * The theme of the current configuration (one of ButtonConfigs' eight, by the screen's short side and orientation: a
     * phone upright A and on its side B, below 360 dp D; up to 840 dp C and F; up to 1200 dp E and H; above that G);
     * remembers the screen size for the scale functions.
     */
    public static Dimensions current(Composer composer) {
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        screenWidthDp = configuration.screenWidthDp > 0 ? configuration.screenWidthDp : REFERENCE_SHORT_SIDE;
        screenHeightDp = configuration.screenHeightDp > 0 ? configuration.screenHeightDp : REFERENCE_LONG_SIDE;
        app.bridge.bidding.BoardPlacement.update(screenWidthDp, screenHeightDp);
        float shortSide = Math.min(screenWidthDp, screenHeightDp);
        boolean portrait = screenHeightDp >= screenWidthDp;
        if (shortSide < REFERENCE_SHORT_SIDE) {
            return ButtonConfigs.configD;
        } else if (shortSide < 600.0f) {
            return portrait ? ButtonConfigs.configA : ButtonConfigs.configB;
        } else if (shortSide < 840.0f) {
            return portrait ? ButtonConfigs.configC : ButtonConfigs.configF;
        } else if (shortSide < 1200.0f) {
            return portrait ? ButtonConfigs.configE : ButtonConfigs.configH;
        }
        return ButtonConfigs.configG;
    }

    /** The screen's width in dp, as the last composition saw it. */
    public static float screenWidth() {
        return screenWidthDp;
    }

    /** A width in dp scaled to the screen: against the short side when portrait, the long side otherwise. */
    public static float scaleWidth(float dp, boolean portrait) {
        return dp * screenWidthDp / (portrait ? REFERENCE_SHORT_SIDE : REFERENCE_LONG_SIDE);
    }

    /** A height in dp scaled to the screen: against the long side when portrait, the short side otherwise. */
    public static float scaleHeight(float dp, boolean portrait) {
        return dp * screenHeightDp / (portrait ? REFERENCE_LONG_SIDE : REFERENCE_SHORT_SIDE);
    }

    /** A text size (packed sp) scaled like the widths, so text keeps its share of the screen. */
    public static long textSize(boolean portrait, long sp) {
        return s.Modifiers.scaleSp(sp, scaleWidth(1.0f, portrait));
    }

    public final boolean compact;
    public final float width;
    public final float height;
    public final float tableWidth;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float labelHorizontalPadding;
    public final float labelVerticalPadding;
    public final float itemHeight;
    public final float rowHeight;
    public final float sectionSpacing;
    public final float radioSize;
    public final float dialogWidth;
    public final float navBarHeight;
    public final float gap;
    public final float accent;
    public final float alpha;
    public final long fontSize;
    public final long textSize;
    public final long textSizes;
    public final long textColor;
    public final long contentColor;
    public final long color;
    public final long[] textColors;
    public final InfoRows infoRows;
    public final Panels panels;
    public final Sizes sizes;
    public final Spacing spacing;
    public final OddsDimensions odds;
    public final Panel topPanel;
    public final Panel bottomPanel;
    public final BidGrid bidGrid;
    public final Origin origin;
    public final Dimensions dims;
    public final Dimensions buttonTheme;
    public final dimens.BoardSpacing boardSpacing;
    public final app.dimens.CardMetrics cards;
    /** The style, shapes and icon-button sizes of the configuration (StylePresets, ShapeSets, IconSizes). */
    public final StyleSpec style;
    public final Shapes shapes;
    public final MatchScoreBinding icon;

    /**
     * A theme from the values of a ButtonConfigs entry (see ButtonConfig for their order): text sizes are packed sp,
     * the rest dp. Each size of the screens is one of these values; where a screen part has none of its own it takes
     * the nearest one (the rows, selectors and panels from the style and button sizes).
     */
    protected Dimensions(long textSize, float cardWidth, long titleSize, float gap, float horizontalPadding, float radioSize,
            float itemPadding, float itemHeight, float buttonPanel, float dialogWidth, float sectionSpacing, float barHeight,
            float origin, float cellWidth, StyleSpec style, Shapes shapes, MatchScoreBinding icon) {
        this.compact = style.width < 200.0f;
        // The auction table's box (TableSeatsComposable sizes it dims.height wide, dims.width high, in its four seat rows of
        // five cells): the style's start offset high, so that North's panel fits above it in the seat panel (sizes.overlay,
        // the style's width); a fifth wider, so that each of the five columns holds a call ("Pass") in the body text size.
        this.width = style.offsetX;
        this.height = style.offsetX * 6 / 5;
        this.tableWidth = REFERENCE_SHORT_SIDE - 5 * horizontalPadding;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = gap;
        this.labelHorizontalPadding = itemPadding;
        this.labelVerticalPadding = itemPadding / 2;
        this.itemHeight = itemHeight;
        this.rowHeight = itemHeight - itemPadding;
        this.sectionSpacing = sectionSpacing;
        this.radioSize = radioSize;
        this.dialogWidth = dialogWidth;
        this.navBarHeight = barHeight;
        this.gap = gap;
        this.accent = cardWidth;
        this.alpha = 1.0f;
        this.fontSize = titleSize;
        this.textSize = textSize;
        this.textSizes = textSize;
        this.textColor = textSize; // packed sp: the seat labels' text size (TableSeatsComposable scales it)
        this.contentColor = ColorPalette.blackColor;
        this.color = ColorPalette.blueColor;
        this.textColors = new long[] {ColorPalette.blackColor, ColorPalette.whiteColor};
        this.infoRows = new InfoRows(itemHeight - 2 * gap, gap);
        this.panels = new Panels(buttonPanel, style.offsetX);
        // The seat panels' label text (HCP and suit counts) three fifths of the body text size, so that West's and East's panels
        // with the longest HCP text ("HCP:15=17") fit beside the auction table, West's clear of the icon column's Info icon.
        this.sizes = new Sizes(barHeight, style.width, style.width, 5.0f, cellWidth, s.Modifiers.scaleSp(textSize, 0.6f), titleSize);
        this.spacing = new Spacing(horizontalPadding, horizontalPadding, itemPadding, horizontalPadding, style.offsetY, itemPadding);
        // The calculator panel holds the result box and the four calculator rows (as high as their "%" button), a row
        // spacing around each.
        this.odds = new OddsDimensions(style.offsetY, horizontalPadding, 6 * horizontalPadding + style.padding + 4 * style.offsetY, style.spacing,
                style.offsetY, style.offsetX, style.padding);
        this.topPanel = new Panel(barHeight);
        this.bottomPanel = new Panel(barHeight);
        this.bidGrid = new BidGrid(itemPadding / 2);
        this.origin = new Origin(origin, 0.0f);
        this.dims = this;
        this.buttonTheme = this;
        this.boardSpacing = new dimens.BoardSpacing(horizontalPadding, gap);
        this.cards = new app.dimens.CardMetrics(cellWidth * 4 / 3, radioSize, sectionSpacing, itemPadding);
        this.style = style;
        this.shapes = shapes;
        this.icon = icon;
    }
}
