package app.view;

import app.bridge.bidding.Suit;

/** Card lists the deal editor shows. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The 13 card codes of the suit with this code ("S", "H", "D", "C"), from the suit's first card up. */
    public static int[] cardsForSuit(String code) {
        Suit suit = Suit.fromCode(code);
        int[] cards = new int[13];
        for (int i = 0; i < 13; i++) {
            cards[i] = suit.firstCard + i;
        }
        return cards;
    }
}
