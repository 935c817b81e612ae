package app.navigation2;

import com.quamelio.bridgetutor.R;
import com.quamelio.bridgetutor.fragment.BTBundleListingFragment;

import app.auction.LessonBundleManagerState;
import app.bidding.viewmodel.DealViewModel;
import app.bridge.holder.CardIdHelper;
import app.bridge.sync.GameStateRepository;
import app.bridge.sync.ObservableEntityHolder;
import app.bridge.sync.DealerDao;
import app.bridge.sync.RoundSaveTask;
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
                // Kind 0 selects the bundle's first lesson in the player state and saves it before
                // opening the lesson list.
                DealViewModel dealViewModel = this.fragment.getTutorSessionRepository();
                LessonBundle loadDealNotes = dealViewModel.loadDealNotes();
                x9.b_2.o(loadDealNotes);
                GameStateRepository gameStateRepository = dealViewModel.repository;
                DealerDao playerSource = gameStateRepository.playerSource;
                kotlin.jvm.internal.Ref.IntRef roundRef = new kotlin.jvm.internal.Ref.IntRef();
                // -1 marks that no lesson has been found yet. If the task leaves it unchanged, -1
                // is what ends up in the state below.
                roundRef.element = -1;
                // Blocks until the task has stored the bundle's first lesson id in roundRef.
                new RoundSaveTask(loadDealNotes.id, playerSource, roundRef).invoke();
                int saveRound = roundRef.element;
                ObservableEntityHolder holder = gameStateRepository.playerSource;
                Object value = holder.getValue();
                x9.b_2.o(value);
                // The holder's value must be a LessonBundleManagerState, or this cast throws.
                LessonBundleManagerState state = (LessonBundleManagerState) value;
                state.selectedLessonId = saveRound;
                holder.setValue(state);
                // The lesson is set and saved before the navigation call below.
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
        kotlin.Unit unit = ja.l_2.a;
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
