package app.bridge.sync;

/** Kotlin's mapCapacity (see app.flow.FlowUtils). */
public class FlowUtils extends app.flow.FlowUtils {
}
