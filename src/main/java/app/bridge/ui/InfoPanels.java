package app.bridge.ui;

/** The info panel the bidding screen draws with (DealSettingsProvider's header, value and HCP lines). */
public final class InfoPanels {
    public static final DealSettingsProvider shared = new DealSettingsProvider(4, 0);

    private InfoPanels() {
    }
}
