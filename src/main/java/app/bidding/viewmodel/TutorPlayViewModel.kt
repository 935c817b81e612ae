/*
 * Drives the card-play phase of a tutor deal for table 1 (primary queue and auction) and, where
 * one exists, table 2 (secondary). Nearly every method reaches a table through playerState, reads
 * that presenter's PlayState, and from it decides who may lead, follow or claim, which hand layout
 * to light up and which cards each hand shows. refreshAuction restores a table's play in a fixed
 * order: declarer, trick list, perceived distributions and points, player views, then per-trick
 * states. Simulation results live in the game controller's timer SimManagerState, which the bind
 * methods attach to views. Repository suspend calls are awaited with runBlocking, so they block
 * the calling thread.
 */
package app.bidding.viewmodel

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.t_2
import app.bridge.bidding.AnnouncementTypes
import app.bridge.bidding.Card
import app.bridge.bidding.DummyStatus
import app.bridge.bidding.Position
import app.bridge.bidding.Seat
import app.bridge.bidding.Suit
import app.bridge.bidding.Suit2
import app.bridge.holder.CardIdHelper
import app.bridge.sync.ButtonEnabledObserver
import app.bridge.sync.DealRepository
import app.bridge.sync.DealRepository2
import app.bridge.sync.GameController
import app.bridge.sync.ItemCache
import app.bridge.sync.LessonRepository
import app.bridge.sync.LessonRepository2
import app.bridge.sync.AuctionManager
import app.bridge.sync.TrickPlayPresenter
import app.auction.AuctionState
import app.auction.Copyable
import app.auction.PlayerView
import app.auction.PlayState
import app.auction.SimManagerState
import app.auction.DealState
import app.auction.PlayInfoState
import app.auction.Bid
import app.auction.PerceivedDistributions
import app.auction.PerceivedPoints
import app.auction.Trick
import app.auction.TrickPerceivedDistributions
import app.bridge.tricks.BaseHandLayout
import app.bridge.tricks.HandLayoutList
import app.bridge.tricks.ReasonAdapter
import app.bridge.tricks.TrickAdapter
import app.delay.CardSelectionResult
import app.db.cursor.BridgeRepositories
import app.navigation2.PlayBaseFragment
import jalberix.PlayEngine
import com.quamelio.bridgetutor.CardImageView
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.deal.HandSpreadingLayout
import com.google.android.gms.internal.play_billing.h0
import fb.x_2
import g4.LifecycleBindingOwner
import ka.q_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import app.bidding.viewmodel.Mutex
import app.bidding.viewmodel.Simulator
import app.views.TextViewList as c_2
import za.d_2

/**
 * ViewModel for tutor card play.
 */
