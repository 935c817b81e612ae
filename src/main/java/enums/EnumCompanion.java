package enums;

import kotlin.ranges.RangesKt;

/** Helpers the auction code calls on its enums. */
public class EnumCompanion {

    /** value.coerceAtLeast(minimum) */
    public static float atLeast(float minimum, float value) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    /** How many cards of suit the hand (card ordinals) holds. */
    public static int suitLength(int[] hand, app.bridge.bidding.Suit suit) {
        int count = 0;
        for (int card : hand) {
            if (app.bridge.bidding.Card.fromIndex(card).getSuit() == suit) {
                count++;
            }
        }
        return count;
    }

    /** The call of a code (1 = 1C up to 35 = 7NT). */
    public static app.bridge.bidding.AnnouncementTypes callForCode(int code) {
        return app.bridge.bidding.AnnouncementTypes.fromBidCode(code);
    }
}
