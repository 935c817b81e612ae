/*
 * Holds one shared BridgeHelper built with 17 and 0, and a static Map field.
 */
package app.bridge.bidding;

import app.bridge2.BridgeHelper;

import java.util.Map;

public abstract class TableCache {
    public static final BridgeHelper DEFAULT_SPEC = new BridgeHelper(17, 0);
    public static Map entries;
}
