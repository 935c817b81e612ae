package app.cache;

import app.font.FontSource;
import app.metrics.Density;
import app.metrics.FontSpec;
import app.text.CardSuit;

/* Stand-in for a Compose text/layout internal that the merged library code in app.graphics.MultiModeFactory names; only the members it uses. */
public final class CachedRequest {
    public static CachedRequest last;
    public final FontSpec font;
    public final CardSuit cardSuit;
    public final Density density;
    public final FontSource fontWeight;

    public CachedRequest(FontSpec font, CardSuit cardSuit, Density density, FontSource fontWeight) {
        this.font = font; this.cardSuit = cardSuit; this.density = density; this.fontWeight = fontWeight;
    }
}
