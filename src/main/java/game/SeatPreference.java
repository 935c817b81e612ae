package game;

/** A seat named by where it sits from the player: the player, left-hand opponent, partner, right-hand opponent. */
public enum SeatPreference {
    PlayerSeat, LHOSeat, PartnerSeat, RHOSeat
}
