package app.navigation2;

import com.quamelio.bridgetutor.R;
import com.quamelio.bridgetutor.fragment.BTBundleListingFragment;

import app.auction.LessonBundleManagerState;
import app.bidding.viewmodel.DealViewModel;
import app.bridge.holder.CardIdHelper;
import app.bridge.sync.GameStateRepository;
import app.bridge.sync.ObservableEntityHolder;
import app.bridge.sync.RoundSaveLauncher;
import app.bridge.sync.SaveRoundLambda;
import app.lesson.LessonBundle;

/**
 * kind is fixed by which constructor is used: (fragment, controller) gives 0 and (controller,
 * fragment) gives 1.
 */
public final class BundleListingLambda extends wa.i_2 implements va.a_2 {
    // 0 = open the lessons of the selected bundle, 1 = navigate to the fragment's destination
    public final int kind;
    public final BTBundleListingFragment fragment;
    public final androidx.navigation.NavController navController;

    public BundleListingLambda(BTBundleListingFragment fragment, androidx.navigation.NavController navController) {
        super(0);
        this.kind = 0;
        this.fragment = fragment;
        this.navController = navController;
    }

    public BundleListingLambda(androidx.navigation.NavController navController, BTBundleListingFragment fragment) {
        super(0);
        this.kind = 1;
        this.navController = navController;
        this.fragment = fragment;
    }

    public final void invoke$io() {
        switch (this.kind) {
            case 0:
                // Kind 0 stores a new round in the player state and saves it before opening the
                // lesson list.
                DealViewModel dealViewModel = this.fragment.getDealViewModel();
                LessonBundle loadDealNotes = dealViewModel.loadDealNotes();
                x9.b_2.o(loadDealNotes);
                GameStateRepository gameStateRepository = dealViewModel.repository;
                RoundSaveLauncher playerSource = gameStateRepository.playerSource;
                wa.q_2 roundRef = new wa.q_2();
                // -1 marks that no round has been written yet. If the lambda leaves it unchanged,
                // -1 is what ends up in the state below.
                roundRef.w = -1;
                // Blocks until the coroutine has stored the round in roundRef.
                g5.a_2.n0(new SaveRoundLambda(loadDealNotes.id, playerSource, null, roundRef));
                int saveRound = roundRef.w;
                ObservableEntityHolder holder = gameStateRepository.playerSource;
                Object value = holder.getValue();
                x9.b_2.o(value);
                // The holder's value must be a LessonBundleManagerState, or this cast throws.
                LessonBundleManagerState state = (LessonBundleManagerState) value;
                state.round = saveRound;
                holder.setValue(state);
                // The round is set and saved before the navigation call below.
                holder.save();
                CardIdHelper.navigate(this.navController, new m4.a_2(R.id.action_BTBundleListingFragment_to_BTLessonListingFragment));
                return;
            default:
                // Kind 1 only navigates and saves nothing.
                CardIdHelper.navigate(this.navController, this.fragment.getSidebarFragment());
                return;
        }
    }

    @Override
    public final Object c() {
        int i = this.kind;
        ja.l_2 unit = ja.l_2.a;
        switch (i) {
            case 0:
                invoke$io();
                return unit;
            default:
                invoke$io();
                return unit;
        }
    }
}
