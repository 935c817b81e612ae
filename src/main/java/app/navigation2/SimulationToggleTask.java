/*
 * Holds one of three click actions for the play info screen, chosen by variant and run through
 * invoke. Variant 0 starts, resumes or stops a simulation run: it reads and writes flags on
 * MainApplication.instance and updates the run label, count and buttons. On a fresh start it also
 * resets stored simulations and seeds the simulation manager from the current deal, then launches
 * SimulationRunTask. Variant 1 opens the show-all view with the fragment's own navigation
 * arguments, and any other variant swaps the trick list between its list and table adapters.
 */
package app.navigation2;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import functions.Function0;
import jvm.Lambda;
import app.db.BoolResultRef;
import androidx.navigation.NavController;
import app.bidding.viewmodel.BridgeBiddingViewModel;
import app.binding.GameInfoBinding;
import app.binding.ScreenBinding;
import app.bridge.dao.PlayDao;
import app.bridge.dao.TrickDao2;
import app.bridge.sync.GameController;
import app.bridge.sync.ObservableEntityHolder;
import app.bridge.sync.TrickRepository;
import data.SimulationsKt;
import kotlin.jvm.internal.Ref;
import app.auction.AuctionState;
import app.auction.DealState;
import app.auction.PlayState;
import app.auction.SimManagerState;
import app.db.cursor.BridgeRepositories;
import kotlin.Unit;
import collections.ArrayUtil;
import async.ViewBindings;
import binding.PlayInfoBinding;
import databinding.GameBinding;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import lang.Intrinsics;

import com.google.android.gms.internal.measurement.i3_2;

import com.quamelio.bridgetutor.MainActivity;
import com.quamelio.bridgetutor.MainApplication;
import com.quamelio.bridgetutor.R;
import com.quamelio.bridgetutor.fragment.PlayInfoFragment;

public final class SimulationToggleTask extends Lambda implements Function0 {
    /**
     * 0 toggles the simulation run, 1 opens the show-all view, and every other value flips the
     * trick list adapter.
     */
    public final int variant;
    public final PlayInfoFragment fragment;

    /**
     * Any int is accepted; values other than 0 and 1 all reach the adapter toggle.
     */
    public SimulationToggleTask(PlayInfoFragment playInfoFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = playInfoFragment;
    }

    /**
     * Every case calls run and returns Unit.INSTANCE, so the switch does not change the result.
     */
    @Override
    public final Object invoke() {
        int variant = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }

