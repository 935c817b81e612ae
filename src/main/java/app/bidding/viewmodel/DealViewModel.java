/*
 * Loads the current lesson bundle, lesson and slide, and reads and writes the lesson and deal
 * state for the screens. Each loader runs a task through ViewBindings.runBlocking. The task writes
 * its result into a holder, and the loader reads the holder after the call returns. It then passes
 * the text fields of any non-null result through DealSettingsProvider.formatText. Each setter
 * follows the same sequence on a holder from the repository: getValue, change fields, setValue,
 * persist. The one-line methods at the end only forward to the others.
 */
package app.bidding.viewmodel;

import androidx.lifecycle.ViewModel;

import app.auction.DealState;
import app.auction.LessonBundleManagerState;

import app.bridge.sync.DealerDao;
import app.bridge.sync.GameStateRepository;
import app.bridge.sync.LaunchTeamTask;
import app.bridge.sync.ObservableEntityHolder;
import app.bridge.sync.LoadLessonCoroutine;
import app.bridge.sync.PlayStateLaunchTask2Kt;
import app.bridge.sync.ReloadTeamTask;
import app.bridge.sync.FirstSlideIdCoroutine;
import app.bridge.sync.TrickSaveLauncher;

import app.bridge.ui.DealSettingsProvider;

import app.db.DbHelper;
import app.db.IntHolder;
import app.db.ValueRef;

import app.db.cursor.BridgeRepositories;

import app.layout.LayoutCursor;

import app.lesson.Lesson;
import app.lesson.LessonBundle;
import app.lesson.Slide;


import app.util.ViewBindings;
import kotlin.jvm.internal.Ref;

import com.quamelio.bridgetutor.deal.HandDealingLayout;

public final class DealViewModel extends ViewModel {
    /**
     * Holds the two state sources used here: playerSource for the lesson and selection state, and
     * dealSource for the DealState read by dealHand.
     */
    public final GameStateRepository repository;

    public DealViewModel(GameStateRepository repository, BridgeRepositories bridgeRepository) {
        this.repository = repository;
    }

    /**
     * Fills the holder through PlayStateLaunchTask2. The returned bundle is changed in place, so
     * callers get the formatted bundleName and description.
     */
    public final LessonBundle loadLessonBundle() {
        DealerDao playerSource = this.repository.playerSource;
        final ValueRef result = new ValueRef();
        ViewBindings.runBlocking((scope, continuation) -> PlayStateLaunchTask2Kt.PlayStateLaunchTask2(playerSource, result, continuation));
        // When the task found no bundle, the holder stays null and null is returned without
        // formatting.
        if (result.value != null) {
            ((LessonBundle) result.value).bundleName = DealSettingsProvider.formatText(((LessonBundle) result.value).bundleName);
            ((LessonBundle) result.value).description = DealSettingsProvider.formatText(((LessonBundle) result.value).description);
        }
        return (LessonBundle) result.value;
    }

    /**
     * Works like loadLessonBundle, but LaunchTeamTask fills the holder.
     */
    public final LessonBundle loadCurrentLessonBundle() {
        DealerDao playerSource = this.repository.playerSource;
        final ValueRef result = new ValueRef();
        ViewBindings.runBlocking((scope, continuation) -> new LaunchTeamTask(playerSource, result).run(continuation));
        if (result.value != null) {
            ((LessonBundle) result.value).bundleName = DealSettingsProvider.formatText(((LessonBundle) result.value).bundleName);
            ((LessonBundle) result.value).description = DealSettingsProvider.formatText(((LessonBundle) result.value).description);
        }
        return (LessonBundle) result.value;
    }

    /**
     * LoadLessonCoroutine writes into lesson.element, and the value is copied into result only
     * after runBlocking returns, so it is never read half-set.
     */
    public final Lesson loadLesson() {
        DealerDao playerSource = this.repository.playerSource;
        final ValueRef result = new ValueRef();
        Ref.ObjectRef lesson = new Ref.ObjectRef(); ViewBindings.runBlocking(new LoadLessonCoroutine(playerSource, null, lesson)); result.value = lesson.element;
        if (result.value != null) {
            ((Lesson) result.value).lessonName = DealSettingsProvider.formatText(((Lesson) result.value).lessonName);
            ((Lesson) result.value).description = DealSettingsProvider.formatText(((Lesson) result.value).description);
        }
        return (Lesson) result.value;
    }

