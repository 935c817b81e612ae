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
}
