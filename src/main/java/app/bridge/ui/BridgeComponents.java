package app.bridge.ui;

import bridge.BridgeUi;

/** The shared BridgeUi the bidding screen's buttons and dialog are drawn through. */
public final class BridgeComponents {
    public static final BridgeUi shared = BridgeUi.INSTANCE;

    private BridgeComponents() {
    }
}
