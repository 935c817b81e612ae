package bridge;

/**
 * Fixed sizes of the bidding screen, in dp: the portrait info panel's height. The bid list takes half of it, so it shows
 * five rows of offered calls 40 dp high (the theme's item height) under its 24 dp margin.
 */
public final class Sizes {
    public static final float panelHeight = 448.0F;

    private Sizes() {
    }
}
