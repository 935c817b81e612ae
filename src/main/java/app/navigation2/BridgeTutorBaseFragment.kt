/*
 * Base screen fragment for a bridge tutor. It wires the navigation buttons, scores a finished
 * deal, and writes the current state to a file the user picks. onCreate builds a BridgeViewModel
 * from the repositories that DealSettingsProvider supplies. onCreateView inflates the subclass
 * binding and attaches the click listeners; if table 1's play has been stored and the deal is not
 * yet scored, it books a rubber or IMP score row, updates and persists the running totals,
 * advances the deal counters and dealer, and marks the deal scored. onViewCreated then colors the
 * buttons from the match-over state that this scoring may have just changed.
 */
package app.navigation2

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.binding.MainScreenBinding
import com.quamelio.bridgetutor.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dao.PlayStateDao
import app.bridge.ui.DealSettingsProvider
import app.bridge.bidding.BiddingStatus
import app.bridge.bidding.GameType
import game.ScoreBand
import app.bridge.bidding.Seat
import game.ViewScaling
import app.bridge.bidding.Vulnerability
import lessons.LessonDialogHelper
import app.lessons.dialog.PbnLessonIo
import repository.ImpHandRepository
import repository.ImpScoreRepository
import repository.RubberHandRepository
import repository.RubberScoreRepository
import app.bridge.holder.CardIdHelper
import app.bidding.viewmodel.BridgeViewModel
import viewmodel.GameViewModel
import java.io.OutputStream

/**
 * Subclasses supply the binding, buttons, text views, layouts and navigation directions through
 * the abstract getters; onCreateView and updateButtonBackgrounds call these only after
 * inflateBinding, so they must return views from that binding.
 */
abstract class BridgeTutorBaseFragment : BaseGameFragment() {

    var bidTable: MainScreenBinding? = null

    /** Object returned by inflateBinding, cleared in onDestroyView */
    var viewBinding: Any? = null

    /**
     * Assigned in onCreate, so nothing may read it before that callback; onCreateView, the click
     * handlers and handleStateChange all depend on it.
     */
    lateinit var viewModel: BridgeViewModel
    /**
     * Filled in onCreateView from the activity's fragment manager. The next-button handler and
     * handleStateChange reach it through safe calls, so they do nothing while it is still null.
     */
    var navHostFragment: NavHostFragment? = null

    /**
     * Created disabled; while it is enabled, a back press runs handleStateChange in place of the
     * default back handling.
     */
    val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            handleStateChange()
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires before the fragment starts. A result that
     * is null or not a Uri is ignored; any other result has the state written to it.
     */
    val saveFileLauncher = registerForActivityResult(f.c_2()) { result ->
        (result as? Uri)?.let { writeStateToUri(requireContext(), it) }
    }

    /**
     * Hook for subclasses, called in onCreateView after every listener is set and before the deal
     * is scored; the default does nothing.
     */
    open fun onBindLayout(inflater: LayoutInflater) {}

