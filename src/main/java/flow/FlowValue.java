/*
 * Wraps a StateFlow so that callers get read access only. Every method forwards to the wrapped
 * flow, and the wrapper holds no state of its own.
 */
package flow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** A read-only view of a state flow (what MutableStateFlow.asStateFlow() gives). */
public class FlowValue<T> implements StateFlow<T> {

    /**
     * This is the only field. All values and emissions come from it, so whoever holds the mutable
     * source still drives the updates.
     */
    private final StateFlow<T> flow;

    public FlowValue(StateFlow<T> flow) {
        this.flow = flow;
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }
}
