package report;

import app.bridge.ImportResult;
import text.LineBuffer;

/** Records a problem the PBN importer met, with where it was met. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void report(ImportResult status, int code, LineBuffer line, int lineNumber, String check) {
        status.setCode(code);
        status.setContext(lineNumber, check, line.toString());
    }
}
