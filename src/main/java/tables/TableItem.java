package tables;

/** One element of the table list a builder may be given. */
public final class TableItem {
}
