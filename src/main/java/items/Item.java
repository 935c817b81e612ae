package items;

/** One element of the item list a new builder starts with (empty at first). */
public final class Item {
}
