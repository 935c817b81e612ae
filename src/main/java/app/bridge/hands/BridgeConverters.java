package app.bridge.hands;

/** Another name of the database's type converters (see app.bridge.converters.BridgeConverters). */
public class BridgeConverters extends app.bridge.converters.BridgeConverters {
}
