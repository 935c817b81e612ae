package app.bridge;

/**
 * The result of checking a PBN tag value or a call, card or annotation (TagParser): an
 * ImportResult, under the names the checker uses.
 */
public class BackendConfig extends ImportResult {
    /** A valid result. */
    public BackendConfig() {
    }

    /** A result failing check text with error code (0 for none). */
    public BackendConfig(String text, int code) {
        super(text, code);
    }

    public void addError(int code) {
        setCode(code);
    }

    /** Adds the problems of other. */
    public void merge(BackendConfig other) {
        add(other);
    }

    public int severity() {
        return getLevel();
    }
}
