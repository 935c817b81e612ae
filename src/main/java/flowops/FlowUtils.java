package flowops;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines.flow operators. */
public class FlowUtils {

    /** flow.distinctUntilChanged() */
    public static <T> Flow<T> distinctUntilChanged(Flow<? extends T> flow) { return FlowKt.distinctUntilChanged(flow); }
}
