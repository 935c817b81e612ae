package app.bridge.ui;

/** The one InfoPanel the bidding screen draws with. */
public final class InfoPanels {
    public static final InfoPanel shared = new InfoPanel();

    private InfoPanels() {
    }
}
