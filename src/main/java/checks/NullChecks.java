package checks;

/** Kotlin's null checks and equality (see x9.Intrinsics). */
public class NullChecks extends x9.Intrinsics {
}
