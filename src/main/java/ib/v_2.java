package ib;

import kotlinx.coroutines.flow.StateFlow;

/** A read-only view of a state flow (see flow.FlowValue). */
public class v_2<T> extends flow.FlowValue<T> {

    public v_2(StateFlow<T> flow) {
        super(flow);
    }
}
