package state;

/** The snapshot state (mutableStateOf) made by support.BridgeConverters.stateOf, as the auction view model types it. */
public final class ValueStateHolder extends l0.l1_2 {
    public ValueStateHolder(Object value) {
        super(value);
    }
}
