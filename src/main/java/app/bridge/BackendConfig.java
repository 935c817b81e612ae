package app.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of checking a PBN tag value: the error codes found (none when the value is valid)
 * and the text of the first failed check.
 */
public class BackendConfig {
    public String text;
    public final List<Integer> codes = new ArrayList<>();

    /** A valid result. */
    public BackendConfig() {
        this.text = "";
    }

    /** A result failing check text with error code (0 for none). */
    public BackendConfig(String text, int code) {
        this.text = text;
        if (code != 0) {
            codes.add(code);
        }
    }

    public void addError(int code) {
        codes.add(code);
    }

    public boolean isOk() {
        return codes.isEmpty();
    }

    /** The first error code, 0 when valid. */
    public int getCode() {
        return codes.isEmpty() ? 0 : codes.get(0);
    }

    /** Adds the errors of other; its text is kept when this result has none. */
    public void merge(BackendConfig other) {
        codes.addAll(other.codes);
        if (text.isEmpty()) {
            text = other.text;
        }
    }

    @Override
    public String toString() {
        return isOk() ? "OK" : text + " " + codes;
    }
}
