/*
 * Collects the rows of one play state: the PlayState itself, its tricks, four per-seat player view
 * lists, and per-trick rows for play states, player views, perceived distributions and perceived
 * points. toPlayState opens the database, builds a TrickPlayPresenter wired to the play DAOs, and
 * hands it these rows. Where a row type carries a trick or card number, the rows are narrowed to a
 * single trick and card. PlayStateMap keeps one builder per key and rewrites the ids in each
 * through setCurrentTurn.
 */
package app.bridge.sync;

import android.content.ContextWrapper;

import com.quamelio.bridgetutor.MainApplication;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import com.google.android.gms.internal.measurement.DaoProvider;
import app.bridge.ui.BidRepository;
import app.bridge.ui.DealSettingsProvider;
import ka.CollectionsKt;
import app.db.cursor.DatabaseInitializer;
import app.dalnobex.ProfileMessageWriter;
import app.auction.PlayState;
import app.auction.TrickPerceivedDistributions;
import app.auction.TrickPerceivedPoints;
import app.auction.TrickPlayState;
import app.auction.TrickPlayerView;
import x9.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PlayStateBuilder {
    /**
     * Four slots, all null at first. PlayStateMap.setCurrentTurn requires each slot to be set, and
     * toPlayState passes this array itself to the presenter.
     */
    public List[] trickLists = new List[4];
    /**
     * TrickPlayState rows, filtered by trick number in toPlayState.
     */
    public List dealEntries = new ArrayList();
    /**
     * TrickPlayerView rows, filtered by trick and card number in toPlayState.
     */
    public List lessonEntries = new ArrayList();
    public List handEntries = new ArrayList();
    public List playEntries = new ArrayList();
    public final PlayState playState = new PlayState();
    /**
     * Holds Trick rows, handed to the presenter's trickList unfiltered and by reference.
     */
    public List bids = new ArrayList();

    public final TrickPlayPresenter toPlayState(int i, int i2, int i3) {
        ContextWrapper contextWrapper = MainApplication.bootstrapHelper.getContextWrapper();
        Intrinsics.checkNotNull(contextWrapper);
        // The database is initialised from the application context before the DAOs are taken from
        // it; a null context or database fails the checks.
        DatabaseInitializer.INSTANCE.init(contextWrapper);
        BridgeDatabase bridgeDatabase = DealSettingsProvider.getDatabase(contextWrapper, new BidRepository());
        Intrinsics.checkNotNull(bridgeDatabase);
        ProfileMessageWriter profileMessageWriter = new ProfileMessageWriter(5);
        profileMessageWriter.value = bridgeDatabase;
        DaoProvider daoProvider = profileMessageWriter.getDatabase();
        // The presenter takes the play state id i and seven DAOs from the provider.
        TrickPlayPresenter trickPlayPresenter = new TrickPlayPresenter(i, (app.bridge.dao.PlayStateDao) daoProvider.playStateDao(), daoProvider.trickDao(), daoProvider.playerViewDao(), daoProvider.trickPlayStateDao(), daoProvider.trickPlayerViewDao(), daoProvider.distributionsDao(), daoProvider.pointsDao());
        PlayState playState = this.playState;
        Intrinsics.checkNotNullParameter("playState", playState);
        trickPlayPresenter.setPlayState(playState);
        trickPlayPresenter.reset();
        List list = this.bids;
        Intrinsics.checkNotNullParameter("<set-?>", list);
        // bids and trickLists are assigned as the same objects, so later changes to the builder's
        // lists show in the presenter.
        trickPlayPresenter.trickList = list;
        List[] trickLists = this.trickLists;
        Intrinsics.checkNotNullParameter("<set-?>", trickLists);
        trickPlayPresenter.playerViewArray = trickLists;
        List list2 = this.dealEntries;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list2) {
            // Trick play states are filtered by trick only, so for i2 = 3 every row of trick 3 is
            // kept. Each element must be a TrickPlayState or the cast throws.
            if (((TrickPlayState) obj).trickNumber == i2) {
                arrayList.add(obj);
            }
        }
        trickPlayPresenter.trickPlayStates = CollectionsKt.toMutableList(arrayList);
        List list3 = this.lessonEntries;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : list3) {
            TrickPlayerView trickPlayerView = (TrickPlayerView) obj2;
            // The other three row kinds must match both numbers: with i2 = 3 and i3 = 2, only rows
            // with trickNumber 3 and cardNumber 2 pass. The result lists are new, not the
            // builder's own.
            if (trickPlayerView.trickNumber == i2 && trickPlayerView.cardNumber == i3) {
                arrayList2.add(obj2);
            }
        }
        trickPlayPresenter.trickPlayerViews = CollectionsKt.toMutableList(arrayList2);
        List list4 = this.handEntries;
        ArrayList arrayList3 = new ArrayList();
        for (Object obj3 : list4) {
            TrickPerceivedDistributions trickPerceivedDistributions = (TrickPerceivedDistributions) obj3;
            if (trickPerceivedDistributions.trickNumber == i2 && trickPerceivedDistributions.cardNumber == i3) {
                arrayList3.add(obj3);
            }
        }
        trickPlayPresenter.trickPerceivedDistributions = CollectionsKt.toMutableList(arrayList3);
        List list5 = this.playEntries;
        ArrayList arrayList4 = new ArrayList();
        for (Object obj4 : list5) {
            TrickPerceivedPoints trickPerceivedPoints = (TrickPerceivedPoints) obj4;
            if (trickPerceivedPoints.trickNumber == i2 && trickPerceivedPoints.cardNumber == i3) {
                arrayList4.add(obj4);
            }
        }
        trickPlayPresenter.trickPerceivedPoints = CollectionsKt.toMutableList(arrayList4);
        return trickPlayPresenter;
    }
}
