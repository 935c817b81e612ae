/*
 * Converts hands and card lists to and from the comma-joined text of their card ordinals. The
 * array and list writers produce the same format, and both readers parse it through toIntArray, so
 * a value written one way can be read back the other way. The remaining methods pass straight
 * through to these four under other names, and overloads choose between them by argument type.
 */
package app.bridge.converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The database's type converters: a hand (int[]) or a card list (List of Integer) is stored as its
 * card ordinals separated by commas, "" for none. The other converter names (ValueConverters,
 * CardCodec and BridgeConverters in other packages) extend this one.
 */
public class BridgeConverters {
    /**
     * Writes {3, 17, 40} as "3,17,40". An empty hand gives "".
     */
    public static String handToString(int[] hand) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < hand.length; i++) {
            if (i > 0) {
                text.append(',');
            }
            text.append(hand[i]);
        }
        return text.toString();
    }

    public static int[] toIntArray(String text) {
        // Null or "" gives an empty array, which is the reverse of handToString on an empty hand.
        if (text == null || text.isEmpty()) {
            return new int[0];
        }
        // String.split drops trailing empty parts, so "3,17," reads as {3, 17}. An empty part in
        // the middle, as in "3,,17", makes parseInt throw a NumberFormatException.
        String[] parts = text.split(",");
        int[] hand = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // trim accepts spaces around each number, so "3, 17" gives {3, 17}.
            hand[i] = Integer.parseInt(parts[i].trim());
        }
        return hand;
    }

    /**
     * Writes in the same format as handToString, so the two forms can be read back
     * interchangeably.
     */
    public static String cardsToString(List<Integer> cards) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < cards.size(); i++) {
            if (i > 0) {
                text.append(',');
            }
            text.append(cards.get(i));
        }
        return text.toString();
    }

    /**
     * Goes through toIntArray, so it shares its rules for null, empty and malformed text. It
     * returns a new, modifiable list.
     */
    public static ArrayList<Integer> stringToList(String text) {
        ArrayList<Integer> cards = new ArrayList<>();
        for (int card : toIntArray(text)) {
            cards.add(card);
        }
        return cards;
    }

    public static String fromHand(int[] hand) { return handToString(hand); }

    /**
     * Chosen over fromHand(int[]) when a List is passed, and writes the same text.
     */
    public static String fromHand(List<Integer> cards) { return cardsToString(cards); }

    public static String handToString(List<Integer> cards) { return cardsToString(cards); }

    public static String j0(List<Integer> cards) { return cardsToString(cards); }

    public static int[] b0(String text) { return toIntArray(text); }

    public static int[] parseIntArray(String text) { return toIntArray(text); }

    public static String fromCards(List<Integer> cards) { return cardsToString(cards); }

    public static ArrayList<Integer> j0(String text) { return stringToList(text); }

    public static ArrayList<Integer> toCardList(String text) { return stringToList(text); }

    public static String encodeCards(List<Integer> cards) { return cardsToString(cards); }

    public static String joinList(List<Integer> cards) { return cardsToString(cards); }

    /** Sorts a card list in place, lowest ordinal first. */
    public static void sortList(List<Integer> cards) { Collections.sort(cards); }

    /**
     * The new list holds the same Integer elements, so later changes to either list leave the
     * other unchanged.
     */
    public static ArrayList<Integer> copyList(List<Integer> cards) { return new ArrayList<>(cards); }
}
