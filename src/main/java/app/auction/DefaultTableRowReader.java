package app.auction;

/** The companion of TeamPair: reads a team pair row (see TableRowReader), as the cursor mappers take it. */
public final class DefaultTableRowReader extends TableRowReader {
}
