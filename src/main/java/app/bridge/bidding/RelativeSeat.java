package app.bridge.bidding;

/**
 * A seat as seen from the player to play: the player, the left-hand opponent, the partner and
 * the right-hand opponent, in the order of play.
 */
public enum RelativeSeat {
    RS_TO_PLAY, RS_LHO, RS_PARTNER, RS_RHO;

    /** The seat at this place from the player. */
    public Seat seatFrom(Seat player) {
        return Seat.values()[(player.ordinal() + ordinal()) % 4];
    }

    /** The place of seat as seen from the player. */
    public static RelativeSeat of(Seat player, Seat seat) {
        return values()[(seat.ordinal() - player.ordinal() + 4) % 4];
    }
}
