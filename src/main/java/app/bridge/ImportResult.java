package app.bridge;

/**
 * The outcome of a PBN import or of checking one PBN value: code 0 is success, otherwise the code
 * of the most severe problem met (the first of that severity) with its message; count is the
 * number of problems. getLevel gives the severity: 4 no problem, 3 a warning (a tag the PBN
 * version in use does not know, which is skipped), 2 an error, 1 a failure of the input itself
 * (it cannot be read, or a line is too long). A result with at most a warning is OK.
 */
public class ImportResult {
    public int code;
    public String message;
    public int count;

    public ImportResult() {
    }

    public ImportResult(String message, int code) {
        setCode(code, message);
    }

    public boolean isOk() {
        return getLevel() >= 3;
    }

    /** isOk under the name the import screens use. */
    public boolean isSuccess() {
        return isOk();
    }

    public int getLevel() {
        return levelOf(code);
    }

    private static int levelOf(int code) {
        switch (code) {
            case 0:
                return 4;
            case 32:
                return 3;
            case 30:
            case 31:
                return 1;
            default:
                return 2;
        }
    }

    /** 0 no problem, 1 a warning, 2 an error, 3 a failure of the input. */
    public int category() {
        return 4 - getLevel();
    }

    public void setCode(int code) {
        setCode(code, null);
    }

    /** Adds a problem; its code and message are kept when it is more severe than those held. */
    public void setCode(int code, String message) {
        if (code == 0) {
            return;
        }
        if (levelOf(code) < getLevel()) {
            this.code = code;
            this.message = message;
        }
        count++;
    }

    /** Says where the problem was met: the line number, the check that failed and the line read. */
    public void setContext(int lineNumber, String check, String line) {
        message = "line " + lineNumber + ": " + check + ": " + line;
    }

    public void reset() {
        code = 0;
        message = null;
        count = 0;
    }

    public void clear() {
        reset();
    }

    /** Adds the problems of other. */
    public void add(ImportResult other) {
        if (other != null && other.code != 0) {
            setCode(other.code, other.message);
            count += other.count - 1;
        }
    }

    public void copyFrom(ImportResult other) {
        code = other.code;
        message = other.message;
        count = other.count;
    }

    @Override
    public String toString() {
        return code == 0 ? "OK" : "PBN error " + code + (message != null ? ": " + message : "");
    }
}
