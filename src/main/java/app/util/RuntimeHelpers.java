package app.util;

/** Kotlin's null checks and equality (see x9.Intrinsics). */
public class RuntimeHelpers extends x9.Intrinsics {
}