    /**
     * ReloadTeamTask fills the ObjectRef with the slide. The text may arrive as a blob, and it is
     * decoded before the formatting below runs on it.
     */
    public final Slide loadSlide() {
        DealerDao playerSource = this.repository.playerSource;
        final ValueRef result = new ValueRef();
        Ref.ObjectRef slide = new Ref.ObjectRef(); ViewBindings.runBlocking((scope, continuation) -> new ReloadTeamTask(playerSource, slide).run(continuation)); result.value = slide.element;
        if (result.value != null) {
            // The blob is decoded into slideText and then cleared, so a later pass over the same
            // object keeps the decoded text instead of decoding again.
            if (((Slide) result.value).getSlideTextBlob() != null) {
                ((Slide) result.value).setSlideText(DbHelper.decodeBlob(((Slide) result.value).getSlideTextBlob()));
                ((Slide) result.value).setSlideTextBlob(null);
            }
            ((Slide) result.value).setSlideTitle(DealSettingsProvider.formatText(((Slide) result.value).getSlideTitle()));
            ((Slide) result.value).setSlideText(DealSettingsProvider.formatText(((Slide) result.value).getSlideText()));
        }
        return (Slide) result.value;
    }

    /**
     * Finds the hand array and the selected-card index that belong to the layout's owner letter.
     * It then either deals the hand, with animation the first time, or sets the cards directly.
     */
    public final void dealHand(HandDealingLayout handDealingLayout) {
        int[] hand;
        ObservableEntityHolder dealSource = this.repository.dealSource;
        DealState dealState = (DealState) dealSource.getValue();
        int handIndex = 0;
        // Any owner letter other than N, S, W or E gets this empty hand, and handIndex stays 0.
        int[] noCards = new int[0];
        String handOwner = handDealingLayout.getHandOwner();
        // For a one-character String, hashCode is that character's code (N is 78, S 83, W 87, E
        // 69). The equals check still runs because other strings can share those hashes.
        switch (handOwner.hashCode()) {
            case 78:
                if (handOwner.equals("N")) {
                    hand = dealState.northHand;
                    handIndex = dealState.selectedCardN;
                    break;
                }
                hand = noCards;
                break;
            case 83:
                if (handOwner.equals("S")) {
                    hand = dealState.southHand;
                    handIndex = dealState.selectedCardS;
                    break;
                }
                hand = noCards;
                break;
            case 87:
                if (handOwner.equals("W")) {
                    hand = dealState.westHand;
                    handIndex = dealState.selectedCardW;
                    break;
                }
                hand = noCards;
                break;
            case 69:
                if (handOwner.equals("E")) {
                    hand = dealState.eastHand;
                    handIndex = dealState.selectedCardE;
                    break;
                }
                hand = noCards;
                break;
            default:
                hand = noCards;
                break;
        }
        // Dealing needs a selected index other than -1 and no import in progress. Example: owner
        // "S" with selectedCardS at -1 skips this block, so southHand is set without dealing and
        // the cursor position is restored.
        if (handIndex != -1 && !dealState.importBeingProcessed) {
            Object current = dealSource.getValue();
            // hasBeenShown starts the animation only the first time the deal is shown; every later
            // call deals without it.
            boolean animate = !((DealState) current).hasBeenShown;
            handDealingLayout.dealHand(hand, animate);
            if (animate) {
                // Reads the state again after dealing, then sets and persists hasBeenShown so the
                // animation does not repeat after a reload.
                Object updated = dealSource.getValue();
                DealState dealState2 = (DealState) updated;
                dealState2.hasBeenShown = true;
                dealSource.setValue(dealState2);
                dealSource.persist();
                return;
            }
            return;
        }
        // Sets the cards without a deal, then moves to the cursor's saved position so the view
        // keeps its place.
        handDealingLayout.setHandCards(hand);
        LayoutCursor layoutCursor = handDealingLayout.layoutCursor;
        handDealingLayout.moveToPosition(layoutCursor.position);
    }

