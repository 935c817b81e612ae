package app.bridge.ui;

import common.Widgets;

/** The shared Widgets of the deal screen. */
public final class BridgeMenuScreenKt {
    public static final Widgets instance = new Widgets();

    private BridgeMenuScreenKt() {
    }
}
