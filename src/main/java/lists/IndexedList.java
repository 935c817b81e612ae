package lists;

/**
 * The callback of an IndexedAction above kind 2, which answers the item at an index of its source instead of running.
 * No caller builds one; the type is what that branch reads.
 */
public final class IndexedList {
    /** A source of items by index. */
    public interface Source {
        Object itemAt(int index);
    }

    public final Source source;

    public IndexedList(Source source) {
        this.source = source;
    }
}
