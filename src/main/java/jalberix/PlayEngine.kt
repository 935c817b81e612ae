/*
 * Plays whole bridge deals in simulation and applies single card plays to live, review or rebuilt
 * play state, with legality checks. It also holds small helpers: view-model creation, crash-report
 * logging and encoding, packed size constraints and UTF-8 byte validation. runSimulation reads the
 * contract and settings from the session's controller and passes them to simulateDeal, which deals
 * four hands, plays thirteen tricks card by card through CardChooser and returns the pack;
 * runSimulation then stores the final state. applyPlay and playNextCard both check the card with
 * followsSuit before changing anything, and an illegal card changes nothing but the state's
 * message. The shared state is the play pack's state value, hands, tricks, comments, analyses and
 * snapshots; simulateDeal calls syncTrickState before each card is chosen, so comments and
 * analyses carry the current trick and position.
 */
package jalberix

import android.animation.ValueAnimator
import android.util.Log
import android.widget.TextView

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.quamelio.bridgetutor.MainApplication
import com.google.android.gms.internal.measurement.m6_2
import com.google.android.gms.internal.play_billing.g2_2
import com.google.android.gms.internal.play_billing.p0_2
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.encoders.config.EncoderConfig
import com.google.firebase.encoders.json.JsonDataEncoderBuilder

import common.Marker
import constraints.ConstraintsTables
import databinding.ContentBinding
import deck.DeckState
import engine.CardChooser
import entity.AnalysisEntry
import entity.AnalysisTemplate
import entity.CommentEntry
import entity.CommentTemplate
import entity.ContractInfo
import entity.GameSettings
import entity.PlaySnapshot
import app.auction.PlayState
import app.auction.PlayerView
import app.auction.Trick
import inference.AuctionInference
import app.bridge.bidding.Card
import app.bridge.bidding.AnnouncementTypes as Contract
import app.bridge.bidding.DummyStatus
import app.bridge.bidding.Seat
import app.bridge.bidding.SelectionReason
import model.SimulationType
import app.bridge.bidding.Suit2 as Strain
import app.bridge.bidding.Suit
import app.bridge.bidding.Position as TrickPosition
import rank.Rank
import rules.TrickRules
import app.delay.CardSelectionResult
import app.delay.SuitedSelectionResult
import session.PlaySession
import settings.PlaySettings
import app.bridge.sync.AuctionManager as AuctionState
import app.bridge.sync.GameController
import state.GameStates
import app.bridge.sync.ItemRepository
import app.bridge.sync.ObservableEntityHolder
import app.bridge.sync.PlayStateBuilder
import app.bridge.sync.stateDao
import state.ResultStateHolder
import app.bridge.sync.TrickRepository

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * A single no-state class that serves as view-model factory, logger, encoder registrar, clock and
 * several keys at once; the companion keeps one instance per role and holds all the play logic as
 * static functions.
 */
