package app.convert;

import app.font.Weight;

/* Stand-in for a Compose text/layout internal that the merged library code in app.graphics.MultiModeFactory names; only the members it uses. */
public final class BridgeConverters {
    /** Typeface style flags for a weight: bold from weight 600 up, italic for style 1. */
    public static int styleFor(Weight weight, int style) {
        boolean bold = weight.value >= 600;
        boolean italic = style == 1;
        return bold && italic ? 3 : bold ? 1 : italic ? 2 : 0;
    }
}
