package bid.storage;

/** The companion object of SystemsConvention (the receiver its row readers are bound to); it holds no state. */
public final class SystemsConventionCompanion {
}
