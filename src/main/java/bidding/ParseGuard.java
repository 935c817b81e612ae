package bidding;

import kotlin.jvm.functions.Function0;

import app.bridge.ImportResult;

/** Runs one PBN read; an exception it throws becomes an error result (code 4). */
public final class ParseGuard {
    private ParseGuard() {
    }

    public static Object capture(Function0<?> read) {
        try {
            return read.invoke();
        } catch (RuntimeException e) {
            return new ImportResult(e.toString(), 4);
        }
    }
}
