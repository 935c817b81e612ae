package support;

import state.ValueStateHolder;

/** mutableStateOf under the name the auction view model calls. */
public final class BridgeConverters {
    private BridgeConverters() {
    }

    /** mutableStateOf(value) */
    public static ValueStateHolder stateOf(Object value) {
        return new ValueStateHolder(value);
    }
}