class TutorPlayViewModel(
    gameController: GameController,
    bridgeRepository: BridgeRepositories,
) : AuctionViewModel(gameController, bridgeRepository) {

    /** The game controller, under the name the play screens use. */
    @JvmField
    val playViewDataPack: GameController = gameController

    /**
     * The casts require the primary queue and the play info queue to already hold a PlayState and
     * a PlayInfoState when the view model is built; any other value fails construction with a
     * ClassCastException.
     */
    init {
        // Sets up the observable holders for the play state and the play info.
        val playState = MutableStateFlow(gameController.primaryQueue.getValue() as PlayState)
        h0.z0(playState.value.infoVisible)
        x_2.L0(playState.value.infoTitle)
        x_2.L0(playState.value.infoText)
        val playInfo = MutableStateFlow(gameController.playInfoQueue.getValue() as PlayInfoState)
        h0.z0(playInfo.value.oddsOfMakingId)
        x_2.L0(playInfo.value.oddsPercent)
        x_2.L0(playInfo.value.progressbarVisible)
        x_2.L0(playInfo.value.selectedSimNumber)
        x_2.L0(playInfo.value.runSimButtonEnabled)
        x_2.L0(playInfo.value.showSimButtonEnabled)
        x_2.L0(playInfo.value.showCards)
        h0.z0(playInfo.value.runButtonTextId)
        x_2.L0(playInfo.value.simsRunning)
        x_2.L0(playInfo.value.simsStopRequested)
        h0.z0(playInfo.value.contractsMade)
    }

    /** The play of a table (1 or 2). */
    private fun playerState(tableId: Int): TrickPlayPresenter = getPlayerView(tableId)

    /**
     * The index is passed straight to playerState, so it selects a table (1 or 2), and the seat
     * returned is that table presenter's current seat.
     */
    override fun getPlayerAt(seatIndex: Int): Seat {
        return playerState(seatIndex).currentSeat()
    }

    /**
     * True only when table 1 has a play state, its presenter reports canLead(false), and the
     * layout's owner seat code equals the play state's nextPlayer; a null state or a presenter
     * that cannot lead gives false whoever owns the hand.
     */
    fun canPlayFromHand(handSpreadingLayout: HandSpreadingLayout): Boolean {
        val ownerSeat = Seat.fromCode(handSpreadingLayout.mHandOwner)
        var nextPlayerOk = false
        val pq = playerState(1).getValue() as PlayState?
        if (pq != null && playerState(1).canLead(false)) {
            nextPlayerOk = ownerSeat.code == pq.nextPlayer
        }
        return nextPlayerOk
    }

    /**
     * Same test as canPlayFromHand but gated on canFollow(false) instead of canLead;
     * updateHandSelection accepts a hand that passes either one.
     */
    fun canDummyPlayFromHand(handSpreadingLayout: HandSpreadingLayout): Boolean {
        val ownerSeat = Seat.fromCode(handSpreadingLayout.mHandOwner)
        var nextPlayerOk = false
        val pq = playerState(1).getValue() as PlayState?
        if (pq != null && playerState(1).canFollow(false)) {
            nextPlayerOk = ownerSeat.code == pq.nextPlayer
        }
        return nextPlayerOk
    }

    /**
     * The !! requires table 1 to hold a view list at the perceiving seat's ordinal. Views not
     * marked distributed are dropped, keeping list order, before the list is handed to the final
     * pick.
     */
    fun findFirstPerceivedView(perceivedBy: Seat): PlayerView {
        val selectedViewList = playerState(1).playerViewArray[perceivedBy.ordinal]!!
        val distributedViewList = ArrayList<PlayerView>(selectedViewList.size)
        for (view in selectedViewList) {
            if (!view.distributed) continue
            distributedViewList.add(view)
        }
        return q_2.t1(distributedViewList, d_2.w) as PlayerView
    }

    /**
     * Thin wrapper over the table presenter's canLead; the defaults check table 1 with show off,
     * as getClaimOrSelectText does.
     */
    fun canRedealSelect(show: Boolean = false, playerIndex: Int = 1): Boolean {
        return playerState(playerIndex).canLead(show)
    }

    /**
     * Thin wrapper over the table presenter's canFollow, with the same defaults as
     * canRedealSelect.
     */
    fun canPassSelect(show: Boolean = false, playerIndex: Int = 1): Boolean {
        return playerState(playerIndex).canFollow(show)
    }

    /**
     * True only when table 1 holds exactly 13 tricks and the thirteenth has cardFourthInt of -1;
     * with 12 or fewer tricks it is false whatever those tricks contain.
     */
    fun isDealFinished(): Boolean {
        val pq = playerState(1)
        return pq.trickList.size == 13 && pq.trickList[12].cardFourthInt == -1
    }

    /**
     * A hand is controllable when it may lead or follow. Failing both, and only if allowPartner is
     * set, it is still controllable when its owner is the next player. The presenter then updates
     * the layout's cards with that flag.
     */
    fun updateHandSelection(spreadingLayout: HandSpreadingLayout, allowPartner: Boolean) {
        var canControl: Boolean
        if (!canPlayFromHand(spreadingLayout) && !canDummyPlayFromHand(spreadingLayout)) {
            canControl = false
            if (allowPartner) {
                val layoutSeat = Seat.fromCode(spreadingLayout.mHandOwner)
                val pq = playerState(1).getValue() as PlayState?
                var isSelected = false
                if (pq != null) {
                    isSelected = layoutSeat.code == pq.nextPlayer
                }
                canControl = isSelected
            }
        } else {
            canControl = true
        }
        playerState(1).updateLayoutCards(spreadingLayout, canControl)
    }

    /**
     * Rebuilds the card views of one hand as seen by perceivedBy, using the matching partner, LHO
     * or RHO lists of the given PlayerView. The three lists must add up to 13 cards.
     */
    fun populateHandCards(handSpreadingLayout: HandSpreadingLayout, perceivedBy: Seat, perceived: Seat, playerView: PlayerView) {
        val cardViews = handSpreadingLayout.cardViews
        cardViews.clear()

        val playerSeat = perceived.code

        val cardsInHand: List<Int>
        val cardInPlay: Int
        val cardsPlayed: List<Int>

        // Any perceived seat that is neither partner nor LHO, including perceivedBy itself, falls
        // through to the RHO lists.
        when {
            perceivedBy.partner().code == playerSeat -> {
                cardsInHand = playerView.partnerCardsInHand as List<Int>
                cardInPlay = playerView.partnerCardInPlay
                cardsPlayed = playerView.partnerCardsPlayed as List<Int>
            }
            perceivedBy.lho().code == playerSeat -> {
                cardsInHand = playerView.lhoCardsInHand as List<Int>
                cardInPlay = playerView.lhoCardInPlay
                cardsPlayed = playerView.lhoCardsPlayed as List<Int>
            }
            else -> {
                cardsInHand = playerView.rhoCardsInHand as List<Int>
                cardInPlay = playerView.rhoCardInPlay
                cardsPlayed = playerView.rhoCardsPlayed as List<Int>
            }
        }

        // The layout tag is read as comma-separated fields, and the third field keys the card view
        // ids; a tag with fewer than three fields yields an empty key.
        val parts = handSpreadingLayout.tag.toString().split(",")
        val tagRef = if (parts.size >= 3) parts[2] else ""
        var displayedCount = 0

        // Card slots are numbered from 1. Each card still in hand is shown face up at 0.8 alpha
        // and with the layout's rotation, and is recorded in cardViews.
        for (cardCode in cardsInHand) {
            val viewId = CardIdHelper.idFor(tagRef, ++displayedCount)
            val cardView = handSpreadingLayout.findViewById<View>(viewId) as CardImageView
            cardView.cardRotation = handSpreadingLayout.cardRotation.toInt()
            cardView.showBack = false
            cardView.setCard(Card.fromIndex(cardCode))
            cardView.alpha = 0.8f
            cardView.visibility = View.VISIBLE
            cardViews.add(cardView)
        }

        // Remaining slots are dealt from played cards, then from the card in play. Example: 9 in
        // hand plus 3 played plus 1 in play reaches 13. Any other total throws, and a full hand of
        // 13 skips this block.
        if (displayedCount < 13) {
            handSpreadingLayout.deletedViews.clear()
            for (cardCode in cardsPlayed) {
                handSpreadingLayout.dealCard(cardCode, ++displayedCount)
            }
            if (displayedCount < 13 && cardInPlay != -1) {
                handSpreadingLayout.dealCard(cardInPlay, ++displayedCount)
            }
            if (displayedCount != 13) {
                throw Exception("All cards should be processed")
            }
        }

        // The card for the linked play area comes from the layout's playerView, else its
        // restrictedPlayerView, else -1, which leaves the play area untouched.
        val restrictedView = handSpreadingLayout.playerView
        val selectedCard = if (restrictedView != null)
            restrictedView.cardInPlay
        else
            handSpreadingLayout.restrictedPlayerView?.cardInPlay ?: -1

        if (selectedCard != -1) {
            val card = Card.fromIndex(selectedCard)
            val selectableCardView = handSpreadingLayout.linkedCardPlayLayout.getChildAt(0) as CardImageView
            CardImageView.applyCardState(selectableCardView, card)
            Mutex.attachPlayedCard(handSpreadingLayout.linkedCardPlayLayout, selectableCardView)
        }
    }

    /**
     * The first argument selects the table whose presenter gets the new next player.
     */
    override fun advanceTurn(nextSeat: Int, seat: Seat) {
        playerState(nextSeat).setNextPlayer(seat)
    }

    /**
     * Before looking up the hand, if the current trick names a contract seat that differs from the
     * next player, table 1's queue is told the next player is the seat opposite that contract
     * seat.
     */
    fun findHandLayoutForOwner(layouts: HandLayoutList, player: Int): HandSpreadingLayout? {
        val pq = playerState(player).getValue() as PlayState
        val cs = playerState(player).getCurrentTrick()
        if (cs != null) {
            val contract = cs.getContract()
            if (contract != null) {
                val nextSeat = pq.nextPlayer
                val contractSeat = contract.code
                if (contractSeat != nextSeat) {
                    gameController.primaryQueue.setNextPlayer(Seat.fromCode(contractSeat).opposite())
                }
            }
        }

        // An empty nextPlayer gives null. Otherwise the first layout in list order whose owner
        // code matches the next seat is returned, or null if none matches.
        val nextPlayer = pq.nextPlayer
        if (nextPlayer != "") {
            val matchingLayouts = ArrayList<HandSpreadingLayout>()
            val nextSeat = Seat.fromCode(nextPlayer)
            for (layout in layouts) {
                if (layout.handOwner == nextSeat.code) {
                    matchingLayouts.add(layout)
                }
            }
            if (matchingLayouts.isNotEmpty()) {
                return matchingLayouts[0]
            }
        }
        return null
    }

    /**
     * Once table 1's play is finished the default text always wins. Before that, claim takes
     * priority (no dummy, claiming allowed and isLeadingAllowed passes), then select (trick not
     * marked finished and a lead or follow possible), else the default.
     */
    fun getClaimOrSelectText(activity: MainActivity, defShowAllText: String, canClaim: Boolean, hasDummy: Boolean): String {
        var result = defShowAllText
        if (!playerState(1).isFinished()) {
            var text: String? = null
            if (!hasDummy && canClaim && isLeadingAllowed(1)) {
                text = activity.getString(R.string.claim)
            } else if (!hasBidPending(1) && (canRedealSelect(false, 1) || canPassSelect(false, 1))) {
                text = activity.getResources().getString(R.string.select)
            }
            if (text != null) {
                result = text
            }
        }
        return result
    }

    /**
     * Reports the table's trickFinished flag; handleTrickEnd and getClaimOrSelectText use it to
     * tell whether the last trick has completed.
     */
    fun hasBidPending(seatIndex: Int): Boolean {
        val pq = playerState(seatIndex).getValue() as PlayState
        return pq.trickFinished
    }

    /**
     * Asks the controller's points store whether ownerPlayer holds the highest bid for table 1's
     * play session and version, blocking until the suspend call returns.
     */
    fun computeHighestBid(ownerPlayer: Int): Boolean {
        val pq = gameController.primaryQueue.getValue() as PlayState
        val psid = pq.psid
        val version = pq.version
        val entryType = gameController.points
        var result = false
        runBlocking {
            result = entryType.isHighestBid(psid, ownerPlayer, version)
        }
        return result
    }

    /**
     * Table 1 uses the primary queue and auction and any other value uses the secondary ones. The
     * trick cap is reset to Simulator.DEFAULT before the state is read. Strain and level are
     * decoded from the auction's contract code and passed, with the next player's seat and deal
     * state, to the best-play computation.
     */
    fun buildPlayViewData(currentPlayer: Int): CardSelectionResult {
        val gc = gameController
        val queue = if (currentPlayer == 1) gc.primaryQueue else gc.secondaryQueue
        queue.maxTrickCount = Simulator.DEFAULT
        val pq = queue.getValue() as PlayState
        val dao = if (currentPlayer == 1) gc.primaryDao else gc.secondaryDao
        val annC = AnnouncementTypes.Companion
        val odQueue = gc.reports
        val ds = odQueue.getValue() as DealState
        val entryType = annC.fromContractCode((dao.getValue() as AuctionState).contractCode)
        val trump = entryType.strain
        val nextPlayerSeat = Seat.fromCode(pq.nextPlayer)
        return PlayEngine.computeBestPlay(
            trump, entryType.level, nextPlayerSeat, ds, queue, dao, this,
            true, true, currentPlayer
        )
    }

    /**
     * Only the trick count comes from the given table; the state, auction, player views and trick
     * list analysed below all come from table 1. Thirteen or more tricks always returns false.
     */
    fun isLeadingAllowed(playerIndex: Int): Boolean {
        val gc = gameController
        var canLead = false
        if (playerState(playerIndex).trickList.size < 13) {
            val pq = gc.primaryQueue
            val queue = pq.getValue() as PlayState
            val dao = gc.primaryDao
            val annC = AnnouncementTypes.Companion
            val simDao = dao.getValue()
            val simAuction = simDao as AuctionState
            val annKey = annC.fromContractCode(simAuction.contractCode)
            val trumpSuit = annKey.strain
            val seat = Seat.fromCode(queue.nextPlayer)
            // Uses the first player view of the seat due to play; a hand with no cards left cannot
            // lead.
            val cards = pq.playerViewArray[seat.ordinal]!![0]
            if (cards.cardsInHand.size > 0) {
                val trickList = pq.trickList
                // With no tricks yet the player is on lead. Otherwise the position comes from the
                // last trick's nextTrickPosition, and a value missing from the map throws.
                val pos = if (trickList.isEmpty()) {
                    Position.TP_ON_LEAD
                } else {
                    val lastTrick = trickList[trickList.size - 1]
                    val thirdPosValue = lastTrick.nextTrickPosition
                    val posLookup = Position.Companion
                    posLookup.map[thirdPosValue] ?: throw IllegalArgumentException("Illegal mapped value: $thirdPosValue")
                }
                // The trick table is built only when the player is on lead; in any other position
                // the answer stays false.
                if (pos == Position.TP_ON_LEAD) {
                    val trickTable = Mutex.analyzeTricks(
                        seat, cards, queue, trumpSuit.toStrain(),
                        annKey.level, pq.trickList, pos, Position.TP_ON_LEAD
                    ).table
                    // For each suit, counts winning-list cards not matched by entry cards in that
                    // suit's winners and losers, floored at zero. Example: 4 winners, 2 winner
                    // entries and 1 loser entry leaves 1 unplayed, which blocks leading.
                    var unplayedCount = 0
                    for (suit in Suit.values()) {
                        val bestTrick = trickTable.winners[suit]!!
                        val playedTricks = trickTable.losers[suit]!!
                        unplayedCount += maxOf(0, bestTrick.cards.size - (bestTrick.getEntryCards().size + playedTricks.getEntryCards().size))
                    }
                    // Leading is allowed only with nothing unplayed and a trick table covering the
                    // whole hand, plus one card if a card is in play. Example: 5 cards held with
                    // one in play needs at least 6.
                    canLead = unplayedCount == 0 && trickTable.getAllCards().size >= cards.cardsInHand.size + (if (cards.cardInPlay == -1) 0 else 1)
                }
            }
        }
        return canLead
    }

    /**
     * Scans seats in enum order on table 1 and stops at the first whose first view has neither
     * cards in hand nor cards played; an empty view list for any seat throws instead.
     */
    fun hasPlayerWithNoCards(): Boolean {
        var hasEmpty = false
        for (seat in Seat.values()) {
            val cards = playerState(1).getPlayerViewCards(seat)
            if (cards.isEmpty()) {
                throw Exception("Empty player view list - should not happen")
            }
            val firstView = cards[0]
            if (firstView.cardsInHand.isEmpty() && firstView.cardsPlayed.isEmpty()) {
                hasEmpty = true
                break
            }
        }
        return hasEmpty
    }

    /**
     * The finally block makes sure the fragment's buttons are refreshed even when the lookups or
     * updates below throw.
     */
    fun handleTrickEnd(layouts: HandLayoutList, fragment: PlayBaseFragment) {
        val pq = playerState(1)
        try {
            val handLayout = findHandLayoutForOwner(layouts, 1)
            // Selection is refreshed only for a BaseHandLayout belonging to the next player,
            // before its dummy has gone down, and once the first trick has a led card.
            if (handLayout != null && (handLayout is BaseHandLayout) && !handLayout.hasDummyGoneDown) {
                val trickList = pq.trickList
                if (trickList.size > 0 && trickList[0].cardLedInt != -1) {
                    updateHandSelection(handLayout, false)
                }
            }
            // When the last trick is marked finished, the presenter rebuilds it.
            if (hasBidPending(1)) {
                pq.rebuildLastTrick()
            }
        } finally {
            PlayBaseFragment.refreshButtons(fragment)
        }
    }

    /**
     * Updates the timer's current SimManagerState object in place with the simulation count,
     * contracts made and odds text, then saves it back to the timer.
     */
    fun setOddsPercent(sims: Int, contractsMade: Int, oddsPercent: String) {
        val timer = gameController.timer
        val oldState = timer.getValue() as SimManagerState
        oldState.latestSimId = sims
        oldState.oddsPercent = oddsPercent
        oldState.contractsMade = contractsMade

        timer.saveState(oldState)
        timer.isLoaded()
    }

    /**
     * Positions 4 and 5 of the list must be TextViews; they are bound to table 1's north-south and
     * east-west trick counts for the given owner's lifetime.
     */
    fun bindTextViews(textViews: c_2, boundClass: LifecycleBindingOwner) {
        val vue = textViews[4] as TextView
        gameController.selectQueue(1).bindNsTricks(vue, boundClass)

        val vue1 = textViews[5] as TextView
        gameController.selectQueue(1).bindEwTricks(vue1, boundClass)
    }

    /**
     * Undoes the last card play on table 1, and on table 2 only when a secondary table exists.
     */
    fun refreshViews() {
        playerState(1).undoCardPlay()
        if (hasSecondaryTable()) {
            playerState(2).undoCardPlay()
        }
    }

    /**
     * Binds the view to the timer, passing the odds percent held at the moment of binding.
     */
    fun bindTextView(view: TextView, lifecycleOwner: t_2) {
        val timer = gameController.timer
        val odQueue = timer.getValue() as SimManagerState
        timer.bindText(view, lifecycleOwner, odQueue.oddsPercent)
    }

    /**
     * Restores a table's play. When a declarer seat is known it is stored, and the turn is
     * advanced to it only at the very start: trick 1, card 0, no tricks won.
     */
    fun refreshAuction(seat: Int) {
        val align = seatAt(seat)
        if (align != null) {
            val pq = playerState(seat)
            var dq = pq.getValue() as PlayState
            dq.setDeclarer(align.code)
            pq.saveState(dq)
            pq.isLoaded()

            dq = playerState(seat).getValue() as PlayState
            if (dq.trickNumber == 1 && dq.cardNumber == 0 && dq.nsTricks == 0 && dq.ewTricks == 0) {
                advanceTurn(seat, align)
            }
        }

        playerState(seat).loadTrickList()

        val gc = gameController
        val dq = gc.selectDao(seat)
        val pq = playerState(seat)

        // Perceived distributions are loaded once per auction. Missing bids are fetched first, and
        // the query covers bids 1 through the bid count of that auction; with no bids nothing is
        // loaded.
        if (dq.perceivedDistributions.isEmpty()) {
            if (dq.bids.isEmpty()) {
                dq.bids = AuctionManager.fetchBidHistory(dq) as List<Bid>
            }
            val bidCount = dq.bids.size
            if (bidCount > 0) {
                val recent = dq.getValue() as AuctionState
                val asid = recent.asid
                dq.perceivedDistributions = ItemCache(dq.perceivedDistributionsDao).queryItems(asid, 1, bidCount, 0) as List<PerceivedDistributions>
            }
        }

        val distributionRepository = DealRepository2(pq.trickPerceivedDistributionsDao)
        val bq = pq.getValue() as PlayState
        // The store is synced only before any trick exists; afterwards the saved rows are fetched
        // for the exact trick, card and version.
        if (pq.trickList.isEmpty()) {
            var synced = false
            runBlocking {
                synced = distributionRepository.syncDeals(bq.psid, bq.playId)
            }
        }
        pq.trickPerceivedDistributions = q_2.G1(distributionRepository.fetchDeals(bq.psid, pq.gameId, bq.playId, bq.trickNumber, bq.cardNumber, bq.version)) as MutableList<TrickPerceivedDistributions>
        // With nothing saved, trick 1 (or any number outside 2..13) seeds the distributions from
        // the auction, while tricks 2 to 13 set them from the trick lead.
        if (pq.trickPerceivedDistributions.isEmpty()) {
            if (bq.trickNumber !in 2..13) {
                pq.setPerceivedDistributionsFromDeal(dq)
            } else {
                pq.setTrickLead(bq.trickNumber, bq.cardNumber)
            }
        }

        val bq2 = gc.selectDao(seat)
        val pq2 = playerState(seat)

        // Perceived points go through the same three steps as the distributions above: auction
        // entries once, sync before the first trick, then a fetch with a fallback by trick number.
        if (bq2.perceivedPoints.isEmpty()) {
            if (bq2.bids.isEmpty()) {
                bq2.bids = AuctionManager.fetchBidHistory(bq2) as List<Bid>
            }
            val bidCount2 = bq2.bids.size
            if (bidCount2 > 0) {
                val recent = bq2.getValue() as AuctionState
                val asid = recent.asid
                bq2.perceivedPoints = LessonRepository2(bq2.perceivedPointsDao).fetchEntries(asid, 1, bidCount2, 0) as List<PerceivedPoints>
            }
        }

        val pointsRepository = LessonRepository(pq2.trickPerceivedPointsDao)
        val pointsState = pq2.getValue() as PlayState
        if (pq2.trickList.isEmpty()) {
            var synced = false
            runBlocking {
                synced = pointsRepository.syncEntries(pointsState.psid, pointsState.playId)
            }
        }
        pq2.trickPerceivedPoints = q_2.G1(pointsRepository.fetchEntries(pointsState.psid, pq2.gameId, pointsState.playId, pointsState.trickNumber, pointsState.cardNumber, pointsState.version))
        if (pq2.trickPerceivedPoints.isEmpty()) {
            if (pointsState.trickNumber !in 2..13) {
                pq2.applyPerceivedPoints(bq2)
            } else {
                pq2.setTrickLeadPoints(pointsState.trickNumber, pointsState.cardNumber)
            }
        }

        val dataSets = gc.reports.getValue() as DealState
        val pq3 = playerState(seat)
        val playerViewDao = DealRepository(pq3.playerViewDao)
        val pq4 = pq3.getValue() as PlayState
        if (pq3.trickList.isEmpty()) {
            var synced = false
            runBlocking {
                synced = playerViewDao.syncPlayerViews(pq4.psid, pq4.auctionId, pq4.playId, pq4.version)
            }
        }
        // The item list is reset before fetching. If the fetch reports false, the empty list is
        // used, which leads to rebuilding the views from the deck below.
        playerViewDao.items = ArrayList<PlayerView>()
        val emptyViews = playerViewDao.items
        var loaded = false
        runBlocking {
            loaded = playerViewDao.fetchPlayerViews(pq4.psid, pq3.gameId, pq4.playId, pq4.version)
        }
        val fetchedViews = q_2.G1(if (loaded) playerViewDao.items else emptyViews) as List<PlayerView>
        // With no saved views, all player views are built from the deal's deck and the
        // distribution state is marked DS_FIRST_LEAD. Otherwise the saved views are grouped by
        // player code into the seat's ordinal slot.
        if (fetchedViews.isEmpty()) {
            pq3.loadPlayerViews(dataSets.getDeck())
            pq3.buildAllPlayerViews()
            val field = DummyStatus.DS_FIRST_LEAD.name
            val pq5 = pq3.getValue() as PlayState
            pq5.distributionState = field
            pq3.saveState(pq5)
            pq3.isLoaded()
        } else {
            for (seatValue in Seat.values()) {
                val filteredViews = ArrayList<PlayerView>()
                for (data in fetchedViews) {
                    if (data.player == seatValue.code) {
                        filteredViews.add(data)
                    }
                }
                pq3.playerViewArray[seatValue.ordinal] = q_2.G1(filteredViews)
            }
        }

        // These loads run last, after the trick list and player views above are in place.
        playerState(seat).loadTrickPlayStates()
        playerState(seat).loadTrickPlayerViews()
    }

    /**
     * Enables or disables the button through an observer of the timer's live data, built from the
     * run-button flag read now.
     */
    fun bindButton(button: Button, lifecycleOwner: LifecycleBindingOwner) {
        val timer = gameController.timer
        val timerQueue = timer.getValue() as SimManagerState
        val buttonEnabledObserver = timerQueue.isRunButtonEnabled
        val buttonObserver = ButtonEnabledObserver(button, buttonEnabledObserver)

        val oldState = timer.liveData
        oldState.observe(lifecycleOwner, buttonObserver)
        // When the live data has no value yet, it is seeded with the timer's current value, if one
        // exists, so the new observer gets a first state.
        if (oldState.value == null) {
            val scoreQueue = timer.value
            val score = oldState.value
            if (scoreQueue != null && ((scoreQueue as Copyable).isCopyable() or (score == null))) {
                oldState.value = scoreQueue
            }
        }
    }

    /**
     * Binds the view to the timer with the latest simulation id, as a string, as its text.
     */
    fun bindScoreText(view: TextView, owner: t_2) {
        val timer = gameController.timer
        val odQueue = timer.getValue() as SimManagerState
        val oddsMet = odQueue.latestSimId
        timer.bindText(view, owner, oddsMet.toString())
    }

    /**
     * A selected sim id of 0 lists the real tricks of the current seat's table; any other id lists
     * the simulation tricks held by the controller's points store.
     */
    fun updateTrickList(arrayAdapter: ReasonAdapter) {
        val gc = gameController
        val pq = gc.timer.getValue() as SimManagerState
        if (pq.selectedSimId == 0) {
            val trickList = gc.selectQueue(gc.state.currentSeatIndex()).trickList
            arrayAdapter.reasons = trickList
            arrayAdapter.notifyDataSetChanged()
        } else {
            val trickList = gc.points.tricks
            arrayAdapter.reasons = trickList as List<Trick>
            arrayAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Same source choice as updateTrickList, but fills a TrickAdapter's tricks instead of a
     * ReasonAdapter's reasons.
     */
    fun updateTrickListView(arrayAdapter: TrickAdapter) {
        val gc = gameController
        val pq = gc.timer.getValue() as SimManagerState
        if (pq.selectedSimId == 0) {
            val trickList = gc.selectQueue(gc.state.currentSeatIndex()).trickList
            arrayAdapter.tricks = trickList
            arrayAdapter.notifyDataSetChanged()
        } else {
            val trickList = gc.points.tricks
            arrayAdapter.tricks = trickList as List<Trick>
            arrayAdapter.notifyDataSetChanged()
        }
    }

    /** The play state of a table (1 or 2). */
    fun getState(tableId: Int): PlayState = playerState(tableId).getValue() as PlayState

    /** The score info play tab's room switch: shows the other room. */
    fun showOtherRoom() = setNextBidder()

    /**
     * The static wrapper lets callers without a Kotlin instance call reach the instance check.
     */
    companion object {
        /** isDealFinished, in the static form the play actions call. */
        @JvmStatic
        fun isDealFinished(viewModel: TutorPlayViewModel): Boolean = viewModel.isDealFinished()
    }

    // The Java play screens' names (PlayByNorthSouth/East/West).
    /** Table 1's auction is over. */
    fun isBiddingOver(): Boolean = getAuction(1).isFinished()

    /** The card play (with dummy) has begun: the auction is over. */
    fun isDummyPlay(): Boolean = isBiddingOver()

    /** The declarer of a table (1 or 2), null when there is no contract. */
    fun getSeatAt(tableId: Int): Seat? = getBidderSeat(tableId)

    /** The cards dealt to the declarer of a table (held, in play and played). */
    fun getHandAt(tableId: Int): gameplay.SeatHand = gameplay.SeatHand.of(this, tableId)

    /**
     * Alias of getHandAt.
     */
    fun getHand(tableId: Int): gameplay.SeatHand = getHandAt(tableId)

    /**
     * Alias of getHandAt.
     */
    fun getSeatState(tableId: Int): gameplay.SeatHand = getHandAt(tableId)
}
