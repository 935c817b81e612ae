package app.support;

/** Kotlin's null checks and equality (see x9.Intrinsics). */
public class RuntimeSupport extends x9.Intrinsics {
}
