package app.bridge.sync;

import app.auction.MatchScore;
import app.bridge.dao.MatchScoreDaoImpl;
import runtime.Intrinsics;

public final class ViewStateHolder extends ObservableEntityHolder {
    public ViewStateHolder(MatchScoreDaoImpl matchScoreDaoImpl) {
        super(new MatchScore(0, 0, 0, 0), matchScoreDaoImpl);
        Intrinsics.checkNotNullParameter("dao", matchScoreDaoImpl);
    }

    @Override
    public final Object load() {
        return new MatchScore(0, 0, 0, 0);
    }
}
