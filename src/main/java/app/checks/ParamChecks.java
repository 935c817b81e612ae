package app.checks;

/** Kotlin's null checks and equality (see x9.Intrinsics). */
public class ParamChecks extends x9.Intrinsics {
}
