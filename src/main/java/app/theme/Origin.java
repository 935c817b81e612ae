package app.theme;

/** A card's offset from the stack origin (x, y), in dp. */
public final class Origin {
    public final float first;
    public final float second;

    public Origin(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
