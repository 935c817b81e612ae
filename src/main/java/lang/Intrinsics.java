package lang;

/** Kotlin's null checks and equality (see x9.Intrinsics). */
public class Intrinsics extends x9.Intrinsics {
}
