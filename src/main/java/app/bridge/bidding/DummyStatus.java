package app.bridge.bidding;

/**
 * Whether the dummy is on the table. The name is stored in play_state.distribution_state.
 */
public enum DummyStatus {
    DS_NOT_DISTRIBUTED,
    DS_FIRST_LEAD,
    DS_DUMMY_DOWN;
}
