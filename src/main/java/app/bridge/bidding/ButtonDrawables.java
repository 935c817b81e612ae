/*
 * Resolves the drawable ids for one card button, or for the plain blue button when the card is
 * null. The constructor does all the work: it picks a base name from the device language, looks up
 * the portrait, landscape, 180 and 270-landscape icons by name in the Android resources, and sets
 * the two button backgrounds. Every field is final and set once, so an instance fixes the locale
 * it was built under.
 */
package app.bridge.bidding;

import android.content.Context;

import com.quamelio.bridgetutor.R;

import java.util.Locale;

import util.HashCombiner;

public final class ButtonDrawables {
    /** The card of the drawables, null for the blue buttons. */
    public final Card card;
    public final int buttonLandRes;
    public final int buttonRes;
    public final int icon180Res;
    public final int icon270LandRes;
    public final int iconLandRes;
    public final int iconRes;
    /**
     * Either "fr" or "en"; any language other than French maps to "en".
     */
    public final String language;
    /**
     * The card's enum ordinal, or -1 for the blue button.
     */
    public final int ordinal;

    public ButtonDrawables(Card card, Context context) {
        int icon180;
        int icon270Land;
        String lowerCase;
        this.card = card;
        String language = Locale.getDefault().getLanguage();
        Locale locale = Locale.FRENCH;
        boolean isFrench = x9.b_2.e(language, locale.getLanguage());
        this.language = isFrench ? "fr" : "en";
        // French uses card.frenchName as the base name; other languages use the enum constant name
        // lowered under Locale.ROOT, so device case rules cannot change it.
        if (card != null) {
            if (x9.b_2.e(Locale.getDefault().getLanguage(), locale.getLanguage())) {
                lowerCase = card.frenchName;
            } else {
                String lowerCase2 = card.name().toLowerCase(Locale.ROOT);
                x9.b_2.q("toLowerCase(...)", lowerCase2);
                lowerCase = lowerCase2;
            }
            String k = HashCombiner.concat(lowerCase, "_land");
            // getIdentifier returns 0 when no drawable has that name, so a missing image leaves 0
            // in the field instead of failing.
            int identifier = context.getResources().getIdentifier(lowerCase, "drawable", context.getPackageName());
            int identifier2 = context.getResources().getIdentifier(k, "drawable", context.getPackageName());
            // Cards of rank 13 have their own rotated drawables
            if (card.rank == 13) {
                // These two names always come from the enum constant name, even when the French
                // base name was used above; a constant that lowers to s gives s_180 and
                // s_270_land.
                Locale locale2 = Locale.ROOT;
                x9.b_2.q("ROOT", locale2);
                String lowerCase3 = card.name().toLowerCase(locale2);
                x9.b_2.q("toLowerCase(...)", lowerCase3);
                String concat = lowerCase3.concat("_180");
                String lowerCase4 = card.name().toLowerCase(locale2);
                x9.b_2.q("toLowerCase(...)", lowerCase4);
                String concat2 = lowerCase4.concat("_270_land");
                icon180 = context.getResources().getIdentifier(concat, "drawable", context.getPackageName());
                icon270Land = context.getResources().getIdentifier(concat2, "drawable", context.getPackageName());
            } else {
                // Other ranks reuse the portrait and landscape icons as their 180 and
                // 270-landscape icons.
                icon180 = identifier;
                icon270Land = identifier2;
            }
            this.ordinal = card.ordinal();
            this.buttonRes = R.drawable.blue_button_120;
            this.buttonLandRes = R.drawable.blue_button_land_120;
            this.iconRes = identifier;
            this.icon180Res = icon180;
            this.iconLandRes = identifier2;
            this.icon270LandRes = icon270Land;
            return;
        }
        this.ordinal = -1;
        this.buttonRes = R.drawable.blue_button_120;
        this.buttonLandRes = R.drawable.blue_button_land_120;
        this.iconRes = R.drawable.blue_button_120;
        this.icon180Res = R.drawable.blue_button_120;
        this.iconLandRes = R.drawable.blue_button_land_120;
        this.icon270LandRes = R.drawable.blue_button_land_120;
    }
}