    /**
     * Must return the root layout of the object that inflateBinding produced; onCreateView hands
     * it back as the fragment's view.
     */
    abstract fun getContentLayout(binding: Any): ConstraintLayout
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): Any

    /**
     * onCreateView calls this last, after any scoring, so an override sees the final view state;
     * the base version scales the two hand layouts, the three navigation buttons and six text
     * views.
     */
    open fun setupLayoutConstraints() {
        ViewScaling.scaleLayouts(arrayOf(getSouthLayout(), getNorthLayout()), false)
        ViewScaling.scaleButtons(arrayOf(getBackButton(), getPrevButton(), getNextButton()))
        ViewScaling.scaleTextViews(
            arrayOf(
                getEastTextView(),
                getNorthTextView(),
                getSouthTextView(),
                getWestTextView(),
                getTopTextView(),
                getStatusTextView()
            )
        )
    }
    /**
     * The redo and hint buttons may be absent, and onCreateView then skips their listeners; the
     * undo, next, previous and back buttons are required.
     */
    abstract fun getRedoButton ():FloatingActionButton?
    abstract fun getHintButton ():FloatingActionButton?
    abstract fun getUndoButton ():FloatingActionButton
    abstract fun getNextButton ():Button
    abstract fun getPrevButton ():Button
    abstract fun getBackButton ():Button

    abstract fun getSouthTextView(): TextView
    abstract fun getNorthTextView(): TextView
    abstract fun getEastTextView(): TextView
    abstract fun getWestTextView(): TextView
    abstract fun getTopTextView(): TextView

    /** Layouts and nav destinations */
    abstract fun getSouthLayout(): ConstraintLayout
    abstract fun getNorthLayout(): ConstraintLayout
    /**
     * The north directions serve the next and redo buttons and getNewGameDirections; the south
     * directions serve undo and handleStateChange when leaving a non-rubber game.
     */
    abstract fun getNorthNavView(): NavDirections
    abstract fun getSouthNavView(): NavDirections
    abstract fun getNorthMenuView(): NavDirections
    abstract fun getSouthMenuView(): NavDirections

    abstract fun getStatusTextView(): TextView

    /**
     * Once the match is over, next is disabled and both back and previous take the orange
     * background; otherwise they take blue. Orientation selects the landscape or portrait
     * drawable, so the result follows the configuration at the time of the call.
     */
    open fun updateButtonBackgrounds() {
        getNextButton().isEnabled =
            !viewModel.mainViewData.gameRepository.isMatchOver()

        val isLandscape =
            resources.configuration.orientation ==
                    Configuration.ORIENTATION_LANDSCAPE

        val orange =
            if (isLandscape) R.drawable.orange_button_land_120 else R.drawable.orange_button_120
        val blue =
            if (isLandscape) R.drawable.blue_button_land_120 else R.drawable.blue_button_120

        getBackButton().background =
            CardIdHelper.getDrawable(
                requireContext(),
                if (viewModel.mainViewData.gameRepository.isMatchOver()) orange else blue
            )

        getPrevButton().background =
            CardIdHelper.getDrawable(
                requireContext(),
                if (viewModel.mainViewData.gameRepository.isMatchOver()) orange else blue
            )
    }

    /**
     * Both the repositories and their mainViewData must be non-null, or a !! throws and the
     * fragment fails to create. mainViewData is initialized before the view model wraps it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val repositories = DealSettingsProvider.getRepositories(requireContext())!!
        val mainViewData = repositories.mainViewData
        mainViewData?.initialize()
        viewModel = BridgeViewModel(mainViewData!!, repositories)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in the field so subclasses can reach it later; the !! holds because inflateBinding
        // returns a non-null Any.
        viewBinding = inflateBinding(inflater, container)
        val root = getContentLayout(viewBinding!!)

        // Without a context, all wiring and scoring are skipped and only the bare root is
        // returned.
        if (context != null) {
            viewModel.refreshCards()
            // The host activity must hold a NavHostFragment under nav_host_fragment; if the lookup
            // yields null or another type, the cast throws.
            val host = activity?.supportFragmentManager
                ?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            navHostFragment = host
            val navController = host.navController

            // Next navigates through the nullable navHostFragment field, while undo and redo use
            // the navController captured above; all three go through CardIdHelper.navigate.
            val nextButton = getNextButton()
            setDebouncedClickListener(this, nextButton) {
                navHostFragment?.navController?.let {
                    CardIdHelper.navigate(it, getNorthNavView())
                }
            }

            // Previous and back share MenuActionCallback and differ only in the integers 1 and 2
            // passed to it.
            setDebouncedClickListener(this, getPrevButton(), MenuActionCallback(this, 1))

            setDebouncedClickListener(this, getBackButton(), MenuActionCallback(this, 2))

            setDebouncedClickListener(this, getUndoButton()) {
                CardIdHelper.navigate(navController, getSouthNavView())
            }

            val hintButton = getHintButton()
            if (hintButton != null) {
                // Hint only refreshes the cards through the view model and does not navigate.
                setDebouncedClickListener(this, hintButton) {
                    viewModel.refreshCards()
                }
            }

            val redoButton = getRedoButton()
            if (redoButton != null) {
                setDebouncedClickListener(this, redoButton) {
                    CardIdHelper.navigate(navController, getNorthNavView())
                }
            }

            onBindLayout(inflater)

            // Score the finished deal once its play state has been stored
            if (viewModel.getSeatRepository(1).isPlayComplete() && !viewModel.isMatchOver()) {
                // current() must return a deal here, or the !! throws.
                val dealState = viewModel.mainViewData.dealRepository.current()!!
                val seatRepository = viewModel.getSeatRepository(1)
                val dealNumber = dealState.dealNumber
                // The seat repository's dao must be a PlayStateDao, or this cast throws.
                val playStateDao = seatRepository.dao as PlayStateDao
                // onCreateView runs on every view recreation, so the scored flag is what stops a
                // deal from being added to the totals twice; it is set once the scoring below is
                // persisted.
                if (DealSettingsProvider.findPlayState(playStateDao, dealNumber, seatRepository.gameId) != null && !dealState.scored) {
                    val model = viewModel
                    val mainViewData = model.mainViewData
                    val gameState = mainViewData.gameRepository.current()!!
                    val gameRepository = mainViewData.gameRepository
                    // Rubber scoring books one table per deal and moves through games 1 to 3.
                    // Every other game type is scored as IMPs across two tables.
                    if (gameRepository.gameType() == GameType.GT_RUBBER) {
                        val hand = model.newRubberHand()
                        val nsDeclares = model.isNorthSouthDeclarer(1)
                        // In the rubber branch the deal's vulnerability comes from the new hand,
                        // while the IMP branch reads it from the game state.
                        var vulnerability = Vulnerability.fromValue(hand.vulnerability)
                        // The breakdown belongs to the declaring side at that side's
                        // vulnerability. Each field below goes to exactly one side, and the other
                        // side's field gets 0.
                        val breakdown = model.computeScore(
                            1,
                            nsDeclares,
                            GameViewModel.isVulnerable(vulnerability, nsDeclares)
                        )
                        // The declaring side gets overtricks, insult, slam, its honors and trick
                        // points. Penalty points and their own honors go to the defenders. For example, if NS declare
                        // and go down for 100, then ewPenalty = 100 and nsPenalty = 0.
                        hand.nsOvertricks = if (nsDeclares) breakdown.overtrickPoints else 0
                        hand.ewOvertricks = if (nsDeclares) 0 else breakdown.overtrickPoints
                        hand.nsPenalty = if (nsDeclares) 0 else breakdown.penaltyPoints
                        hand.ewPenalty = if (nsDeclares) breakdown.penaltyPoints else 0
                        hand.nsInsult = if (nsDeclares) breakdown.insultPoints else 0
                        hand.ewInsult = if (nsDeclares) 0 else breakdown.insultPoints
                        hand.nsSlam = if (nsDeclares) breakdown.slamBonus else 0
                        hand.ewSlam = if (nsDeclares) 0 else breakdown.slamBonus
                        // The defenders' honors come from a second computeScore for the other
                        // side, scored non-vulnerable, keeping only honorBonus, so both sides can
                        // hold honors on one deal.
                        val defendersHonors = model.computeScore(1, !nsDeclares, false).honorBonus
                        hand.nsHonors = if (nsDeclares) breakdown.honorBonus else defendersHonors
                        hand.ewHonors = if (nsDeclares) defendersHonors else breakdown.honorBonus
                        hand.nsTricks = if (nsDeclares) breakdown.trickPoints else 0
                        hand.ewTricks = if (nsDeclares) 0 else breakdown.trickPoints
                        // Hand totals include trick points. For example, N-S declaring with
                        // trickPoints 120 and no other items gives nsTotal 120 and ewTotal 0.
                        hand.nsTotal = hand.nsOvertricks + hand.nsPenalty + hand.nsInsult +
                                hand.nsSlam + hand.nsHonors + hand.nsTricks
                        hand.ewTotal = hand.ewOvertricks + hand.ewPenalty + hand.ewInsult +
                                hand.ewSlam + hand.ewHonors + hand.ewTricks
                        // The hand is added to the in-memory list here and inserted into its
                        // database only after the score row is committed below.
                        gameRepository.rubberHands.add(hand)

                        val score = gameRepository.rubberScore
                        // Below-the-line points go to the game in progress
                        when (gameState.gameNumber) {
                            1 -> {
                                score.nsGame1 += hand.nsTricks
                                score.ewGame1 += hand.ewTricks
                            }
                            2 -> {
                                score.nsGame2 += hand.nsTricks
                                score.ewGame2 += hand.ewTricks
                            }
                            else -> {
                                score.nsGame3 += hand.nsTricks
                                score.ewGame3 += hand.ewTricks
                            }
                        }

                        // Vulnerability for the next deal is derived from the updated
                        // below-the-line scores before the game is closed. Example: in game 1 with
                        // nsGame1 now 100 and ewGame1 40 it becomes NS_VUL; with both under 100 it
                        // stays ALL_NONVUL.
                        var game = gameState.gameNumber
                        if (game == 1 && score.nsGame1 < 100 && score.ewGame1 < 100) {
                            vulnerability = Vulnerability.ALL_NONVUL
                        } else if (game == 1) {
                            vulnerability = if (score.nsGame1 >= 100) Vulnerability.NS_VUL else Vulnerability.EW_VUL
                        } else if (game == 2 && score.nsGame2 < 100 && score.ewGame2 < 100) {
                            // In game 2 with both sides under 100, the winner of game 1 is read
                            // from nsGame1 alone: NS_VUL if it reached 100, otherwise EW_VUL.
                            vulnerability = if (score.nsGame1 >= 100) Vulnerability.NS_VUL else Vulnerability.EW_VUL
                        } else if (game == 2) {
                            // When game 2 is won, COMPLETE means one side took both games (N-S
                            // twice, or E-W twice when nsGame1 is under 100), and ALL_VUL means
                            // the games were split.
                            vulnerability = if (score.nsGame2 >= 100) {
                                if (score.nsGame1 >= 100) Vulnerability.COMPLETE else Vulnerability.ALL_VUL
                            } else if (score.nsGame1 >= 100) {
                                Vulnerability.ALL_VUL
                            } else {
                                Vulnerability.COMPLETE
                            }
                        } else if (game == 3 && score.nsGame3 < 100 && score.ewGame3 < 100) {
                            // Game 3 is ALL_VUL while it is open and COMPLETE once a side reaches
                            // 100.
                            vulnerability = Vulnerability.ALL_VUL
                        } else if (game == 3) {
                            vulnerability = Vulnerability.COMPLETE
                        }

                        // Above-the-line items accumulate here; trick points were already booked
                        // below the line and are not added again.
                        score.nsOvertricks += hand.nsOvertricks
                        score.ewOvertricks += hand.ewOvertricks
                        score.nsPenalty += hand.nsPenalty
                        score.ewPenalty += hand.ewPenalty
                        score.nsInsult += hand.nsInsult
                        score.ewInsult += hand.ewInsult
                        score.nsSlam += hand.nsSlam
                        score.ewSlam += hand.ewSlam
                        score.nsHonors += hand.nsHonors
                        score.ewHonors += hand.ewHonors
                        // A part score is counted for every deal on which the declarer earned
                        // trick points, including a deal that completes a game.
                        if (breakdown.trickPoints > 0) {
                            if (nsDeclares) {
                                score.nsPartScores++
                            } else {
                                score.ewPartScores++
                            }
                        }

                        // A side reaching 100 below the line wins the current game
                        when (game) {
                            1 -> if (score.nsGame1 >= 100 || score.ewGame1 >= 100) {
                                // gameNumber advances only from 1 to 2 and from 2 to 3.
                                game++
                                if (score.nsGame1 >= 100) {
                                    score.nsGames++
                                } else {
                                    score.ewGames++
                                }
                                score.completeGame()
                            }
                            2 -> if (score.nsGame2 >= 100 || score.ewGame2 >= 100) {
                                game++
                                if (score.nsGame2 >= 100) {
                                    score.nsGames++
                                } else {
                                    score.ewGames++
                                }
                                score.completeGame()
                            }
                            // Winning game 3 adds no increment, so gameNumber stays 3.
                            3 -> if (score.nsGame3 >= 100 || score.ewGame3 >= 100) {
                                if (score.nsGame3 >= 100) {
                                    score.nsGames++
                                } else {
                                    score.ewGames++
                                }
                                score.completeGame()
                            }
                        }

                        // The rubber bonus is recomputed from scratch each deal and not
                        // accumulated. Example: COMPLETE with nsGames 2 and ewGames 0 gives 700,
                        // and with ewGames 1 gives 500; NS_VUL with nsGames 1 gives 300.
                        val nsBonus = if (vulnerability == Vulnerability.NS_VUL && score.nsGames == 1) {
                            300
                        } else if (vulnerability == Vulnerability.COMPLETE && score.nsGames == 2) {
                            if (score.ewGames == 0) 700 else 500
                        } else {
                            0
                        }
                        score.nsRubberBonus = nsBonus
                        val ewBonus = if (vulnerability == Vulnerability.EW_VUL && score.ewGames == 1) {
                            300
                        } else if (vulnerability == Vulnerability.COMPLETE && score.ewGames == 2) {
                            if (score.nsGames == 0) 700 else 500
                        } else {
                            0
                        }
                        score.ewRubberBonus = ewBonus
                        // While the rubber is not COMPLETE, a side holding at least one part score
                        // against none for the other side gets 100 more. Example: nsPartScores 2,
                        // ewPartScores 0 and nsBonus 300 give nsRubberBonus 400.
                        if (vulnerability != Vulnerability.COMPLETE) {
                            val nsPartScores = score.nsPartScores
                            if (nsPartScores >= 1 && score.ewPartScores == 0) {
                                score.nsRubberBonus = nsBonus + 100
                            }
                            if (nsPartScores == 0 && score.ewPartScores >= 1) {
                                score.ewRubberBonus = ewBonus + 100
                            }
                        }
                        // Totals are rebuilt from every component, so they stay consistent with
                        // the fields even though the rubber bonus is overwritten each deal.
                        score.nsTotal = score.nsOvertricks + score.nsPenalty + score.nsInsult +
                                score.nsSlam + score.nsHonors + score.nsRubberBonus +
                                score.nsGame1 + score.nsGame2 + score.nsGame3
                        score.ewTotal = score.ewOvertricks + score.ewPenalty + score.ewInsult +
                                score.ewSlam + score.ewHonors + score.ewRubberBonus +
                                score.ewGame1 + score.ewGame2 + score.ewGame3

                        // The score row is updated and committed by id and gameId before the hand
                        // row is inserted.
                        val scoreRepository = RubberScoreRepository(gameRepository.rubberScoreDb)
                        scoreRepository.update(gameRepository.rubberScore)
                        val savedScore = gameRepository.rubberScore
                        scoreRepository.commit(savedScore.id, savedScore.gameId)
                        RubberHandRepository(gameRepository.rubberHandDb).insertAll(g5.a_2.a0(arrayOf(hand)))
                        // The new game number and vulnerability are stored on the game state here
                        // and persisted with it after the branch.
                        gameState.gameNumber = game
                        gameState.vulnerability = vulnerability.value
                    } else {
                        // IMP scoring compares two tables of the same deal, each scored at the
                        // game state's vulnerability for that table's declaring side.
                        val hand = model.newImpHand()
                        val firstNs = model.isNorthSouthDeclarer(1)
                        val vulnerability = Vulnerability.fromValue(gameState.vulnerability)
                        val first = model.computeScore(
                            1,
                            firstNs,
                            GameViewModel.isVulnerable(vulnerability, firstNs)
                        )
                        val secondNs = model.isNorthSouthDeclarer(2)
                        val second = model.computeScore(
                            2,
                            secondNs,
                            GameViewModel.isVulnerable(vulnerability, secondNs)
                        )
                        hand.ns1Overtricks = if (firstNs) first.overtrickPoints else 0
                        hand.ew1Overtricks = if (firstNs) 0 else first.overtrickPoints
                        hand.ns1Penalty = if (firstNs) 0 else first.penaltyPoints
                        hand.ew1Penalty = if (firstNs) first.penaltyPoints else 0
                        hand.ns1Insult = if (firstNs) first.insultPoints else 0
                        hand.ew1Insult = if (firstNs) 0 else first.insultPoints
                        hand.ns1Slam = if (firstNs) first.slamBonus else 0
                        hand.ew1Slam = if (firstNs) 0 else first.slamBonus
                        hand.ns1GameBonus = if (firstNs) first.gameBonus else 0
                        hand.ew1GameBonus = if (firstNs) 0 else first.gameBonus
                        hand.ns1Tricks = if (firstNs) first.trickPoints else 0
                        hand.ew1Tricks = if (firstNs) 0 else first.trickPoints
                        // Table 2 columns are mirrored: when N-S declare there, their positive
                        // items go to the ew2 fields and any penalty goes to ns2, the reverse of
                        // table 1.
                        hand.ew2Overtricks = if (secondNs) second.overtrickPoints else 0
                        hand.ns2Overtricks = if (secondNs) 0 else second.overtrickPoints
                        hand.ew2Penalty = if (secondNs) 0 else second.penaltyPoints
                        hand.ns2Penalty = if (secondNs) second.penaltyPoints else 0
                        hand.ew2Insult = if (secondNs) second.insultPoints else 0
                        hand.ns2Insult = if (secondNs) 0 else second.insultPoints
                        hand.ew2Slam = if (secondNs) second.slamBonus else 0
                        hand.ns2Slam = if (secondNs) 0 else second.slamBonus
                        hand.ew2GameBonus = if (secondNs) second.gameBonus else 0
                        hand.ns2GameBonus = if (secondNs) 0 else second.gameBonus
                        hand.ew2Tricks = if (secondNs) second.trickPoints else 0
                        hand.ns2Tricks = if (secondNs) 0 else second.trickPoints
                        hand.ns1Total = hand.ns1Overtricks + hand.ns1Penalty + hand.ns1Insult +
                                hand.ns1Slam + hand.ns1GameBonus + hand.ns1Tricks
                        hand.ns2Total = hand.ns2Overtricks + hand.ns2Penalty + hand.ns2Insult +
                                hand.ns2Slam + hand.ns2GameBonus + hand.ns2Tricks
                        hand.ew2Total = hand.ew2Overtricks + hand.ew2Penalty + hand.ew2Insult +
                                hand.ew2Slam + hand.ew2GameBonus + hand.ew2Tricks
                        hand.ew1Total = hand.ew1Overtricks + hand.ew1Penalty + hand.ew1Insult +
                                hand.ew1Slam + hand.ew1GameBonus + hand.ew1Tricks
                        // Each table's net is N-S minus E-W, and netPoints sums the two tables.
                        // Example: table1Net 420 and table2Net -450 give netPoints -30.
                        hand.table1Net = hand.ns1Total - hand.ew1Total
                        hand.table2Net = hand.ns2Total - hand.ew2Total
                        hand.netPoints = hand.table1Net + hand.table2Net

                        // Convert the point difference to IMPs
                        val difference = Math.abs(hand.netPoints)
                        // Every ScoreBand whose range contains the absolute difference is
                        // collected, and the first one in declaration order supplies the IMP
                        // count. With netPoints -30, the band holding 30 is used and its imps are
                        // negated.
                        val bands = ArrayList<ScoreBand>()
                        for (band in ScoreBand.values()) {
                            if (band.minPoints <= difference && band.maxPoints >= difference) {
                                bands.add(band)
                            }
                        }
                        val imps = bands[0].imps
                        hand.imps = if (hand.netPoints < 0) imps * -1 else imps
                        gameRepository.impHands.add(hand)
                        val impScore = gameRepository.impScore
                        // totalImps is a running sum of the signed per-hand results.
                        impScore.totalImps += hand.imps
                        val scoreRepository = ImpScoreRepository(gameRepository.impScoreDb)
                        scoreRepository.update(gameRepository.impScore)
                        val savedScore = gameRepository.impScore
                        scoreRepository.commit(savedScore.id, savedScore.gameId)
                        ImpHandRepository(gameRepository.impHandDb).insertAll(g5.a_2.a0(arrayOf(hand)))
                        // impDealCount counts only IMP deals; dealCount below counts every scored
                        // deal of either type.
                        gameState.impDealCount++
                    }
                    gameState.dealCount++
                    gameState.dealer = Seat.fromValue(gameState.dealer).next().value
                    // The game state is saved before the deal is marked scored.
                    gameRepository.update(gameState)
                    gameRepository.persist()
                    val dealRepository = mainViewData.dealRepository
                    val scoredDeal = dealRepository.current()!!
                    // Setting scored and persisting the deal keeps this block from running again
                    // for the same deal.
                    scoredDeal.scored = true
                    dealRepository.update(scoredDeal)
                    dealRepository.persist()
                    // Bidding status is reset only while the match continues; a finished match
                    // keeps its current status.
                    if (!gameRepository.isMatchOver()) {
                        model.setCurrentStatus(BiddingStatus.NOT_STARTED.toString())
                        model.setPendingStatus(BiddingStatus.WAITING.toString())
                    }
                    // Listeners are notified only after the game and deal have both been
                    // persisted.
                    viewModel.notifyScoreChanged()
                }
            }

            // Runs whether or not a deal was scored on this pass.
            setupLayoutConstraints()
        }
        return root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The title is always the score string. Backgrounds are set here because onCreateView may
        // just have changed the match-over state.
        setToolbarTitle(this, R.string.score)
        updateButtonBackgrounds()
    }

    override fun onDestroyView() {
        // The callback is turned off and the binding dropped before the superclass tears the view
        // down, so a back press after that point does not reach handleStateChange.
        backPressedCallback.isEnabled = false
        viewBinding = null
        super.onDestroyView()
    }

    /**
     * Opens an output stream on the chosen Uri and passes mainViewData to PbnLessonIo.write inside
     * a LessonDialogHelper scope, then flushes. The cast throws if openOutputStream returns null.
     * Any exception is printed to standard error and rethrown, and use closes the stream either
     * way.
     */
    fun writeStateToUri(context: Context, uri: Uri) {
        val b1 = viewModel.mainViewData
        val contentResolver = context.contentResolver

        (contentResolver.openOutputStream(uri) as OutputStream).use { stream ->
            try {
                try {
                    LessonDialogHelper().run {
                        PbnLessonIo.write(stream, context, b1)
                    }
                    stream.flush()
                } catch (e: Exception) {
                    System.err.println(e.message)
                    System.err.print(e.printStackTrace())
                    throw e
                }
            } finally {
                stream.close()
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    /** Where a new game starts: the deal screen. */
    fun getNewGameDirections(): NavDirections = getNorthNavView()

    /**
     * Reads the current game type first, then forces rubber with the argument 0. If the game was
     * already rubber, only the button backgrounds are refreshed; from any other type the fragment
     * navigates to the south directions, which does nothing while navHostFragment is null.
     */
    fun handleStateChange() {
        val previousType = viewModel.currentGameType()
        viewModel.setGameType(GameType.GT_RUBBER, 0)
        when (previousType) {
            GameType.GT_RUBBER -> {
                updateButtonBackgrounds()
            }
            else -> navHostFragment?.navController?.let {
                CardIdHelper.navigate(it, getSouthNavView())
            }
        }
    }

}
