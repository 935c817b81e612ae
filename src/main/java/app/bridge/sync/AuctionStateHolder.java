/*
 * Holds the Settings entity for observers through a SettingsDao; the initial value and every
 * load() result are new default Settings.
 */
package app.bridge.sync;

import app.auction.Settings;
import app.bridge.dao.SettingsDao;

public final class AuctionStateHolder extends ObservableEntityHolder {
    public AuctionStateHolder(SettingsDao settingsDao) {
        super(new Settings(), settingsDao);
    }

    @Override // app.bridge.sync.ObservableEntityHolder
    public final Object load() {
        return new Settings();
    }
}
