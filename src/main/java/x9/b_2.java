package x9;

/** Kotlin's null checks and equality (see x9.Intrinsics). */
public class b_2 extends x9.Intrinsics {
}
