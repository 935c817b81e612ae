/*
 * Click action that sends the screen's navigator to "boMain" for kind 0, or to "dealInfoHelp" for
 * any other kind. Nothing happens when the navigator is null.
 */
package app.bridge.ui;

public final class OpenHelpAction extends wa.i_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BridgeOddsScreen screen;

    public OpenHelpAction(BridgeOddsScreen screen, int kind) {
        super(0);
        this.kind = kind;
        this.screen = screen;
    }

    public final void openHelp() {
        int k = this.kind;
        BridgeOddsScreen s = this.screen;
        switch (k) {
            case 0: {
                androidx.navigation.NavController nav = s.navigator;
                // The navigator is read when the click happens, not at construction, so one set
                // later on the screen is still used.
                if (nav != null) {
                    nav.navigate("boMain");
                }
                break;
            }
            default: {
                androidx.navigation.NavController nav = s.navigator;
                if (nav != null) {
                    nav.navigate("dealInfoHelp");
                }
                break;
            }
        }
    }

    @Override
    public final Object invoke() {
        Object unit = ja.l_2.a;
        int k = this.kind;
        switch (k) {
            case 0:
                openHelp();
                return unit;
            default:
                openHelp();
                return unit;
        }
    }
}