    public final void run() {
        int variant = this.variant;
        PlayInfoFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    BridgeBiddingViewModel viewModel = fragment.viewModel;
                    // Stays null unless the whole chain from MainApplication.instance to
                    // runSimulationButton resolves in the stop branch.
                    View view = null;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Calling getClass only dereferences primaryQueue, so a null queue throws
                    // NullPointerException here before any flag or view changes.
                    viewModel.repository.primaryQueue.getClass();
                    MainApplication application = MainApplication.instance;
                    Intrinsics.checkNotNull(application);
                    // initialized is the shared running flag. The start branch sets it true before
                    // launching, so a click while a run is active lands here instead of starting a
                    // second run.
                    if (application.initialized) {
                        // A run is in progress: request a stop and disable the toggle until it ends
                        MainApplication stoppingApplication = MainApplication.instance;
                        Intrinsics.checkNotNull(stoppingApplication);
                        // The start branch clears this same field before launching, so each run
                        // begins with it false and this click turns it on.
                        stoppingApplication.crashReportingEnabled = true;
                        MainApplication labelApplication = MainApplication.instance;
                        PlayInfoBinding labelHolder;
                        GameBinding labelBinding;
                        TextView toggleLabel;
                        // The label comes through MainApplication's analyticsHelper binding, not
                        // the fragment's own binding, and every link in the chain may be null;
                        // checkNotNull then checks the result.
                        if (labelApplication != null && (labelHolder = labelApplication.analyticsHelper) != null && (labelBinding = labelHolder.game) != null) {
                            toggleLabel = labelBinding.textViewRunText;
                        } else {
                            toggleLabel = null;
                        }
                        Intrinsics.checkNotNull(toggleLabel);
                        Context context = MainActivity.Companion.appContext();
                        // With no app context the label text is set to null.
                        toggleLabel.setText(context != null ? context.getString(R.string.stopping_sims) : null);
                        MainApplication buttonApplication = MainApplication.instance;
                        if (buttonApplication != null) {
                            PlayInfoBinding buttonHolder = buttonApplication.analyticsHelper;
                            if (buttonHolder != null) {
                                GameBinding buttonBinding = buttonHolder.game;
                                if (buttonBinding != null) {
                                    view = buttonBinding.runSimulationButton;
                                }
                            }
                        }
                        Intrinsics.checkNotNull(view);
                        // The run button is disabled so it cannot be pressed again while the stop
                        // is pending.
                        view.setEnabled(false);
                    } else {
                        PlayInfoBinding binding = fragment.getBinding();
                        Intrinsics.checkNotNull(binding);
                        int completedSims;
                        // Continuing a stopped run resumes from the count shown on screen
                        if (Intrinsics.areEqual(binding.game.textViewRunText.getText(), fragment.getString(R.string.continue_sims))) {
                            PlayInfoBinding countBinding = fragment.getBinding();
                            Intrinsics.checkNotNull(countBinding);
                            completedSims = Integer.parseInt(countBinding.game.textViewAnswer.getText().toString());
                        } else {
                            completedSims = 0;
                        }
                        // Without a context the screen updates are skipped, but the flags, the
                        // reset and the launch below still happen.
                        if (fragment.getContext() != null) {
                            PlayInfoBinding labelBinding = fragment.getBinding();
                            Intrinsics.checkNotNull(labelBinding);
                            labelBinding.game.textViewRunText.setText(fragment.getString(R.string.stop_sims));
                            PlayInfoBinding buttonBinding = fragment.getBinding();
                            Intrinsics.checkNotNull(buttonBinding);
                            buttonBinding.game.selectSimulationButton.setEnabled(false);
                            PlayInfoBinding countTextBinding = fragment.getBinding();
                            Intrinsics.checkNotNull(countTextBinding);
                            // The count shown is written back, so the screen matches the
                            // completedSims value passed to SimulationRunTask.
                            countTextBinding.game.textViewAnswer.setText(String.valueOf(completedSims));
                            PlayInfoBinding statusBinding = fragment.getBinding();
                            Intrinsics.checkNotNull(statusBinding);
                            statusBinding.game.oddsOfMaking.setText(fragment.getString(R.string.sim_complete));
                            // Visibility 0 is View.VISIBLE, so the progress bar appears for the
                            // run.
                            fragment.getProgressBar().setVisibility(0);
                        }
                        MainApplication runningApplication = MainApplication.instance;
                        Intrinsics.checkNotNull(runningApplication);
                        // initialized is set before the reset and the launch, so any later click
                        // takes the stop branch above.
                        runningApplication.initialized = true;
                        MainApplication stopApplication = MainApplication.instance;
                        Intrinsics.checkNotNull(stopApplication);
                        stopApplication.crashReportingEnabled = false;
                        // One past the completed count: a fresh run gives 1, and resuming from 37
                        // gives 38.
                        int nextSim = completedSims + 1;
                        // Resuming skips this block, so the stored simulation data and the
                        // simulation manager state from the earlier start are left as they are.
                        if (completedSims == 0) {
                            // A fresh run starts from the current deal and contract
                            MainApplication countApplication = MainApplication.instance;
                            Intrinsics.checkNotNull(countApplication);
                            // startCount is zeroed only for a fresh run.
                            countApplication.startCount = 0;
                            BridgeBiddingViewModel playViewModel = fragment.viewModel;
                            if (playViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            Object playValue = playViewModel.repository.primaryQueue.getValue();
                            Intrinsics.checkNotNull(playValue);
                            // The deal number is read from the PlayState held in primaryQueue and
                            // passed to the reset task.
                            int dealNumber = ((PlayState) playValue).dealNumber;
                            BridgeBiddingViewModel repositoryViewModel = fragment.viewModel;
                            if (repositoryViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            BridgeRepositories bridgeRepository = repositoryViewModel.bridgeRepository;
                            Intrinsics.checkNotNullParameter("bridgeRepository", bridgeRepository);
                            i3_2 database = bridgeRepository.database;
                            PlayDao playDao = database.playStateDao();
                            TrickDao2 trickDao = database.trickDao();
                            // A TrickRepository is built from the database's play-state and trick
                            // DAOs just for the reset.
                            TrickRepository trickRepository = new TrickRepository(playDao, trickDao);
                            Ref.BooleanRef resultRef = new Ref.BooleanRef();
                            // The reset goes through ViewBindings.runBlocking, and the simulation
                            // manager is seeded only after that call returns.
                            ViewBindings.runBlocking(SimulationsKt.ResetSimulationsTask(dealNumber, trickRepository, resultRef));
                            BridgeBiddingViewModel stateViewModel = fragment.viewModel;
                            if (stateViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            GameController gameController = stateViewModel.repository;
                            ObservableEntityHolder simManager = gameController.timer;
                            Object auctionValue = gameController.primaryDao.getValue();
                            Intrinsics.checkNotNull(auctionValue);
                            // The contract code comes from the AuctionState in primaryDao, and the
                            // four hands come from the DealState in reports.
                            String contractCode = ((AuctionState) auctionValue).contractCode;
                            BridgeBiddingViewModel dealViewModel = fragment.viewModel;
                            if (dealViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            Object dealValue = dealViewModel.repository.reports.getValue();
                            Intrinsics.checkNotNull(dealValue);
                            DealState dealState = (DealState) dealValue;
                            simManager.getClass();
                            Intrinsics.checkNotNullParameter("contractCode", contractCode);
                            Object simValue = simManager.getValue();
                            Intrinsics.checkNotNull(simValue);
                            SimManagerState simState = (SimManagerState) simValue;
                            // The simulation manager state is changed in place, and setValue then
                            // persist are called only after the contract and all four hands are
                            // set.
                            simState.simContractCode = contractCode;
                            // ArrayUtil.toList converts each hand array for the list fields of
                            // SimManagerState.
                            simState.southHand = ArrayUtil.toList(dealState.southHand);
                            simState.northHand = ArrayUtil.toList(dealState.northHand);
                            simState.westHand = ArrayUtil.toList(dealState.westHand);
                            simState.eastHand = ArrayUtil.toList(dealState.eastHand);
                            simManager.setValue(simState);
                            simManager.persist();
                        }
                        DefaultScheduler defaultDispatcher = Dispatchers.Default;
                        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                        // SimulationRunTask receives both the completed count and the next
                        // simulation number, and it is started through ViewBindings.launch with
                        // the main dispatcher in the fragment's view model scope.
                        SimulationRunTask runTask = new SimulationRunTask(fragment, completedSims, nextSim, null);
                        ViewBindings.launch(fragment.getViewModelScope(), mainDispatcher, 0, runTask, 2);
                    }
                    return;
                }
            case 1:
                {
                    // Navigation is skipped without error when there is no NavHostFragment or no
                    // NavController.
                    NavHostFragment navHostFragment = fragment.getNavHostFragment();
                    if (navHostFragment != null) {
                        NavController navController = navHostFragment.getNavController();
                        if (navController != null) {
                            // Both source values are forwarded unchanged from the fragment's own
                            // arguments to the show-all action.
                            String sourceFragment = fragment.getArgs().sourceFragment;
                            String showAllSourceFragment = fragment.getArgs().showAllSourceFragment;
                            navController.navigate(new PlayInfoShowAllAction(sourceFragment, showAllSourceFragment));
                        }
                    }
                    return;
                }
            default:
                {
                    // The flag is flipped first so the adapter chosen next matches the new value;
                    // for example, true becomes false and the table adapter is attached.
                    fragment.setUseListAdapter(!fragment.getUseListAdapter());
                    PlayInfoBinding binding = fragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    ((RecyclerView) binding.screen.trickRecyclerView).setAdapter(fragment.getUseListAdapter() ? fragment.getListAdapter() : fragment.getTableAdapter());
                    // updateControls runs after the adapter swap, so it sees the adapter now
                    // attached to the list.
                    fragment.updateControls();
                    return;
                }
        }
    }
}
