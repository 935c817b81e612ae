package app.theme;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * The sizes, text sizes and colours every Compose screen lays itself out with (dp as float, sp and colours as the packed
 * long Compose uses). One object per screen size: compact for phones held upright, regular for the rest.
 */
public final class Dimensions {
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

    /** The dimensions for the current configuration; remembers the screen size for the scale functions. */
    public static Dimensions current(Composer composer) {
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        screenWidthDp = configuration.screenWidthDp > 0 ? configuration.screenWidthDp : REFERENCE_SHORT_SIDE;
        screenHeightDp = configuration.screenHeightDp > 0 ? configuration.screenHeightDp : REFERENCE_LONG_SIDE;
        app.bridge.bidding.BoardPlacement.update(screenWidthDp, screenHeightDp);
        boolean compact = Math.min(screenWidthDp, screenHeightDp) < REFERENCE_SHORT_SIDE;
        return compact ? COMPACT : REGULAR;
    }

    private static final Dimensions COMPACT = new Dimensions(true);
    private static final Dimensions REGULAR = new Dimensions(false);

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

    public Dimensions(boolean compact) {
        float k = compact ? 0.8f : 1.0f;
        this.compact = compact;
        this.width = 360.0f * k;
        this.height = 640.0f * k;
        this.tableWidth = 320.0f * k;
        this.horizontalPadding = 8.0f * k;
        this.verticalPadding = 4.0f * k;
        this.labelHorizontalPadding = 4.0f * k;
        this.labelVerticalPadding = 2.0f * k;
        this.itemHeight = 40.0f * k;
        this.rowHeight = 36.0f * k;
        this.sectionSpacing = 12.0f * k;
        this.radioSize = 24.0f * k;
        this.dialogWidth = 300.0f * k;
        this.navBarHeight = 56.0f * k;
        this.gap = 4.0f * k;
        this.accent = 60.0f * k;
        this.alpha = 1.0f;
        this.fontSize = TextUnitKt.getSp(16.0f * k);
        this.textSize = TextUnitKt.getSp(14.0f * k);
        this.textSizes = TextUnitKt.getSp(14.0f * k);
        this.textColor = TextUnitKt.getSp(14.0f * k); // packed sp: the seat labels' text size (TableSeatsComposable scales it)
        this.contentColor = ColorPalette.blackColor;
        this.color = ColorPalette.blueColor;
        this.textColors = new long[] {ColorPalette.blackColor, ColorPalette.whiteColor};
        this.infoRows = new InfoRows(28.0f * k, 4.0f * k);
        this.panels = new Panels(120.0f * k, 160.0f * k);
        this.sizes = new Sizes(56.0f * k, 112.0f * k, 48.0f * k, 5.0f, 32.0f * k, TextUnitKt.getSp(14.0f * k), TextUnitKt.getSp(16.0f * k));
        this.spacing = new Spacing(8.0f * k, 8.0f * k, 4.0f * k, 8.0f * k, 64.0f * k, 4.0f * k);
        this.odds = new OddsDimensions(40.0f * k, 8.0f * k, 64.0f * k, 72.0f * k, 40.0f * k, 160.0f * k, 48.0f * k);
        this.topPanel = new Panel(56.0f * k);
        this.bottomPanel = new Panel(56.0f * k);
        this.bidGrid = new BidGrid(2.0f * k);
        this.origin = new Origin(16.0f * k, 0.0f);
        this.dims = this;
        this.buttonTheme = this;
        this.boardSpacing = new dimens.BoardSpacing(8.0f * k, 4.0f * k);
        this.cards = new app.dimens.CardMetrics(40.0f * k, 20.0f * k, 12.0f * k, 4.0f * k);
    }
}
