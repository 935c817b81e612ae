package app.parse;

import app.bridge.BackendConfig;
import app.bridge.BridgeValue;
import app.graphics.MultiModeFactory;
import app.helper.CompositeHelper;
import app.text.BridgeConverters;

/**
 * Reads the parts of a PBN tag value for TagParser. After each read, pos is where the part read
 * ends in the text given and value what it held; a cursor that receives a decimal number holds its
 * whole part in pos and its fraction digits in value, and one that receives a pair of numbers the
 * first in pos and the second in value.
 */
public final class ParseCursor {
    public int pos;
    public int value;

    public ParseCursor() {
    }

    public ParseCursor(CompositeHelper unused) {
    }

    /** A whole number, possibly signed, at the start of text (code 24 without one). */
    public BackendConfig parseInteger(String text) {
        int end = 0;
        if (end < text.length() && (text.charAt(end) == '-' || text.charAt(end) == '+')) {
            end++;
        }
        return digits(text, end);
    }

    /** An unsigned whole number at the start of text (code 24 without one). */
    public BackendConfig parseLeading(String text) {
        return digits(text, 0);
    }

    private BackendConfig digits(String text, int start) {
        int end = start;
        while (end < text.length() && BridgeConverters.isDigit(text.charAt(end))) {
            end++;
        }
        if (end == start) {
            pos = 0;
            return new BackendConfig(text, 24);
        }
        try {
            value = Integer.parseInt(text.substring(0, end).replace("+", ""));
        } catch (NumberFormatException e) {
            return new BackendConfig(text, 24);
        }
        pos = end;
        return new BackendConfig();
    }

    /** A strain (C, D, H, S or NT) at the start of text into strain (code 24 without one). */
    public BackendConfig parseValue(BridgeValue strain, String text) {
        String upper = text.toUpperCase();
        int found = upper.startsWith("NT") ? 4 : upper.isEmpty() ? -1 : "CDHS".indexOf(upper.charAt(0));
        if (found < 0) {
            pos = 0;
            return new BackendConfig(text, 24);
        }
        strain.value = found;
        pos = found == 4 ? 2 : 1;
        return new BackendConfig();
    }

    /** A direction (N, E, S or W) as the first character of text into direction (code 24 otherwise). */
    public BackendConfig parseSymbol(BridgeValue direction, String text) {
        int found = text.isEmpty() ? -1 : "SWNE".indexOf(Character.toUpperCase(text.charAt(0)));
        if (found < 0) {
            pos = 0;
            return new BackendConfig(text, 24);
        }
        direction.value = found;
        pos = 1;
        return new BackendConfig();
    }

    /** A rank character (2 to 9, T, J, Q, K, A) into rank as its bit (code 3 otherwise). */
    public BackendConfig parseSuit(char ch, MultiModeFactory rank) {
        int index = "23456789TJQKA".indexOf(Character.toUpperCase(ch));
        if (index < 0) {
            rank.mode = 0;
            return new BackendConfig(String.valueOf(ch), 3);
        }
        rank.mode = MultiModeFactory.powerOfTwo(index);
        pos = 1;
        return new BackendConfig();
    }

    /** A decimal number at the start of text into cursor; returns the rest of the text. */
    public String parseSingle(String text, ParseCursor cursor, BackendConfig result) {
        String rest = BridgeConverters.normalize(text);
        int end = 0;
        if (end < rest.length() && (rest.charAt(end) == '-' || rest.charAt(end) == '+')) {
            end++;
        }
        int start = end;
        while (end < rest.length() && BridgeConverters.isDigit(rest.charAt(end))) {
            end++;
        }
        if (end == start) {
            result.addError(24);
            return rest;
        }
        cursor.pos = Integer.parseInt(rest.substring(0, end).replace("+", ""));
        cursor.value = 0;
        if (end < rest.length() && rest.charAt(end) == '.') {
            int fraction = ++end;
            while (end < rest.length() && BridgeConverters.isDigit(rest.charAt(end))) {
                end++;
            }
            cursor.value = end == fraction ? 0 : Integer.parseInt(rest.substring(fraction, end));
        }
        return rest.substring(end);
    }

    /** "NS x EW y" (or the sides the other way round): x into first, y into second, each optional after the first. */
    public String parsePair(String text, String other, ParseCursor first, ParseCursor second, BackendConfig result) {
        String rest = parseSingle(BridgeConverters.normalize(text).substring(2), first, result);
        rest = BridgeConverters.normalize(rest);
        if (result.isOk() && rest.startsWith(other)) {
            rest = parseSingle(rest.substring(2), second, result);
        }
        return rest;
    }

    /** "NS x [EW y]": x into the cursor's pos, y into its value. */
    public String parseSideTo(String text, String other, ParseCursor cursor, BackendConfig result) {
        ParseCursor second = new ParseCursor();
        String rest = parsePair(text, other, cursor, second, result);
        cursor.value = second.pos;
        return rest;
    }

    /** parseSideTo, as the Result tag gives the tricks of each side. */
    public String parseRangeSide(String text, String other, ParseCursor cursor, BackendConfig result) {
        return parseSideTo(text, other, cursor, result);
    }

    /** "NS x EW y" for a rubber score. */
    public String parseCountPair(String text, String other, ParseCursor first, ParseCursor second, BackendConfig result) {
        return parsePair(text, other, first, second, result);
    }

    public String parseSingleCount(String text, ParseCursor cursor, BackendConfig result) {
        return parseSingle(text, cursor, result);
    }

    /** "NS a b c d e" (up to five numbers, the rest left -1) after the side; returns the rest. */
    public String parseIntervals(String text, String side, int[] intervals, BackendConfig result) {
        java.util.Arrays.fill(intervals, -1);
        String rest = BridgeConverters.normalize(text);
        if (!rest.startsWith(side)) {
            result.addError(24);
            return rest;
        }
        rest = BridgeConverters.normalize(rest.substring(2));
        for (int i = 0; i < intervals.length && !rest.isEmpty() && BridgeConverters.isDigit(rest.charAt(0)); i++) {
            ParseCursor number = new ParseCursor();
            rest = BridgeConverters.normalize(parseSingle(rest, number, result));
            intervals[i] = number.pos;
        }
        return rest;
    }
}
