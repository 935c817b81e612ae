package bridge;

/** Fixed sizes of the bidding screen, in dp: the portrait info panel's height (the bid list takes half of it). */
public final class Sizes {
    public static final float panelHeight = 224.0F;

    private Sizes() {
    }
}
