package bid.storage;

/** The companion object of SystemsHelpText (the receiver its row readers are bound to); it holds no state. */
public final class LineRowMapper {
}
