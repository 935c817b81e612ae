package app.bridge.sync;

import app.auction.RubberScore;
import app.bridge.dao.RubberScoreDao;
import runtime.Intrinsics;

public final class TableStateHolder extends ObservableEntityHolder {
    public TableStateHolder(RubberScoreDao rubberScoreDao) {
        super(new RubberScore(), rubberScoreDao);
        Intrinsics.checkNotNullParameter("dao", rubberScoreDao);
    }

    @Override
    public final Object load() {
        return new RubberScore();
    }
}