    /**
     * Sets trick and card together before one setValue and persist, so the stored state never
     * holds one new value and one old value.
     */
    public final void setTrickAndCard(int trick, int card) {
        ObservableEntityHolder playerSource = this.repository.playerSource;
        LessonBundleManagerState lessonBundleManagerState = (LessonBundleManagerState) playerSource.getValue();
        lessonBundleManagerState.currentTrick = trick;
        lessonBundleManagerState.currentCard = card;
        playerSource.setValue(lessonBundleManagerState);
        playerSource.persist();
    }

    /**
     * Uses loadLesson to find the current lesson, then asks FirstSlideIdCoroutine for that
     * lesson's first slide id. When there is no lesson, or the coroutine leaves the value alone,
     * -1 is stored as the selected slide.
     */
    public final void updateSelectedSlide() {
        Lesson lesson = loadLesson();
        GameStateRepository gameStateRepository = this.repository;
        DealerDao playerSource = gameStateRepository.playerSource;
        final IntHolder slideId = new IntHolder();
        slideId.value = -1;
        if (lesson != null) {
            ViewBindings.runBlocking(new FirstSlideIdCoroutine(lesson.id, playerSource, null, slideId));
        }
        int selectedSlideId = slideId.value;
        ObservableEntityHolder stateHolder = gameStateRepository.playerSource;
        LessonBundleManagerState lessonBundleManagerState = (LessonBundleManagerState) stateHolder.getValue();
        lessonBundleManagerState.selectedSlideId = selectedSlideId;
        stateHolder.setValue(lessonBundleManagerState);
        stateHolder.persist();
    }

    /**
     * Stores the flag through the same getValue, setValue and persist sequence.
     */
    public final void setInfoFlag(boolean infoFlag) {
        ObservableEntityHolder playerSource = this.repository.playerSource;
        LessonBundleManagerState lessonBundleManagerState = (LessonBundleManagerState) playerSource.getValue();
        lessonBundleManagerState.infoFlag = infoFlag;
        playerSource.setValue(lessonBundleManagerState);
        playerSource.persist();
    }

    /**
     * TrickSaveLauncher looks up a lesson id from trick and card. Unlike updateSelectedSlide, a
     * result of -1 leaves the stored state unchanged.
     */
    public final void updateSelectedLesson(int trick, int card) {
        DealerDao playerSource = this.repository.playerSource;
        final IntHolder lessonId = new IntHolder();
        lessonId.value = -1;
        // lessonRef starts at -1, so if the launcher never writes it, the -1 check below skips the
        // update.
        Ref.IntRef lessonRef = new Ref.IntRef(); lessonRef.element = lessonId.value; ViewBindings.runBlocking((scope, continuation) -> new TrickSaveLauncher(trick, card, playerSource, lessonRef).invoke(continuation)); lessonId.value = lessonRef.element;
        int selectedLessonId = lessonId.value;
        if (selectedLessonId != -1) {
            LessonBundleManagerState lessonBundleManagerState = (LessonBundleManagerState) playerSource.getValue();
            lessonBundleManagerState.selectedLessonId = selectedLessonId;
            playerSource.setValue(lessonBundleManagerState);
            playerSource.persist();
        }
    }

    /** The lesson of the slide shown (the slide panels' name for loadLesson). */
    public final Lesson loadBidSummary() { return loadLesson(); }

    /** The lesson bundle shown (the import and export screens' name for loadLessonBundle). */
    public final LessonBundle loadDealNotes() { return loadLessonBundle(); }

    /** The slide shown (the slide panels' name for loadSlide). */
    public final Slide findCurrentSlide() { return loadSlide(); }

    /** Shows the dealt hand of the layout (the slide panels' name for dealHand). */
    public final void updateHandLayout(HandDealingLayout handDealingLayout) { dealHand(handDealingLayout); }

    /** Leaves the slide body's info view (the lesson listing's name for setInfoFlag). */
    public final void setRunning(boolean running) { setInfoFlag(running); }

    /** Starts the selected lesson at its first slide (the lesson listing's name for updateSelectedSlide). */
    public final void resetLesson() { updateSelectedSlide(); }
}
