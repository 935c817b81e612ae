/*
 * Holds one lesson bundle: its id, name, description, a product id, a price kept as text and a
 * purchased flag. equals and hashCode cover all six fields, and LessonBundleMapper.fromCursor
 * fills it from a cursor row.
 */
package app.lesson;

import java.util.Objects;

public final class LessonBundle {
    public static final LessonBundleMapper MAPPER = new LessonBundleMapper();
    public final int id;
    /**
     * bundleName and description are mutable but take part in equals and hashCode, so editing them
     * changes the hash of a bundle already held in a hashed collection.
     */
    public String bundleName;
    public String description;
    public final String productId;
    /**
     * The price is stored as a string, not as a number. productId and price may be null, and
     * hashCode counts a null as 0.
     */
    public final String price;
    public final boolean purchased;

    public LessonBundle(final int id, final String bundleName, final String description, final String productId, final String price, final boolean purchased) {
        this.id = id;
        this.bundleName = bundleName;
        this.description = description;
        this.productId = productId;
        this.price = price;
        this.purchased = purchased;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof LessonBundle))
            return false;
        LessonBundle that = (LessonBundle)other;
        if (this.id != that.id)
            return false;
        if (!Objects.equals(this.bundleName, that.bundleName))
            return false;
        if (!Objects.equals(this.description, that.description))
            return false;
        if (!Objects.equals(this.productId, that.productId))
            return false;
        if (!Objects.equals(this.price, that.price))
            return false;
        if (this.purchased != that.purchased)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // bundleName and description are dereferenced without a null check, so both must be
        // non-null here, while the two nullable fields add 0 when they are null.
        int hash = Integer.hashCode(id);
        hash = (31 * hash + bundleName.hashCode());
        hash = (31 * hash + description.hashCode());
        hash = (31 * hash + (productId == null ? 0 : productId.hashCode()));
        hash = (31 * hash + (price == null ? 0 : price.hashCode()));
        hash = (31 * hash + Boolean.hashCode(purchased));
        return hash;
    }

    @Override
    public String toString() {
        return "LessonBundle(id=" + id + ", bundleName=" + bundleName + ", description=" + description + ", productId=" + productId + ", price=" + price + ", purchased=" + purchased + ")";
    }
}
