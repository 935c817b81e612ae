package app.dimen;

import app.metrics.FontSpec;
import app.text.CardSuit;

/* Stand-in for a Compose text/layout internal that the merged library code in app.graphics.MultiModeFactory names; only the members it uses. */
public final class DimenUtil {
    public static CardSuit resolve(CardSuit style, FontSpec direction) { return style; }
}
