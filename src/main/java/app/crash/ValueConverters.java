package app.crash;

/** Another name of the database's type converters (see app.bridge.converters.BridgeConverters). */
public class ValueConverters extends app.bridge.converters.BridgeConverters {
}
