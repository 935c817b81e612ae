package app.auction;

/**
 * Interface for objects that can be copied into other objects of the same type.
 */
public interface Copyable {
    /**
     * Returns {@code true} if this object is copyable.
     */
    boolean isCopyable();

    /**
     * Copies all fields from {@code src} into {@code this}.
     *
     * @param src the source object to copy from
     * @throws ClassCastException if src is not the same type as this
     */
    void copyFrom(Copyable src);
}
