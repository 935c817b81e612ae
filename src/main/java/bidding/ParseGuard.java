package bidding;

import kotlin.jvm.functions.Function0;

import pbnjava.PbnError;

/** Runs one PBN read; an exception it throws becomes a syntax error result. */
public final class ParseGuard {
    private ParseGuard() {
    }

    public static Object capture(Function0<?> read) {
        try {
            return read.invoke();
        } catch (RuntimeException e) {
            return new PbnError(PbnError.SYNTAX, e.toString());
        }
    }
}
