package app.text;

/** The character classes of the PBN format, as the importer and the tag checks read them. */
public final class BridgeConverters {
    private BridgeConverters() {
    }

    /** A character PBN text may hold: any printable character and the line controls. */
    public static boolean isPbnChar(char c) {
        return (c >= ' ' && c != '\u007f') || c == '\t' || c == '\n' || c == '\u000b' || c == '\r';
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /** A digit, or '?' for a digit left unknown. */
    public static boolean isNumeric(char c) {
        return isDigit(c) || c == '?';
    }

    public static boolean isLetter(char c) {
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
    }

    public static boolean isWhiteSpace(char c) {
        return c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '\u000b' || c == '\u0001';
    }

    /** A character of a call or a card: letters, digits and '-'. */
    public static boolean isMoveChar(char c) {
        return isLetter(c) || isDigit(c) || c == '-';
    }

    /** A character of an unquoted table entry. */
    public static boolean isSectionChar(char c) {
        return c > ' ' && c <= '~' && c != '"' && c != ';' && c != '[' && c != ']' && c != '{' && c != '}';
    }

    /** The text without its leading white space. */
    public static String normalize(String text) {
        int start = 0;
        while (start < text.length() && isWhiteSpace(text.charAt(start))) {
            start++;
        }
        return text.substring(start);
    }
}
