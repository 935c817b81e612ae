package app.bridge.ui;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The table screen's toolbar clicks: kind 0 goes to the main menu ("boMain"), any other kind to the deal help. */
public final class HelpClickLambda extends Lambda implements Function0 {
    public final BridgeMenuScreen screen;
    public final int kind;

    public HelpClickLambda(BridgeMenuScreen screen, int kind) {
        super(0);
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        NavController controller = this.screen.controller;
        if (controller != null) {
            controller.navigate(this.kind == 0 ? "boMain" : "dealHelp");
        }
        return Unit.INSTANCE;
    }
}
