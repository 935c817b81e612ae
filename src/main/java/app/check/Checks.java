package app.check;

/** Kotlin's null checks and equality (see x9.Intrinsics). */
public class Checks extends x9.Intrinsics {
}
