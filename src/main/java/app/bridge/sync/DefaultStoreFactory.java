/*
 * Entity holder for DealInfoState backed by a DealStateDaoImpl; it starts with a new
 * DealInfoState, and load() returns another fresh one.
 */
package app.bridge.sync;

import app.auction.DealInfoState;
import app.bridge.dao.DealStateDaoImpl;

public final class DefaultStoreFactory extends ObservableEntityHolder {
    public DefaultStoreFactory(DealStateDaoImpl dealStateDaoImpl) {
        super(new DealInfoState(), dealStateDaoImpl);
    }

    @Override
    public final Object load() {
        return new DealInfoState();
    }
}