class PlayEngine() : CreationExtras.Key<Any>, ViewModelProvider.Factory, p0_2,
    CoroutineContext.Key<CoroutineContext.Element>, Marker {

    /**
     * Both secondary constructors ignore their arguments and only run the no-argument constructor.
     */
    constructor(value: Any?) : this()

    constructor(values: IntArray?, animator: ValueAnimator?) : this()

    /**
     * Builds the view model through its no-argument constructor by reflection. A class without
     * one, or one that is abstract or not accessible, ends in a RuntimeException that wraps the
     * reflective cause and names the class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            return modelClass.getDeclaredConstructor().newInstance()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }

    /**
     * Android log levels 4 and up (info, warn, error, assert) always pass; lower levels depend on
     * Log.isLoggable for the "FirebaseCrashlytics" tag. So warn always logs, while debug (3) and
     * verbose (2) log only when that tag is enabled.
     */
    fun canLog(level: Int): Boolean {
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    /**
     * The creation extras are ignored; both this overload and the KClass overload end in the
     * reflective create(Class).
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }

    /**
     * The cast requires the config to be a JsonDataEncoderBuilder; any other EncoderConfig fails
     * with ClassCastException before anything is registered.
     */
    fun registerEncoders(config: EncoderConfig<*>) {
        // The report model classes get the library's own generated encoders.
        AutoCrashlyticsReportEncoder.CONFIG.configure(config as JsonDataEncoderBuilder)
    }

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return create(modelClass.java, extras)
    }

    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    fun debug(s1: String) {
        if (this.canLog(3)) {
            Log.d("FirebaseCrashlytics", s1, null)
        }
    }

    /**
     * Builds a fresh pack from the session's factory, copies the board id from the live play pack,
     * and resets the trick counts. It creates one comment and one analysis per template against
     * the new state and deals all four hands. It then plays tricks 1 to 13, each starting with the
     * previous winner, and returns the pack with the contract code set. searchType decides whether
     * CardChooser.applySimulation runs after each card.
     */
    suspend fun simulateDeal(runId: Int, searchType: SimulationType, declarer: Seat,
                             settings: PlaySettings?, auction: AuctionState?, contract: Contract,
                             inferences: ArrayList<*>, commentTemplates: List<*>,
                             analysisTemplates: List<*>, session: PlaySession, playMode: Int): GameStates {
        val pack = session.packFactory.createPlayPack()
        pack.playMode = playMode
        val state = pack.getValue()!! as PlayState
        state.boardId = (session.controller.playPack.getValue()!! as PlayState).boardId
        state.runId = runId
        state.nsTricks = 0
        state.ewTricks = 0
        state.setDeclarer(declarer.code)
        pack.setDeclarer(declarer)
        // The comment and analysis templates must hold CommentTemplate and AnalysisTemplate
        // objects; anything else fails the cast.
        pack.comments = commentTemplates.map { (it as CommentTemplate).create(state) }.toMutableList()
        pack.analyses = analysisTemplates.map { (it as AnalysisTemplate).create(state) }.toMutableList()
        pack.hands[Seat.NORTH.ordinal] = CardChooser.dealHand(Seat.NORTH, pack, settings)
        pack.hands[Seat.EAST.ordinal] = CardChooser.dealHand(Seat.EAST, pack, settings)
        pack.hands[Seat.SOUTH.ordinal] = CardChooser.dealHand(Seat.SOUTH, pack, settings)
        pack.hands[Seat.WEST.ordinal] = CardChooser.dealHand(Seat.WEST, pack, settings)
        // Dummy stays in DS_FIRST_LEAD until the opening lead of trick 1 is on the table.
        state.setDummyStatus("DS_FIRST_LEAD")
        pack.setValue(state)
        val strain = Strain.fromCode(contract.strainCode)
        // The opening leader is the seat after the declarer.
        var leader = declarer.next()

        // 1 until 14 gives exactly thirteen tricks.
        for (trickNumber in 1 until 14) {
            state.trickNumber = trickNumber
            val level = contract.level
            val trumpSuit = strain.trumpSuit()
            val trick = TrickRules.startTrick(pack.getValue()!! as PlayState, leader, pack.tricks,
                CardSelectionResult(null, SelectionReason.CSR_NO_RESULT), -1)
            val current = pack.getValue()!! as PlayState
            trick.runId = runId
            val leaderHands = pack.handsOf(leader)
            current.trickPosition = 0
            // Stamps comments and analyses with the current trick number and position 0 before the
            // lead is chosen; the same call is repeated before each later card.
            syncTrickState(auction, pack)
            val lead: CardSelectionResult
            if (current.trickNumber == 1) {
                // the opening lead is taken from the run id so that each run starts with another card
                val cards = (leaderHands[0] as PlayerView).playableCards(leader, false)
                // runId 0 gives runIndex -1, which picks the last playable card. Otherwise the
                // index wraps around the playable list: with 9 playable cards, runId 11 gives
                // index 10 % 9 = 1, the second card.
                val runIndex = runId - 1
                if (cards.isEmpty()) {
                    throw Exception("hand should not be empty")
                }
                val card = if (runIndex == -1) {
                    Card.fromIndex((cards.last() as Number).toInt())
                } else {
                    Card.fromIndex((cards[runIndex % cards.size] as Number).toInt())
                }
                // The opening lead skips CardChooser, so the code removes it, marks it played and
                // records it in every active player view by hand. Later leads are handled inside
                // chooseCard.
                pack.removePlayed(card, leader)
                pack.markPlayed(card, leader)
                for (hands in pack.hands) {
                    val active = hands.filter { (it as PlayerView).isActive }
                    for (hand in active) {
                        (hand as PlayerView).recordPlay(card.ordinal, trick.number, leader)
                    }
                }
                lead = CardSelectionResult(card, SelectionReason.CSR_SIM_RUN_ID)
            } else {
                lead = CardChooser.chooseCard(strain, level, leader, leaderHands, pack.tricks.last() as Trick,
                    TrickPosition.TP_ON_LEAD, runId, searchType, pack, auction, inferences, settings, session,
                    true, true, 1)
            }
            trick.setCardLed(lead)
            // Worked out before the status changes. It is true only on trick 1 while dummy is
            // still DS_FIRST_LEAD, and it tells applySimulation that dummy is now exposed.
            val dummyDown = current.trickNumber == 1 && current.dummyStatus() == DummyStatus.DS_FIRST_LEAD
            // Only SRT_FULL_SIM and SRT_TEST_SIM runs update the simulation after a card; other
            // search types only choose cards.
            if (listOf(SimulationType.SRT_FULL_SIM, SimulationType.SRT_TEST_SIM).contains(searchType)) {
                CardChooser.applySimulation(pack, settings, lead, dummyDown)
            }
            if (dummyDown) {
                current.setDummyStatus("DS_DUMMY_DOWN")
            }

            // The other three cards follow in the order next seat, partner, previous seat.
            // trickPosition is set to 1, 2 and 3 before each choice, so the comments and analyses
            // stamped by syncTrickState match the card being chosen.
            val secondHands = pack.handsOf(leader.next())
            current.trickPosition = 1
            syncTrickState(auction, pack)
            val second = CardChooser.chooseCard(strain, level, leader.next(), secondHands,
                pack.tricks.last() as Trick, TrickPosition.TP_SECOND, runId, searchType, pack, auction, inferences,
                settings, session, true, true, 1)
            trick.setCardSecond(second, trumpSuit)
            if (listOf(SimulationType.SRT_FULL_SIM, SimulationType.SRT_TEST_SIM).contains(searchType)) {
                CardChooser.applySimulation(pack, settings, second, false)
            }

            val thirdHands = pack.handsOf(leader.partner())
            current.trickPosition = 2
            syncTrickState(auction, pack)
            val third = CardChooser.chooseCard(strain, level, leader.partner(), thirdHands,
                pack.tricks.last() as Trick, TrickPosition.TP_THIRD, runId, searchType, pack, auction, inferences,
                settings, session, true, true, 1)
            trick.setCardThird(third, trumpSuit)
            if (listOf(SimulationType.SRT_FULL_SIM, SimulationType.SRT_TEST_SIM).contains(searchType)) {
                CardChooser.applySimulation(pack, settings, third, false)
            }

            val fourthHands = pack.handsOf(leader.previous())
            current.trickPosition = 3
            syncTrickState(auction, pack)
            val fourth = CardChooser.chooseCard(strain, level, leader.previous(), fourthHands,
                pack.tricks.last() as Trick, TrickPosition.TP_FOURTH, runId, searchType, pack, auction, inferences,
                settings, session, true, true, 1)
            trick.setCardFourth(fourth, trumpSuit)
            if (listOf(SimulationType.SRT_FULL_SIM, SimulationType.SRT_TEST_SIM).contains(searchType)) {
                CardChooser.applySimulation(pack, settings, fourth, false)
            }

            val finished = pack.getValue()!! as PlayState
            // A trick won by North or South counts for NS; every other winner counts for EW, so
            // the two counts always add up to the number of finished tricks.
            if (listOf(Seat.SOUTH.code, Seat.NORTH.code).contains(trick.wonBy)) {
                finished.nsTricks++
            } else {
                finished.ewTricks++
            }
            // The opening lead is stored only from trick 1.
            if (trick.number == 1) {
                finished.openingLead = trick.cardLedInt
            }
            // Seats are worked out from the trick's recorded leader, so each card is removed from
            // the hand that actually played it.
            val leadSeat = Seat.fromCode(trick.ledBy)
            val secondSeat = leadSeat.next()
            val thirdSeat = leadSeat.partner()
            val fourthSeat = leadSeat.previous()
            removeCard(this, pack, trick.cardLedInt, leadSeat)
            removeCard(this, pack, trick.secondCard, secondSeat)
            removeCard(this, pack, trick.thirdCard, thirdSeat)
            removeCard(this, pack, trick.fourthCard, fourthSeat)
            pack.setValue(finished)
            // The trick's winner leads the next trick.
            leader = Seat.fromCode(trick.wonBy)

            // With an activity in the foreground, the NS status text is refreshed. Yielding on the
            // main dispatcher then lets other queued main-thread work run between tricks. The text
            // view and lifecycle owner must both exist at that point, or the !! throws.
            if (MainApplication.foregroundActivity() != null) {
                val statusText = MainApplication.instance?.analyticsHelper?.screen?.nsText as TextView?
                val owner = MainApplication.instance?.lifecycleOwner
                session.showStatus(statusText!!, owner!!)
                withContext(Dispatchers.Main) {
                    yield()
                }
            }
        }

        // The contract code goes on the state object captured before the loop, and that object is
        // published as the pack's final value.
        state.setContract(contract.code)
        pack.setValue(state)
        return pack
    }

    /**
     * Reads settings, auction and contract from the session's controller and plays one simulated
     * deal for runId. It stores the final state through the pack's DAO and returns a new
     * ResultStateHolder that holds that state. The auction must already hold a ContractInfo, or
     * the !! calls throw.
     */
    suspend fun runSimulation(runId: Int, searchType: SimulationType, session: PlaySession): ObservableEntityHolder<*> {
        val settings = session.controller.settings.getValue()!! as GameSettings
        val controller = session.controller
        val auction = controller.auction
        val playSettings = settings.playSettings()
        // The inferences are built for the opening leader (the seat after the declarer) and the
        // same list is passed to every card choice in the deal.
        val leader = Seat.fromCode((auction.getValue()!! as ContractInfo).declarerCode).next()
        val inferences = AuctionInference.inferencesFor(leader, auction)
        val playMode = controller.playPack.playMode
        val declarer = Seat.fromCode((auction.getValue()!! as ContractInfo).declarerCode)
        val contract = Contract.fromCode((auction.getValue()!! as ContractInfo).contractCode)
        val pack = simulateDeal(runId, searchType, declarer, playSettings, auction, contract, inferences,
            auction.commentTemplates, auction.analysisTemplates, session, playMode)
        val state = pack.getValue()!! as PlayState
        var savedRecord: Any? = null
        // runBlocking blocks the calling thread until the insert completes, so saving finishes
        // before refreshSummary runs.
        runBlocking {
            savedRecord = pack.stateDao.insert(state)
        }
        pack.refreshSummary()
        val source = session.packFactory.source
        // The result is a new holder built from the factory's source, not the simulated pack
        // itself.
        val result: ObservableEntityHolder<Any?> = ResultStateHolder(source.H(), source.L())
        result.setValue(state)
        return result
    }

    /**
     * Logs only when canLog(2) passes, which depends on Log.isLoggable for the tag.
     */
    fun verbose(s1: String) {
        if (canLog(2)) {
            Log.v("FirebaseCrashlytics", s1, null)
        }
    }

    /**
     * Level 5 is at least 4, so canLog always passes and every warning is logged with its
     * exception.
     */
    fun warn(s1: String, e1: Exception?) {
        if (this.canLog(5)) {
            Log.w("FirebaseCrashlytics", s1, e1)
        }
    }

    companion object {
        @JvmField
        var instance: PlayEngine? = null

        @JvmField
        var secondaryInstance: PlayEngine? = null

        @JvmField
        val factoryInstance = PlayEngine()

        @JvmField
        val loggerInstance = PlayEngine()

        @JvmField
        val rankZero = Rank(0)

        @JvmField
        val rankTwo = Rank(2)

        init {
            Rank(3)
        }

        @JvmField
        val rankFour = Rank(4)

        @JvmField
        val encoderInstance = PlayEngine()

        @JvmField
        val clockInstance = PlayEngine()

        @JvmField
        val extrasKeyInstance = PlayEngine()

        @JvmField
        val contextKeyInstance = PlayEngine()

        @JvmField
        val emptyDeck = DeckState(0)

        @JvmField
        val fullDeck = DeckState(1)

        @JvmField
        val billingInstance = PlayEngine()

        @JvmField
        val markerInstance = PlayEngine()

        /**
         * Picks the bit width for a size in packed constraints from four bands. For example, 100
         * gives 13 bits, 10000 gives 15, 40000 gives 16 and 100000 gives 18. 262143 and above
         * throws. Negative sizes fall into the 13-bit band.
         */
        @JvmStatic
        fun bitsForSize(size: Int): Int {
            val bits = if (size < 8191) {
                13
            } else if (size < 32767) {
                15
            } else if (size < 65535) {
                16
            } else {
                if (size >= 262143) {
                    throw IllegalArgumentException("Can't represent a size of $size in Constraints")
                }

                18
            }
            return bits
        }

        /**
         * Packs min and max width and height into one Long. The two low bits hold a focus code
         * chosen by the width's bit count. The minimum width starts at bit 2 and the stored
         * maximum width at bit 33, while the height fields start at an offset looked up by focus.
         * A max of Int.MAX_VALUE is stored as 0 and any other max as max + 1.
         */
        @JvmStatic
        fun packConstraints(width: Int, widthMax: Int, height: Int, heightMax: Int): Long {
            // An unbounded max falls back to the minimum when sizing the fields. Width 40000 and
            // height 40000 need 16 + 16 = 32 bits, which exceeds 31 and throws; width 100 and
            // height 200 need 13 + 13 and pass with focus 3.
            val heightValue = if (heightMax == Int.MAX_VALUE) height else heightMax
            val heightBits = bitsForSize(heightValue)
            val widthValue = if (widthMax == Int.MAX_VALUE) width else widthMax
            val widthBits = bitsForSize(widthValue)
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException("Can't represent a width of $widthValue and height of $heightValue in Constraints")
            } else {
                // two low bits select how the 64 bits are split between width and height
                val focus = when (widthBits) {
                    13 -> 3L
                    15 -> 2L
                    16 -> 0L
                    18 -> 1L
                    else -> throw IllegalStateException("Should only have the provided constants.")
                }
                // The + 1 keeps 0 free to mean "no maximum": a bounded max of 0 is stored as 1.
                val widthMaxStored = if (widthMax == Int.MAX_VALUE) 0 else widthMax + 1
                val heightMaxStored = if (heightMax == Int.MAX_VALUE) 0 else heightMax + 1
                val heightOffset = ConstraintsTables.heightOffsets[focus.toInt()]
                return (widthMaxStored.toLong() shl 33) or (focus or (width.toLong() shl 2)) or
                    (height.toLong() shl heightOffset) or (heightMaxStored.toLong() shl heightOffset + 31)
            }
        }

        /**
         * Returns constraints fixed at exactly width by height. Either value below 0 throws before
         * anything is packed.
         */
        @JvmStatic
        fun ofWidthHeight(width: Int, height: Int): Long {
            var valid = false
            if (width >= 0 && height >= 0) {
                valid = true
            }
            return if (!valid) {
                throw IllegalArgumentException("width($width) and height($height) must be >= 0")
            } else {
                packConstraints(width, width, height, height)
            }
        }

        /**
         * Fixes the width and leaves the height from 0 to unbounded. The height field is then
         * sized from the minimum 0, which takes 13 bits.
         */
        @JvmStatic
        fun ofWidth(width: Int): Long {
            var valid = false
            if (width >= 0) {
                valid = true
            }
            return if (!valid) {
                throw IllegalArgumentException("width($width) must be >= 0")
            } else {
                packConstraints(width, width, 0, Int.MAX_VALUE)
            }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): PlayEngine {
            if (instance == null) {
                instance = PlayEngine()
            }
            return instance!!
        }

        /**
         * Picks a card for the hand: among its legal cards, the first one below the suggested
         * card's index, else the first legal card. It records the pick on playState as
         * CSR_NEXT_CARD. For example, with legal indices [5, 12, 20] and suggested index 12, it
         * picks 5; with suggested index 3, nothing is lower, so it picks 5 as well. The hand must
         * have at least one legal card, since cards[0] is read.
         */
        @JvmStatic
        fun pickCard(hand: PlayerView, playState: GameStates): Card {
            // Only cards the rules allow are picked (the Select button's loop takes the first legal pick).
            val cards = hand.cards.filter { isLegalPlay(playState, Card.fromIndex((it as Number).toInt())) }.toMutableList()
            val state = playState.getValue()!! as PlayState
            val card: Card
            // "-" means no suggestion, so the first legal card is taken.
            if (state.suggestedCard == "-") {
                card = Card.fromIndex((cards[0] as Number).toInt())
            } else {
                val limit = Card.fromCode(state.suggestedCard).ordinal
                val lower = ArrayList<Any?>()
                for (item in cards) {
                    if ((item as Number).toInt() < limit) {
                        lower.add(item)
                    }
                }

                if (lower.isEmpty()) {
                    card = Card.fromIndex((cards[0] as Number).toInt())
                } else {
                    card = Card.fromIndex((lower[0] as Number).toInt())
                }
            }

            playState.setSelection(CardSelectionResult(card, SelectionReason.CSR_NEXT_CARD))
            return card
        }

        /**
         * Allows the card if it matches the suit led in the last trick, or if the current seat's
         * hand has no card of that suit. On refusal it writes "Follow the suit led!" to the
         * state's message. The hand is looked up by currentSeat, so that seat's view must be in
         * hands, or the !! throws.
         */
        @JvmStatic
        fun followsSuit(card: Card, stateObj: PlayState, hands: Array<PlayerView?>, trick: List<*>): Boolean {
            val current = trick.last() as Trick
            val ledSuit = Card.fromIndex(current.cardLedInt).suitCode
            var follows = ledSuit == card.suitCode
            if (!follows) {
                val hand = hands[Seat.fromCode(stateObj.currentSeat).ordinal]!!
                val cards = hand.cards
                val suit = Suit.fromCode(ledSuit)
                // a different suit is only allowed when the hand has no card of the suit led
                follows = (suit.cards() as Iterable<Any?>).intersect(cards.toSet() as Iterable<Any?>).size == 0
            }

            if (!follows) {
                stateObj.message = "Follow the suit led!"
            }

            return follows
        }

        /**
         * Builds a seat-indexed array from the first view of each hands list and checks the card
         * with followsSuit. A card on lead (trickPosition 0) is always legal.
         */
        @JvmStatic
        fun isLegalPlay(playStatePack: GameStates, card: Card): Boolean {
            val stateObj = playStatePack.getValue()!! as PlayState
            val hands = arrayOfNulls<PlayerView>(4)
            var i = 0
            val j = hands.size

            while (i < j) {
                hands[i] = null
                ++i
            }

            // Each seat's slot is filled from the first view in its list, keyed by that view's own
            // seat code rather than by list order.
            for (list in playStatePack.hands) {
                hands[Seat.fromCode((list!![0] as PlayerView).seatCode).ordinal] = list[0] as PlayerView
            }

            return if (stateObj.trickPosition == 0) true else followsSuit(card, stateObj, hands, playStatePack.tricks)
        }

        /**
         * Asks CardChooser for a card for seat with a quick simulation and runId -1, passing only
         * the seat's active views and inferences built for that seat. trickPosition 0 to 3 maps to
         * on lead, second, third and fourth; any other value is treated as fourth.
         */
        @JvmStatic
        fun computeBestPlay(strain: Strain, level: Int, seat: Seat,
                            settings: GameSettings, playState: GameStates,
                            auction: AuctionState?, session: PlaySession, simulate: Boolean,
                            deepSearch: Boolean, searchMode: Int): CardSelectionResult {
            val sr = SimulationType.SRT_QUICK_SIM

            val list = playState.hands[Seat.fromCode(seat.code).ordinal]
            val active = list.filter { (it as PlayerView).isActive }

            val state = playState.getValue()!! as PlayState
            val playSettings = settings.playSettings()
            val inferences = AuctionInference.inferencesFor(seat, auction)
            val trickPosition = state.trickPosition
            val fourth = TrickPosition.TP_FOURTH

            val position = if (trickPosition != 0) (if (trickPosition != 1) (if (trickPosition != 2) fourth else TrickPosition.TP_THIRD) else TrickPosition.TP_SECOND) else TrickPosition.TP_ON_LEAD
            // With no tricks yet, CardChooser gets null as the last trick.
            val lastTrick: Trick? = if (playState.tricks.isEmpty()) null else playState.tricks.last() as Trick

            return CardChooser.chooseCard(strain, level, seat, active, lastTrick, position, -1, sr, playState, auction,
                inferences, playSettings, session, simulate, deepSearch, searchMode)
        }

        /**
         * Plays the chosen card into the live pack when mode is 1, otherwise into the review pack,
         * each with its own auction. It returns whether the card was legal and does nothing else
         * for an illegal card. For a legal card it applies the card to the hands and the trick,
         * saves any trick returned by playCard, checks the trick count, republishes the state and
         * refreshes every view. It then stamps, stores and reloads snapshots, comments and
         * analyses for the current trick and position.
         */
        @JvmStatic
        fun applyPlay(playViewDataPack: GameController, d: CardSelectionResult, i4: Int): Boolean {
            val f1: GameStates
            val n2: ObservableEntityHolder<*>
            if (i4 == 1) {
                f1 = playViewDataPack.playPack
                n2 = playViewDataPack.auction
            } else {
                f1 = playViewDataPack.reviewPack
                n2 = playViewDataPack.reviewAuction
            }

            val a1 = d.card!!
            var d1 = d
            val legal = isLegalPlay(f1, a1)

            if (legal) {
                val contract = Contract.fromCode((n2.getValue()!! as ContractInfo).contractCode)
                val playSettings = (playViewDataPack.settings.getValue()!! as GameSettings).playSettings()
                val empty = f1.tricks.isEmpty()
                val suitCode = a1.suitCode
                // The suit is the suit led in the last trick when a card was led, else the played
                // card's own suit. It is used only for a discard or ruff.
                val suit = if (empty) {
                    Suit.fromCode(suitCode)
                } else {
                    val lastTrick = f1.tricks.last() as Trick
                    if (lastTrick.cardLed != "-") Suit.fromCode(Card.fromIndex(lastTrick.cardLedInt).suitCode) else Suit.fromCode(suitCode)
                }

                val c0 = f1.getValue()!! as PlayState

                for (list in f1.hands) {
                    val active = list.filter { (it as PlayerView).isActive }
                    for (hand in active) {
                        (hand as PlayerView).refresh(faceUp = !f1.isReview())
                    }
                }

                // When the played card is the suggested one, the suggestion's reason is carried
                // over. Discards and ruffs get a SuitedSelectionResult that also holds the suit
                // and the current seat; any other reason is written onto the caller's selection
                // object.
                val s1 = c0.suggestedCard
                if (a1.code == s1) {
                    val reason = SelectionReason.fromName(c0.suggestedReason)
                    if (listOf(SelectionReason.CSR_DISCARDING, SelectionReason.CSR_RUFFING).contains(reason)) {
                        val seat = Seat.fromCode(c0.currentSeat)
                        d1 = SuitedSelectionResult(a1, reason, suit, seat)
                    } else {
                        d.selectionReason = reason
                    }
                }

                // activeSeat must hold a seat code: a null state or "-" leaves actingSeat null,
                // and the !! throws.
                val latest = f1.getValue() as PlayState?
                val actingSeat: Seat?
                if (latest != null && latest.activeSeat != "-") {
                    actingSeat = Seat.fromCode(latest.activeSeat)
                } else {
                    actingSeat = null
                }
                val seat = actingSeat!!

                val a3 = d1.card!!
                val o7 = f1.getValue()!! as PlayState

                // The card is applied to the hands and the trick before playCard runs. playCard
                // may return a trick, and only then is the trick saved.
                TrickRules.applyCard(seat, a3, o7, f1.hands, o7.trickNumber)
                f1.setValue(o7)
                f1.refreshHands()
                f1.refreshTricks()
                f1.refreshLastTrick()
                f1.refreshPlayable()

                f1.playCard(playSettings, d1, contract, false)?.let {
                    TrickRepository(f1.trickDao).saveTricks(mutableListOf(it))
                }

                // Before all thirteen tricks are won, the finished count must be one less than the
                // trick list size. That extra entry is the trick in progress: 3 won tricks with 4
                // entries passes, while 3 won tricks with 3 entries throws.
                val i7 = c0.nsTricks + c0.ewTricks

                if (i7 < 13 && i7 != f1.tricks.size - 1) {
                    throw Exception("Trick count error: tricks = " + f1.tricks.size + "; NS tricks = " + c0.nsTricks + "; EW tricks = " + c0.ewTricks)
                }

                for (list in f1.hands) {
                    val active = list.filter { (it as PlayerView).isActive }
                    for (hand in active) {
                        (hand as PlayerView).refresh(faceUp = !f1.isReview())
                    }
                }

                // The state read before applyCard is published again, then every derived view is
                // refreshed.
                f1.setValue(c0)
                f1.refreshHands()
                f1.refreshSummary()
                f1.refreshTricks()
                f1.refreshComments()
                f1.refreshPlayable()
                f1.refreshAnalyses()
                f1.refreshSnapshots()
                val i8 = c0.trickPosition
                var snapshotTrick = c0.reviewTrick
                // A reviewTrick of 0 falls back to the current trick number.
                if (snapshotTrick == 0) {
                    snapshotTrick = c0.trickNumber
                }

                // Snapshots are stamped and saved only for trick numbers 1 to 13.
                if (snapshotTrick < 14) {
                    for (snapshot in f1.snapshots) {
                        (snapshot as PlaySnapshot).trickNumber = snapshotTrick
                        snapshot.cardNumber = i8
                    }

                    ItemRepository(f1.snapshotDao).insertAll(f1.snapshots)
                    f1.saveSnapshots(snapshotTrick, i8)
                    // An empty snapshot list at this point raises, so saveSnapshots must leave at
                    // least one.
                    if (f1.snapshots.isEmpty()) {
                        throw Exception("Should not happen")
                    }

                    f1.loadComments(snapshotTrick, i8)
                    f1.loadAnalyses(snapshotTrick, i8)
                }
            }
            return legal
        }

        /**
         * Replays card v for seat y1 into a pack rebuilt by packAt at trickNumber and position,
         * then merges the result back into the builder. It returns the trick from playCard, or
         * null when the card fails the follow-suit check. v1 only supplies the suit for a discard
         * or ruff selection.
         */
        @JvmStatic
        fun playNextCard(packIndex: Int, trickNumber: Int, position: Int, settings: PlaySettings?,
                         playViewDataPack: PlayStateBuilder, contractCode: String, v: Card, v1: Card, y1: Seat,
                         cardSelectionReason: SelectionReason): Trick? {
            val a1 = playViewDataPack.state
            val legal: Boolean

            // On lead any card is legal; the check runs only for positions 1 to 3.
            if (a1.trickPosition != 0) {
                val hands = arrayOfNulls<PlayerView>(4)
                for (index in 0 until 4) {
                    hands[index] = null
                }

                for (list in playViewDataPack.hands) {
                    hands[Seat.fromCode((list!![0] as PlayerView).seatCode).ordinal] = list[0] as PlayerView
                }

                legal = a1.trickPosition == 0 || followsSuit(v, a1, hands, playViewDataPack.tricks)
            } else {
                legal = true
            }

            var played: Trick? = null

            if (legal) {
                val contract = Contract.fromCode(contractCode)
                val pack = playViewDataPack.packAt(packIndex, trickNumber, position)
                val selection: CardSelectionResult =
                    if (listOf(SelectionReason.CSR_DISCARDING, SelectionReason.CSR_RUFFING).contains(cardSelectionReason)) {
                        SuitedSelectionResult(v, cardSelectionReason, Suit.fromCode(v1.suitCode), y1)
                    } else {
                        CardSelectionResult(v, cardSelectionReason)
                    }
                played = pack.playCard(settings, selection, contract, true)
                // The first new entry replaces the builder's last entry, or is appended when there
                // are none. A second new entry is appended after it.
                if (pack.newEntries.size >= 1) {
                    if (playViewDataPack.entries.isEmpty()) {
                        playViewDataPack.entries.add(pack.newEntries[0])
                    } else {
                        playViewDataPack.entries[playViewDataPack.entries.lastIndex] = pack.newEntries[0]
                    }
                }

                if (pack.newEntries.size == 2) {
                    playViewDataPack.entries.add(pack.newEntries[1])
                }

                // keep only the snapshots taken before this card
                val earlier = playViewDataPack.snapshots.filter {
                    val snapshot = (it as PlaySnapshot)
                    // Keeps a snapshot only if it comes strictly before (trickNumber, position).
                    // With trickNumber 3 and position 2: (2,3) and (3,1) stay, while (3,2) and
                    // (4,0) are dropped. The rebuilt pack's snapshots then replace them.
                    !(snapshot.trickNumber >= trickNumber && (snapshot.trickNumber != trickNumber || snapshot.cardNumber >= position))
                }

                playViewDataPack.snapshots = earlier.toMutableList()
                playViewDataPack.snapshots.addAll(pack.snapshots)

                // Analyses and comments from the rebuilt pack are appended, except those stamped
                // with exactly this trick and position.
                val analyses = playViewDataPack.analyses
                analyses.addAll(pack.analyses.filter {
                    val entry = (it as AnalysisEntry)
                    !(entry.trickNumber == trickNumber && entry.position == position)
                })

                val comments = playViewDataPack.comments
                comments.addAll(pack.comments.filter {
                    val entry = (it as CommentEntry)
                    !(entry.trickNumber == trickNumber && entry.position == position)
                })
            }

            return played
        }

        /**
         * Syncs the seat's view to the last trick's number, then takes the card out of the seat's
         * hand and out of its partner's set of possible cards. The pack must already have a trick,
         * since tricks.last() is read.
         */
        @JvmStatic
        fun removeCard(engine: PlayEngine, pack: GameStates, card: Int, seat: Seat) {
            val hand = pack.handsOf(seat)[0] as PlayerView
            val partnerHand = pack.handsOf(seat.partner())[0] as PlayerView
            val trickNumber = (pack.tricks.last() as Trick).number
            hand.syncTrick(trickNumber)
            hand.syncShape(trickNumber, false)
            hand.syncSuits(trickNumber, false)
            hand.syncWinners(trickNumber, false)
            hand.cards.remove(card)
            partnerHand.possibleCards.remove(card)
        }

        /**
         * Creates the pack's comments and analyses from the auction when their lists are empty and
         * an auction is given. It then stamps every entry with the state's current trick number
         * and position. With a null auction and empty lists, nothing is created or stamped.
         */
        @JvmStatic
        fun syncTrickState(auction: AuctionState?, pack: GameStates) {
            var state = pack.getValue()!! as PlayState
            if (pack.comments.isEmpty() && auction != null) {
                pack.createComments(auction)
            }

            val commentTrick = state.trickNumber
            val commentPosition = state.trickPosition

            for (entry in pack.comments) {
                (entry as CommentEntry).trickNumber = commentTrick
                entry.position = commentPosition
            }

            state = pack.getValue()!! as PlayState
            if (pack.analyses.isEmpty() && auction != null) {
                pack.createAnalyses(auction)
            }

            val analysisTrick = state.trickNumber
            val analysisPosition = state.trickPosition

            for (entry in pack.analyses) {
                (entry as AnalysisEntry).trickNumber = analysisTrick
                entry.position = analysisPosition
            }
        }

        /**
         * Scans bs from start up to end (end exclusive) for valid UTF-8. After skipping the
         * non-negative ASCII prefix, it reads each multi-byte sequence by its signed lead byte,
         * and every continuation byte must be at most -65. For example, [65, -61, -87] passes: 65
         * is skipped, -61 leads a two-byte sequence, and -87 is a continuation byte. [-61, 65]
         * fails.
         */
        @JvmStatic
        fun isValidUtf8(bs: ByteArray, start: Int, end: Int): Boolean {
            var index = start
            // we pass the ASCII prefix
            while (index < end && bs[index] >= 0) {
                index++
            }

            while (index < end) {
                var next = index + 1
                val byte1 = bs[index].toInt()
                if (byte1 < 0) {
                    // Lead bytes below -32 start two-byte sequences. Lead bytes below -62 fail,
                    // and a lead byte with no byte after it returns false, since byte1 is negative
                    // here.
                    if (byte1 < -32) {
                        if (next >= end) {
                            return byte1 == 0
                        }

                        if (byte1 >= -62) {
                            index = next + 1
                            if (bs[next] <= -65) {
                                continue
                            }
                        }
                    } else if (byte1 < -16) {
                        // Three-byte sequences. With fewer than two bytes left, the tail goes to
                        // m6_2.a, and the result counts as valid only when that returns 0.
                        if (next >= end - 1) {
                            return m6_2.a(bs, next, end) == 0
                        }

                        val third = next + 1
                        val byte2 = bs[next].toInt()
                        // The second byte must be a continuation byte. It also has an extra lower
                        // bound when the lead is -32 and an extra upper bound when the lead is
                        // -19.
                        if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
                            index = third + 1
                            if (bs[third] <= -65) {
                                continue
                            }
                        }
                    } else {
                        // Four-byte sequences. A short tail goes to m6_2.a as above; otherwise the
                        // lead and second byte must pass the combined shift test, and the third
                        // and fourth bytes must be continuation bytes.
                        if (next >= end - 2) {
                            return m6_2.a(bs, next, end) == 0
                        }

                        val third = next + 1
                        val byte2 = bs[next].toInt()
                        if (byte2 <= -65 && (((byte2 + 112) + (byte1 shl 28)) shr 30) == 0) {
                            val fourth = third + 1
                            if (bs[third] <= -65) {
                                next = fourth + 1
                                if (bs[fourth] <= -65) {
                                    index = next
                                    continue
                                }
                            }
                        }
                    }

                    // Any lead or continuation byte that fails its test ends the scan as invalid.
                    return false
                }

                index = next
            }

            return true
        }

        /**
         * Same scan as isValidUtf8; the only difference is that a short three- or four-byte tail
         * is handed to g2_2.a, where isValidUtf8 uses m6_2.a.
         */
        @JvmStatic
        fun isValidUtf8Billing(bs: ByteArray, start: Int, end: Int): Boolean {
            var index = start
            // we pass the ASCII prefix
            while (index < end && bs[index] >= 0) {
                index++
            }

            while (index < end) {
                var next = index + 1
                val byte1 = bs[index].toInt()
                if (byte1 < 0) {
                    if (byte1 < -32) {
                        if (next >= end) {
                            return byte1 == 0
                        }

                        if (byte1 >= -62) {
                            index = next + 1
                            if (bs[next] <= -65) {
                                continue
                            }
                        }
                    } else if (byte1 < -16) {
                        if (next >= end - 1) {
                            return g2_2.a(bs, next, end) == 0
                        }

                        val third = next + 1
                        val byte2 = bs[next].toInt()
                        if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
                            index = third + 1
                            if (bs[third] <= -65) {
                                continue
                            }
                        }
                    } else {
                        if (next >= end - 2) {
                            return g2_2.a(bs, next, end) == 0
                        }

                        val third = next + 1
                        val byte2 = bs[next].toInt()
                        if (byte2 <= -65 && (((byte2 + 112) + (byte1 shl 28)) shr 30) == 0) {
                            val fourth = third + 1
                            if (bs[third] <= -65) {
                                next = fourth + 1
                                if (bs[fourth] <= -65) {
                                    index = next
                                    continue
                                }
                            }
                        }
                    }

                    return false
                }

                index = next
            }

            return true
        }

    }

}
