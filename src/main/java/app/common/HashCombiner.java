package app.common;

/**
 * Data-class hashCode/toString and string-template steps (see hashing.HashCombiner); validate
 * checks the value of a PBN string tag.
 */
public class HashCombiner extends hashing.HashCombiner {
    /** A PBN string value holds no control character (code 24 otherwise). */
    public static app.bridge.BackendConfig validate(String value) {
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) < ' ') {
                return new app.bridge.BackendConfig(value, 24);
            }
        }
        return new app.bridge.BackendConfig();
    }
}
