package app.bridge.bidding;

/**
 * Why the card player chose a card. The name is stored in the play tables; the ordinal
 * is the key of byOrdinal.
 */
public enum SelectionReason {
    CSR_NO_RESULT,
    CSR_USER_PLAY,
    CSR_NEXT_CARD,
    CSR_SIM_RUN_ID,
    CSR_OPENING_LEAD,
    CSR_DISCARDING,
    CSR_RUFFING,
    CSR_FOLLOW_LOW,
    CSR_FOLLOW_WINNER;

    public static final kotlin.Lazy byOrdinal = kotlin.LazyKt.lazy(() -> {
        java.util.Map map = new java.util.LinkedHashMap();
        for (SelectionReason reason : values()) {
            map.put(reason.ordinal(), reason);
        }
        return map;
    });

    public static SelectionReason fromName(String name) { return valueOf(name); }

    /** The reason's label; the csr_ strings follow the declaration order. */
    public int getNameRes() {
        int[] names = {com.quamelio.bridgetutor.R.string.csr_no_result, com.quamelio.bridgetutor.R.string.csr_user_play,
                com.quamelio.bridgetutor.R.string.csr_next_card, com.quamelio.bridgetutor.R.string.csr_sim_run_id,
                com.quamelio.bridgetutor.R.string.csr_opening_lead, com.quamelio.bridgetutor.R.string.csr_discarding,
                com.quamelio.bridgetutor.R.string.csr_ruffing, com.quamelio.bridgetutor.R.string.csr_follow_low,
                com.quamelio.bridgetutor.R.string.csr_follow_winner};
        return names[ordinal()];
    }
}
