/*
 * Lists the sixteen honour cards with their high-card points; each constant wraps a Card and
 * copies its code as the key. cardInfoMap is built on first access and maps each of these cards to
 * its honour, so it holds only honour cards.
 */
package app.bridge.bidding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The honour cards and their high-card points (ace 4, king 3, queen 2, jack 1).
 */
public enum InsertAdapter {
    /**
     * Each suit's ace, king, queen and jack give 4 + 3 + 2 + 1 = 10 points, so the sixteen honours
     * total 40.
     */
    ACE_CLUBS(Card.ACE_CLUBS, 4f), ACE_DIAMONDS(Card.ACE_DIAMONDS, 4f), ACE_HEARTS(Card.ACE_HEARTS, 4f), ACE_SPADES(Card.ACE_SPADES, 4f),
    KING_CLUBS(Card.KING_CLUBS, 3f), KING_DIAMONDS(Card.KING_DIAMONDS, 3f), KING_HEARTS(Card.KING_HEARTS, 3f), KING_SPADES(Card.KING_SPADES, 3f),
    QUEEN_CLUBS(Card.QUEEN_CLUBS, 2f), QUEEN_DIAMONDS(Card.QUEEN_DIAMONDS, 2f), QUEEN_HEARTS(Card.QUEEN_HEARTS, 2f), QUEEN_SPADES(Card.QUEEN_SPADES, 2f),
    JACK_CLUBS(Card.JACK_CLUBS, 1f), JACK_DIAMONDS(Card.JACK_DIAMONDS, 1f), JACK_HEARTS(Card.JACK_HEARTS, 1f), JACK_SPADES(Card.JACK_SPADES, 1f);

    /** Each honour by its card. */
    public static final Lazy cardInfoMap = LazyKt.lazy(() -> {
        // This is a raw map, filled once when the Lazy is first read, with entries in declaration
        // order (aces first).
        Map map = new LinkedHashMap();
        for (InsertAdapter honour : values()) {
            map.put(honour.card, honour);
        }
        return map;
    });

    public final Card card;
    public final Float value;
    /** The card's code ("AS"). */
    public final String key;

    InsertAdapter(Card card, float value) {
        this.card = card;
        this.value = value;
        this.key = card.code;
    }
}
