/*
 * Runs the card play of one bridge deal. It records each card into the current Trick, picks the
 * trick's winner, keeps the four seats' PlayerView lists and every seat's perceived card and point
 * estimates of the other hands in step, and writes all of it through per-call repositories. The
 * held PlayState, read through currentState, is the shared cursor: trickNumber, cardInTrick,
 * nextTrick and nextPlayer say where play stands, and the in-memory lists are filtered by that
 * position. myPlayCard is the main path: it updates perception, moves the card, snapshots the
 * position, checks the perceived totals and, at a fourth card, opens the next trick through
 * ensureTrick. Working records carry version 0 and a saved copy carries version 1; saveSnapshot,
 * restoreSavedVersion, rewindToTrick, undoLastTrick and resetDeal move between these versions, and
 * most state writes pair saveState with isLoaded.
 */
package app.bridge.sync

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import cards.CardLabel
import com.quamelio.bridgetutor.CardImageView
import com.quamelio.bridgetutor.MainApplication
import com.quamelio.bridgetutor.deal.HandSpreadingLayout
import app.bridge.dao.PlayStateDao
import app.bridge.dao.PlayerViewDao
import app.bridge.dao.TrickDao2
import app.bridge.dao.TrickPerceivedDistributionDao
import app.bridge.dao.TrickPlayStateDao
import app.bridge.dao.TrickPlayerDao
import app.bridge.dao.TrickPointsDaoImpl
import app.auction.PlayState
import app.auction.PlayerView
import app.auction.Trick
import app.auction.TrickPerceivedDistributions
import app.auction.TrickPerceivedPoints
import app.auction.TrickPlayState
import app.auction.TrickPlayerView
import app.lesson.RestrictedPlayerView
import app.bridge.bidding.AnnouncementTypes
import app.bridge.bidding.Card
import app.bridge.bidding.SelectionReason as CardSelectionReason
import app.bridge.bidding.DummyStatus
import app.bridge.bidding.Seat
import app.bridge.bidding.Suit
import app.bridge.bidding.Suit2
import playview.PlayViewHelper
import app.bridge.ui.DealSettingsProvider
import app.delay.CardSelectionResult
import table.DummyAwareHandLayout
import table.PlayTable
import java.util.Locale

/**
 * gameId is matched against every perceived record and passed to every repository call, next to
 * the held state's dealId, variant and version. dao goes to SyncActionBase together with a fresh
 * PlayState. The other DAOs are wrapped in a new repository each time one is needed, so no
 * repository outlives a call. deletePlayStates and resetDeal cast stateDao back to PlayStateDao.
 */
class TrickPlayPresenter(
    @JvmField
    val gameId: Int,
    dao: PlayStateDao,
    val trickDao: TrickDao2,
    val playerViewDao: PlayerViewDao,
    val trickPlayStateDao: TrickPlayStateDao,
    val trickPlayerViewDao: TrickPlayerDao,
    val trickPerceivedDistributionsDao: TrickPerceivedDistributionDao,
    val trickPerceivedPointsDao: TrickPointsDaoImpl
): SyncActionBase(PlayState(), dao) {
    /**
     * Holds the tricks of the held deal in play order. rewindToTrick trims it until its size
     * equals the trick number kept, and isDealComplete reads index 12. Both rely on trick n
     * sitting at index n - 1, which holds only while trick numbers run from 1 without gaps.
     */
    @JvmField
    var trickList: MutableList<Trick> = ArrayList()
    /**
     * Holds one list per seat, indexed by Seat.ordinal. A slot stays null until
     * buildPlayerViewArray, getPlayerViewCards, a restore or an import fills it. Only entries with
     * active set are refreshed and snapshotted, and several loops here dereference every slot with
     * !!, so a null slot throws there.
     */
    @JvmField
    var playerViewArray: Array<MutableList<PlayerView>?> = Array(4) { null }
    /**
     * getCardView and undoTrickCards look entries up by seat code. getCardView treats a
     * one-element array as serving every seat.
     */
    var cardViews: Array<RestrictedPlayerView?> = Array(4) { null }
    /**
     * storeTrickPlayState keeps at most one snapshot per trick number and replaces the current
     * trick's entry. ensureTrick copies that entry to start the next trick, and rewindToTrick
     * restores the held state from it.
     */
    @JvmField
    var trickPlayStates: MutableList<TrickPlayState> = ArrayList()
    /**
     * Holds per-position copies of the active PlayerViews. buildTrickPlayerViews refills it for
     * the current position, and ensureTrick appends the card-3 copies under the next trick's card
     * 0.
     */
    @JvmField
    var trickPlayerViews: MutableList<TrickPlayerView> = ArrayList()
    /**
     * Each entry is one seat's estimate of another seat's holding in one suit at one position,
     * given by trickNumber and cardInTrick. For one perceiving seat at one position, the cards
     * over all its records must equal the cards not yet played, both overall and per suit.
     */
    @JvmField
    var trickPerceivedDistributions: MutableList<TrickPerceivedDistributions> = ArrayList()
    /**
     * Each entry is one seat's estimate of another seat's high-card points at one position. For
     * one perceiving seat at one position, the points must sum to 40 less the points of the cards
     * already played.
     */
    @JvmField
    var trickPerceivedPoints: MutableList<TrickPerceivedPoints> = ArrayList()
    var maxTrickCount = 5

    companion object {
        @JvmField
        val job: fb.y0_2

        @JvmField
        val scope: kb.c_2

        /**
         * Kotlin runs property initialisers and init blocks in the order they are written. job and
         * scope are therefore set here before logger, defaultConfig and dispatcher copy scope
         * below.
         */
        init {
            val settings = DealSettingsProvider(17, 0)
            job = x9.b_2.a()
            scope = g5.a_2.b(settings.asContext())
        }

        /** The play scope, under the names the task bodies read. */
        @JvmField
        val logger: kb.c_2 = scope

        @JvmField
        val defaultConfig: kb.c_2 = scope

        @JvmField
        val dispatcher: kb.c_2 = scope

        /** Restarts the play of the presenter's deal (the auction changed under it). */
        @JvmStatic
        fun restartPlay(presenter: TrickPlayPresenter) = presenter.restartDeal()

        /**
         * Takes the given card ids out of a hand layout and redraws it. Afterwards, any card still
         * in play for that hand is drawn again on the linked card-play layout.
         */
        @JvmStatic
        fun removeCardsFromHand(layout: HandSpreadingLayout, cardIds: IntArray) {
            // More than 13 ids throws before the layout is changed.
            if (cardIds.size > 13) {
                throw Exception("Hand must not have more than 13 cards.")
            }
            // Both removals run when the layout has a playerView and a handModel. Each removal
            // passes the ids together with the value ka.q_2.E1 returns for that source's cards.
            layout.playerView?.cardsInHand?.let { layout.removeCards(cardIds, ka.q_2.E1(it as List<Int>)) }
            layout.handModel?.cards?.let { layout.removeCards(cardIds, ka.q_2.E1(it)) }
            layout.refreshLayout()

            val playerView = layout.playerView
            // playerView wins over handModel. The elvis sits inside the else branch, so with
            // neither source present the result is -1 and no card view is added. Otherwise the
            // CardImageView returned by the chain below shows that card and is added to
            // linkedCardPlayLayout.
            val cardInPlay = if (playerView != null) playerView.cardInPlay else layout.handModel?.cardInPlay ?: -1
            if (cardInPlay != -1) {
                val card = Card.fromOrdinal(cardInPlay)
                val view = db.j_2.Q0(
                    com.google.android.gms.internal.play_billing.h0.N(layout.linkedCardPlayLayout)
                ) as CardImageView
                view.showCard(card)
                PlayViewHelper.addCardView(layout.linkedCardPlayLayout, view)
            }
        }
    }

    /**
     * Both branches end in selectCard, which records the card again and moves it to play. The hint
     * branch does extra work first: it stores the choice, clears the hints held by the next
     * player's active views, then blanks the selection. currentState() must be non-null here,
     * because the first read uses !!.
     */
    fun processCardPlay(cardSelectionResult: CardSelectionResult) {
        val playState = currentState()!! as PlayState
        val card = cardSelectionResult.card!!

        // A hintCard other than "-" means a hint is on show.
        if (playState.hintCard != "-") {
            playState.changeSelectedCard(card.label)
            playState.selectionReason = cardSelectionResult.reason.ordinal
            saveState(playState); isLoaded()

            // The state is read again after the save. A null result skips the hint reset, but
            // selectCard still runs afterwards.
            val playState = currentState() as PlayState?
            if (playState != null) {
                val playerSeat = Seat.fromCode(playState.nextPlayer)

                val playerViews = playerViewArray
                val dummyStatus = playState.dummyStatus()

                val dummy = playState.hintCard

                // The next player's own hint is always cleared in this branch. Its slot must be
                // filled, or the !! throws.
                playerViews[playerSeat.ordinal]!!.filter { it.active }
                    .forEach { playerView -> playerView.resetOwnHint() }

                // Partner and side hints are reset only while a hint shows and dummy is down.
                if (dummy != "-" && dummyStatus === DummyStatus.DS_DUMMY_DOWN) {
                    playerViews[playerSeat.partner().ordinal]!!
                        .filter { it.active }
                        .forEach { playerView -> playerView.resetPartnerHint() }
                    playerViews[playerSeat.previous().ordinal]!!
                        .filter { it.active }
                        .forEach { playerView -> playerView.resetPreviousHint() }
                    playerViews[playerSeat.next().ordinal]!!
                        .filter { it.active }
                        .forEach { playerView -> playerView.resetNextHint() }
                }
                // The views are written with their hints cleared before the selection is blanked
                // and saved, so the stored views and the stored state agree.
                this.syncPlayerViews()

                playState.changeSelectedCard("-")
                playState.selectionReason = 0

                saveState(playState); isLoaded()
            }

            this.selectCard(cardSelectionResult)

        } else {
            this.selectCard(cardSelectionResult)
        }
    }

    /**
     * Plays the card of cardSelectionResult for the seat in nextPlayer. Returns the trick this
     * call opened, or null when the card joined an existing one. With doPersist true, perception
     * is also updated and the perceived records are carried to the new position. With doPersist
     * false, only trick 1's first card opens a trick inline, and later tricks open from nextTrick
     * when one ends. Throws on a missing card, a missing led card at the fourth card, or a failed
     * perceived-total check.
     */
    @Throws(Exception::class)
    fun myPlayCard(
        table: PlayTable,
        cardSelectionResult: CardSelectionResult,
        announcement: AnnouncementTypes,
        doPersist: Boolean
    ): Trick? {
        val dealState = currentState()!! as PlayState
        val playingSeat = Seat.fromCode(dealState.nextPlayer)

        val trickNo = dealState.trickNumber
        val trick: Trick
        var trickComplete: Trick?

        // A new trick is opened when none exists yet for this trick number
        if (doPersist && dealState.cardInTrick == 0 && !trickList.any { it.trickNumber == trickNo }
            || !doPersist && dealState.trickNumber == 1 && dealState.cardInTrick == 0
        ) {
            // The seat in nextPlayer leads. startTrick builds the trick from the selection and
            // trickNo, ledBy records the leader, and the new trick becomes the return value.
            val currentSeat = Seat.fromCode(dealState.nextPlayer)
            trick = DealSettingsProvider.startTrick(
                dealState,
                currentSeat, trickList, cardSelectionResult, trickNo
            )

            dealState.changeLedBy(currentSeat.code)
            trickComplete = trick

        } else {
            // Otherwise the card joins the last trick in trickList, so the list must end with the
            // trick in progress.
            trick = trickList.last()
            trickComplete = null
        }

        // declarer holds the strain's trump suit, which playSecond to playFourth receive. Any
        // cardInTrick above 2 is played as the fourth card.
        val declarer = announcement.strain().trumpSuit()
        when (dealState.cardInTrick) {
            0 -> trick.playFirst(cardSelectionResult)
            1 -> trick.playSecond(cardSelectionResult, declarer)
            2 -> trick.playThird(cardSelectionResult, declarer)
            else -> trick.playFourth(cardSelectionResult, declarer)
        }

        // A selection without a card throws here, after the play call above has already run.
        val card = cardSelectionResult.card ?: throw Exception("processCardPlayDisconnected(): card == null")

        if (doPersist) {
            // Perception is updated only on the persisting path. updatePerceivedAfterPlay lowers
            // the player's perceived count in the suit and clears the honour in the player's
            // record. decrementPerceivedCards then clears that honour in the other seats' records
            // and removes the card's points.
            updatePerceivedAfterPlay(card, playingSeat)

            decrementPerceivedCards(card, playingSeat)
        }

        // The opening lead is trick 1, card 0. Both move helpers below receive this flag.
        val isOpeningLead = trick.trickNumber == 1 && dealState.cardInTrick == 0
        DealSettingsProvider.moveCardToPlay(
            playingSeat,
            playerViewArray,
            card,
            isOpeningLead,
            dealState
        )

        val dummyStatus = dealState.dummyStatus()
        DealSettingsProvider.updatePlayedCards(
            playingSeat,
            playerViewArray,
            isOpeningLead,
            dummyStatus,
            trick.trickNumber
        )

        // Only the opening lead with dummy status DS_FIRST_LEAD passes true to showDummy. The
        // status then becomes DS_DUMMY_DOWN, so no later card meets this condition.
        val autoPlayDummyCard = dealState.trickNumber == 1 && dealState.cardInTrick == 0 &&
                dealState.dummyStatus() == DummyStatus.DS_FIRST_LEAD

        PlayViewHelper.showDummy(this, table, cardSelectionResult, autoPlayDummyCard)
        if (autoPlayDummyCard) dealState.changeDummyStatus("DS_DUMMY_DOWN")

        dealState.trickMessage = "OK."
        dealState.changeSelectedCard("-")

        // The snapshots are taken after the card has moved, so the stored views and the stored
        // trick state show the position with this card played.
        buildTrickPlayerViews()
        storeTrickPlayState(trickPlayStates)

        // cardInTrick is read before updateNextPlayer runs below, so a value of 3 means the card
        // just played was the fourth.
        val isTrickComplete = dealState.cardInTrick == 3

        // Hand sizes are checked with the declarer's partner left out, both as a perceiving seat
        // and as a perceived hand.
        validateHandSizes2(Seat.fromCode((currentState()!! as PlayState).declarer).partner())

        // Every slot must be filled here, or the !! throws. Each active view is refreshed with the
        // trick-complete flag and trickNo.
        for (playerViewList in playerViewArray) {
            val playerViews = playerViewList!!
                .filter { it.active }

            for (playerView in playerViews) {
                playerView.refresh(isTrickComplete, trickNumber = trickNo)
            }
        }

        // Both checks throw on a mismatch, which stops the play before any winner is set.
        this.validateTrickPerceivedPoints()
        this.validateTrickPerceivedDistributionsAll()

        if (dealState.cardInTrick == 3) {
            val trickSuit = Suit2.fromId(announcement.strainId)

            if (trick.firstCardId == -1) throw Exception("Card Led should not be blank.")
            val trickConstraint = trickSuit.trumpSuit()
            val ledCard = Card.fromOrdinal(trick.firstCardId)
            val ledSuit = Suit.fromCode(ledCard.suit)

            // Trump wins the trick when led or played by anyone
            val trumpPlayed = if (trickConstraint != null) {
                val trumpCode = trickConstraint.code
                Card.fromOrdinal(trick.firstCardId).suit == trumpCode
                        || trick.secondCardId != -1 && Card.fromOrdinal(trick.secondCardId).suit == trumpCode
                        || trick.thirdCardId != -1 && Card.fromOrdinal(trick.thirdCardId).suit == trumpCode
                        || trick.fourthCardId != -1 && Card.fromOrdinal(trick.fourthCardId).suit == trumpCode
            } else false
            // A trump suit decides the trick when one exists and it was led or played by anyone.
            // The best card of that suit then wins; otherwise the led suit decides. A strain
            // without a trump suit gives a null trickConstraint and uses the led suit. Example:
            // with spades as trumps and hearts led, a single spade among the four cards makes
            // spades the suit passed to trick.winner.
            val isNTConstraint = trickConstraint != null && (trickConstraint === ledSuit || trumpPlayed)
            val winningSeat = (if (isNTConstraint) trick.winner(trickConstraint!!) else trick.winner(ledSuit)).code

            // wonBy must be set before the counts below, because they are recounted over the whole
            // trickList, this trick included. Example: with tricks won by N, E and S, nsTricks
            // becomes 2 and ewTricks becomes 1.
            trick.wonBy = winningSeat
            // isDiscard holds the trick number and is passed to updatePlayedCards for every seat.
            val isDiscard = trick.trickNumber
            val playState = currentState()!! as PlayState

            playState.changeNextPlayer(winningSeat)

            playState.nsTricks = trickList.filter {
                listOf(Seat.NORTH.code, Seat.SOUTH.code).contains(it.wonBy)
            }.size
            playState.ewTricks = trickList.filter {
                listOf(Seat.EAST.code, Seat.WEST.code).contains(it.wonBy)
            }.size

            playState.changeContract(announcement.contractId)
            playState.trickComplete = true

            // Every seat's played cards are updated as of this trick, not only the seat that
            // played.
            for (seat in Seat.values()) {
                DealSettingsProvider.updatePlayedCards(
                    seat, playerViewArray,
                    false, playState.dummyStatus(), isDiscard
                )
            }

            DealSettingsProvider.updateNextPlayer(playState, true, false)

            // The trick's snapshot is stored again with the winner and counts set. It replaces the
            // one stored earlier in this call, because both share a trick number.
            storeTrickPlayState(trickPlayStates)

            // Without doPersist, the view snapshots are rebuilt from the scored position. With
            // doPersist, the build made earlier in this call stands.
            if (!doPersist) buildTrickPlayerViews()

        } else {
            // Mid-trick, the turn passes to the next seat and trickComplete is cleared.
            dealState.changeNextPlayer(Seat.fromCode(dealState.nextPlayer).next().code)
            DealSettingsProvider.updateNextPlayer(dealState, false, false)
            dealState.trickComplete = false
        }

        if (doPersist) {
            val playState = currentState()!! as PlayState

            // Below trick 14, every (player, perceivedPlayer) pair without a record at the held
            // position gets one. It is copied from the first record of that pair in list order.
            // The search also covers toAdd, so each pair gains at most one copy. Example: if only
            // trick 4 card 0 records exist and the held position is trick 4 card 1, each pair
            // gains a card-1 copy carrying the card-0 values.
            if (playState.trickNumber < 14) {
                // Copy records to the current trick position
                val toAdd = ArrayList<TrickPerceivedPoints>()
                for (p in this.trickPerceivedPoints) {
                    val exists = (trickPerceivedPoints + toAdd).any {
                        it.trickNumber == playState.trickNumber && it.cardInTrick == playState.cardInTrick
                                && it.player == p.player && it.perceivedPlayer == p.perceivedPlayer
                    }
                    if (!exists) {
                        // Every field of the copy except those the constructor alone sets is
                        // assigned below from p or from the held position.
                        val copy = TrickPerceivedPoints(
                            0, 1, 0, 0, 0, "-", "-", 0, 0, 0, "", 0, 0, 37, 0, -1, "", "", "", ""
                        )
                        val variant = playState.variant
                        val trickNumber = playState.trickNumber
                        val cardInTrick = playState.cardInTrick
                        copy.dealId = p.dealId
                        copy.gameId = p.gameId
                        copy.variant = variant
                        copy.trickNumber = trickNumber
                        copy.cardInTrick = cardInTrick
                        copy.player = p.player
                        copy.perceivedPlayer = p.perceivedPlayer
                        copy.version = p.version
                        copy.points = p.points
                        copy.minPoints = p.minPoints
                        copy.history = p.history
                        copy.playedPoints = p.playedPoints
                        copy.lowPoints = p.lowPoints
                        copy.maxPoints = p.maxPoints
                        copy.shownPoints = p.shownPoints
                        copy.lastCard = p.lastCard
                        copy.spadesNote = p.spadesNote
                        copy.heartsNote = p.heartsNote
                        copy.diamondsNote = p.diamondsNote
                        copy.clubsNote = p.clubsNote
                        toAdd.add(copy)
                    }
                }
                if (toAdd.isNotEmpty()) {
                    this.trickPerceivedPoints.addAll(toAdd)
                }
            }

            val distributionState = currentState()!! as PlayState

            if (distributionState.trickNumber < 14) {
                // Distributions are carried forward the same way, with suit added to the key, so
                // each pair gains one copy per suit present.
                val toAdd = ArrayList<TrickPerceivedDistributions>()
                for (p in this.trickPerceivedDistributions) {
                    val exists = (trickPerceivedDistributions + toAdd).any {
                        it.trickNumber == distributionState.trickNumber && it.cardInTrick == distributionState.cardInTrick
                                && it.player == p.player && it.perceivedPlayer == p.perceivedPlayer && it.suit == p.suit
                    }
                    if (!exists) {
                        val copy = TrickPerceivedDistributions(
                            0, 1, 0, 0, 0, "-", "-", "-", 0, 0, 0, 0, 13, 0, -1, -1, -1, -1
                        )
                        val variant = distributionState.variant
                        val trickNumber = distributionState.trickNumber
                        val cardInTrick = distributionState.cardInTrick
                        copy.dealId = p.dealId
                        copy.gameId = p.gameId
                        copy.variant = variant
                        copy.trickNumber = trickNumber
                        copy.cardInTrick = cardInTrick
                        copy.player = p.player
                        copy.perceivedPlayer = p.perceivedPlayer
                        copy.suit = p.suit
                        copy.version = p.version
                        copy.cards = p.cards
                        copy.minCards = p.minCards
                        copy.playedCards = p.playedCards
                        copy.maxCards = p.maxCards
                        copy.shownCards = p.shownCards
                        copy.aceCount = p.aceCount
                        copy.kingCount = p.kingCount
                        copy.queenCount = p.queenCount
                        copy.jackCount = p.jackCount
                        toAdd.add(copy)
                    }
                }
                if (toAdd.isNotEmpty()) {
                    this.trickPerceivedDistributions.addAll(toAdd)
                }
            }

            // Only the persisting path calls ensureTrick, and not at trick 13 or later.
            // trickComplete is null at a fourth card, so ensureTrick starts the next trick and
            // copies trickNo's card-3 records to it.
            if (isTrickComplete && dealState.trickNumber < 13) {
                trickComplete = ensureTrick(trickComplete, trickNo)
            }
        }

        if (isTrickComplete) {
            // Without doPersist, the next trick is started from nextTrick when that value lies
            // between 1 and 13. The seat in nextPlayer leads it.
            if (!doPersist) {
                val withGuardSafeFn40 = dealState.nextTrick
                if (withGuardSafeFn40 != 0 && withGuardSafeFn40 < 14) {
                    trickComplete = DealSettingsProvider.startTrick(
                        dealState,
                        Seat.fromCode(dealState.nextPlayer),
                        trickList, CardSelectionResult(), dealState.nextTrick
                    )
                }
            }

            // The held position moves to the trick stored in nextTrick, and nextTrick is reset to
            // 0.
            dealState.trickNumber = dealState.nextTrick
            dealState.nextTrick = 0

            if (doPersist) {
                dealState.trickComplete = true
            }
        }

        return trickComplete
    }

    /**
     * Removes a played honour from every seat's estimates. Cards with no points leave everything
     * as it was.
     */
    fun decrementPerceivedCards(card: Card, cardPlayer: Seat) {
        val points = card.points
        if (points > 0) {
            // restricted is the declarer's partner. Its records and a seat's records of itself are
            // left out of the honour clearing below.
            val restricted = Seat.fromCode((currentState()!! as PlayState).declarer).partner()

            // Honours of this card can no longer be held by anyone
            for (seat in Seat.values()) {
                for (target in Seat.values().filter { !listOf(restricted, seat).contains(it) }) {
                    val perceivedEntries = trickPerceivedDistributions.filter {
                        it.player == seat.code && it.gameId == gameId && it.perceivedPlayer == target.code && it.suit == card.suitCode
                    }
                    if (perceivedEntries.isNotEmpty()) {
                        val perceived = perceivedEntries[0]
                        // points maps to the honour: 4 is the ace, 3 the king, 2 the queen, and
                        // any other value above 0 the jack.
                        when (points) {
                            2 -> perceived.queenCount = 0
                            3 -> perceived.kingCount = 0
                            4 -> perceived.aceCount = 0
                            else -> perceived.jackCount = 0
                        }
                    }
                }
            }

            for (seat in Seat.values()) {
                // Each seat's estimate of the player's points drops by the card's points when it
                // holds enough.
                val mostPerceivedPoints = this.getPerceivedPointsFor(seat, cardPlayer)
                if (mostPerceivedPoints != null) {
                    if (mostPerceivedPoints.points >= points) {
                        mostPerceivedPoints.points = mostPerceivedPoints.points - points
                    } else {
                        // Take the shortfall from the other seats in turn
                        var ptsReductionNeeded = points - mostPerceivedPoints.points
                        // Example: a king worth 3 against a perceived 1 sets the player to 0 and
                        // leaves 2 to take. Those points come off one at a time, in turn, from the
                        // other seats' records that still hold at least one point.
                        mostPerceivedPoints.points = 0

                        // others2 is built from the seats that are neither restricted, the
                        // perceiving seat nor the player. j wraps around it with mod.
                        val others2 = g5.a_2.x0(Seat.values().filter {
                            !listOf(restricted, seat, cardPlayer).contains(it)
                        })

                        var j = 0
                        while (ptsReductionNeeded > 0) {
                            val nonDiscarder = others2[j] as Seat

                            val leastPerceivedPoints = getPerceivedPointsFor(seat, nonDiscarder)
                            if (leastPerceivedPoints != null) {
                                if (leastPerceivedPoints.points >= 1) {
                                    leastPerceivedPoints.points = leastPerceivedPoints.points - 1
                                    ptsReductionNeeded--
                                }
                            }
                            j = (j + 1).mod(others2.size)
                        }
                    }
                }
            }
        }
    }

    /**
     * Lowers each seat's perceived count of the player's cards in the played suit and clears that
     * honour in the player's record. When a seat believed the suit was empty, the card is charged
     * to another suit. One card of the played suit then moves from a third seat to that other
     * suit, so totals stay right. Example: West sees South with 0 hearts and 3 clubs, and East
     * with 2 hearts. South plays a heart: South goes to 2 clubs, and East goes to 1 heart and one
     * more club.
     */
    fun updatePerceivedAfterPlay(cardPlayed: Card, cardPlayer: Seat) {
        for (perceivedSeat in Seat.values()) {
            val suit = cardPlayed.suitCode

            val matching = trickPerceivedDistributions.filter { pd ->
                pd.player == perceivedSeat.code && pd.gameId == gameId && pd.perceivedPlayer == cardPlayer.code && pd.suit == suit
            }

            // A seat with no record for the player in this suit is skipped, honour counts
            // included.
            if (matching.isEmpty()) continue
            val perceived = matching[0]

            if (perceived.cards > 0) {
                perceived.cards--
            } else {
                // Suit already depleted — find a compensating suit to decrement
                var compensatingSuit: Suit? = null
                // Suits are tried in Suit.values() order, and the first one with a card left gives
                // one up.
                for (candidate in Suit.values().filter { it.code != suit }) {
                    val compensateEntries = trickPerceivedDistributions.filter { pd ->
                        pd.player == perceivedSeat.code && pd.gameId == gameId && pd.perceivedPlayer == cardPlayer.code && pd.suit == candidate.code
                    }
                    if (compensateEntries.isEmpty() || compensateEntries[0].cards <= 0) continue
                    compensateEntries[0].cards--
                    compensatingSuit = candidate
                    break
                }

                // When no suit has a card left, nothing moves and only the honour count below
                // changes.
                if (compensatingSuit != null) {
                    // Move one card of the played suit from another seat to the compensating suit
                    val restricted = Seat.fromCode((currentState()!! as PlayState).declarer).partner()
                    // seated is built from the seats other than restricted, the perceiving seat
                    // and the player. They are tried in turn, wrapping with mod, until one holds a
                    // card of the played suit.
                    val seated = g5.a_2.x0(Seat.values().filter {
                        !listOf(restricted, perceivedSeat, cardPlayer).contains(it)
                    })
                    var placed = false
                    var n = 0
                    while (!placed) {
                        val targetSeat = seated[n] as Seat
                        val targetEntries = trickPerceivedDistributions.filter { pd ->
                            pd.player == perceivedSeat.code && pd.gameId == gameId && pd.perceivedPlayer == targetSeat.code && pd.suit == suit
                        }
                        if (targetEntries.isNotEmpty() && targetEntries[0].cards > 0) {
                            targetEntries[0].cards--
                            val compEntries = trickPerceivedDistributions.filter { pd ->
                                pd.player == perceivedSeat.code && pd.gameId == gameId && pd.perceivedPlayer == targetSeat.code && pd.suit == compensatingSuit.code
                            }
                            if (compEntries.isNotEmpty()) {
                                compEntries[0].cards++
                            }
                            placed = true
                        }
                        n = (n + 1).mod(seated.size)
                    }
                }
            }

            // A card worth 0 points leaves the honour counts alone.
            when (cardPlayed.points) {
                4 -> perceived.aceCount = 0
                3 -> perceived.kingCount = 0
                2 -> perceived.queenCount = 0
                1 -> perceived.jackCount = 0
            }
        }
    }

    /**
     * Reports, through MainApplication and without throwing, where a seat's perceived holding of
     * another hand disagrees with that hand's active view or falls below a floor. dummy is left
     * out both as a perceiving seat and as a perceived hand.
     */
    fun validateHandSizes2(dummy: Seat) {
        val others = Seat.values().filter { it.code != dummy.code }

        val playState = currentState()!! as PlayState
        // When no record matches trickNumber or nextTrick, records are loaded for the larger of
        // the two at the held cardInTrick. That load throws when it finds none, except at trick 1
        // card 0.
        if (trickPerceivedDistributions
                .none { listOf(playState.trickNumber, playState.nextTrick).contains(it.trickNumber) }
        )
            loadPerceivedDistributions(maxOf(playState.trickNumber, playState.nextTrick), playState.cardInTrick)
        if (trickPerceivedDistributions.isEmpty()) {
            MainApplication.instance!!.reportError(Exception("validateHandSizes(): no perceived distributions"))
        } else for (playingSeat in others) {
            for (perceivedSeat in Seat.values().filter { !listOf(playingSeat.code, dummy.code).contains(it.code) }) {
                var handSize = 0

                // Records of every cardInTrick at trickNumber add up here. If the sum is 0,
                // records at nextTrick are summed instead.
                for (perceived in trickPerceivedDistributions) {
                    if (perceived.player == playingSeat.code && perceived.perceivedPlayer == perceivedSeat.code
                        && perceived.trickNumber == playState.trickNumber
                    ) {
                        handSize += perceived.cards
                    }
                }
                if (handSize == 0) {
                    for (perceived in trickPerceivedDistributions) {
                        if (perceived.player == playingSeat.code && perceived.perceivedPlayer == perceivedSeat.code
                            && perceived.trickNumber == playState.nextTrick
                        ) {
                            handSize += perceived.cards
                        }
                    }
                }

                // getPlayerViewCards loads the perceived seat's views when its slot is empty. The
                // expected size comes from the first active view.
                val playerViews = getPlayerViewCards(perceivedSeat)

                val seatActive = playerViews.filter { it.active }.isNotEmpty()
                if (seatActive) {
                    val correctSize = playerViews.filter { it.active }[0].cardsInHand.size
                    if (handSize != correctSize)
                        MainApplication.instance!!.reportError(
                            Exception(
                                "validateHandSizes(): " + perceivedSeat.code + ": handSize != correctSize: " + handSize + " != " + correctSize
                            )
                        )
                }
                // The floor is 13 less the tricks in trickList less one. Example: with 4 tricks
                // listed, a sum below 8 is reported.
                if (handSize < (13 - this.trickList.size - 1)) MainApplication.instance!!.reportError(
                    Exception(
                        "validateHandSizes(): " + perceivedSeat.code + ": handSize < 13 - trickList.size"
                    )
                )
            }
        }
    }

    /**
     * recreate is true and deleteSaved is false, so the version-1 copy survives restartDeal.
     * deleteSavedVersion then removes it for the held deal.
     */
    fun restartAndDeleteSaved() {
        restartDeal(null, true)
        deleteSavedVersion(null)
    }

    /**
     * Replaces the list outright. Each imported entry is turned into a record against the held
     * state, and nothing is written until syncPerceivedPoints runs.
     */
    fun importPerceivedPoints(data: ImportedPerceptions) {
        val playState = currentState()!! as PlayState
        trickPerceivedPoints = data.points.map { it.toEntity(playState) }.toMutableList()
    }

    /**
     * Hands the list to the repository through replaceItems, then passes the same list to
     * insertAll.
     */
    fun syncPerceivedPoints() {
        val repository = PerceivedPointsRepository(trickPerceivedPointsDao)
        val list = trickPerceivedPoints
        repository.replaceItems(list)
        var saved = false
        g5.a_2.n0 { saved = repository.insertAll(list) }
    }

    /**
     * Version 1 is the saved copy. A null dealId falls back to the held deal.
     */
    fun deleteSavedVersion(dealId: Int?) {
        val id = dealId ?: (currentState()!! as PlayState).dealId
        deleteState(id, gameId, 1)
    }

    fun syncTrickPlayStates() {
        val repository = TrickPlayStateRepository(trickPlayStateDao)
        val list = trickPlayStates
        repository.replaceItems(list)
        var saved = false
        g5.a_2.n0 { saved = repository.insertAll(list) }
    }

    /**
     * Always passes deleteNow true, so resetDeal's in-place reset branch is not reached from here.
     * By default the play state is recreated.
     */
    fun restartDeal(dealId: Int? = null, recreate: Boolean = true, deleteSaved: Boolean = false) {
        val id = dealId ?: (currentState()!! as PlayState).dealId
        resetDeal(id, true, recreate, deleteSaved)
    }

    /**
     * Deletes the stored records at the first entry's trick and card, then saves the whole list.
     * buildTrickPlayerViews gives every entry that one position. An empty list throws at index 0.
     */
    fun syncTrickPlayerViews() {
        val repository = TrickPlayerViewRepository(trickPlayerViewDao)
        val playState = currentState()!! as PlayState
        val dealId = playState.dealId
        val gameId = this.gameId
        val variant = playState.variant
        val trickNumber = trickPlayerViews[0].trickNumber
        val cardInTrick = trickPlayerViews[0].cardInTrick
        var deleted = false
        g5.a_2.n0 { deleted = repository.deleteTrickCard(dealId, gameId, variant, trickNumber, cardInTrick) }
        repository.saveAll(trickPlayerViews)
    }

    /**
     * Throws unless every seat's records at the held position add up to the cards not yet played,
     * overall and per suit. A trick card counts as played when its label is not "-". Example: with
     * 5 cards shown in trickList, 2 of them hearts, each seat's records must total 47 overall and
     * 11 in hearts. An empty list skips every check.
     */
    fun validateTrickPerceivedDistributionsAll() {
        val dealState = currentState()!! as PlayState

        if (!trickPerceivedDistributions.isEmpty()) {
            var totalDistribution = 0

            for (trick in trickList) {
                var played = if (trick.firstCard != "-") 1 else 0
                if (trick.secondCard != "-")
                    played++
                if (trick.thirdCard != "-")
                    played++
                if (trick.fourthCard != "-")
                    played++
                totalDistribution += played
            }

            val cardsOutstanding = 52 - totalDistribution
            val trickNumber = dealState.trickNumber

            for (perceptor in Seat.values()) {
                var playerPerceivedCards = 0

                for (perceived in trickPerceivedDistributions) {
                    if (perceived.player == perceptor.code
                        && perceived.gameId == this.gameId
                        && perceived.trickNumber == trickNumber
                        && perceived.cardInTrick == dealState.cardInTrick
                    ) {
                        playerPerceivedCards += perceived.cards
                    }
                }
                if (playerPerceivedCards != cardsOutstanding)
                    throw Exception("validateTrickPerceivedDistributions(): player = " + perceptor.code + " : playerPerceivedCards != cardsOutstanding")
            }

            for (suit in Suit.values()) {
                val cardInTrick = dealState.cardInTrick
                if (!trickPerceivedDistributions.isEmpty()) {
                    var suitCardsPlayed = 0
                    for (trick in trickList) {
                        val code = suit.code
                        var played = if (trick.firstCard != "-" && Card.fromOrdinal(trick.firstCardId).suitCode == code) 1 else 0
                        if (trick.secondCard != "-" && Card.fromOrdinal(trick.secondCardId).suitCode == code)
                            played++
                        if (trick.thirdCard != "-" && Card.fromOrdinal(trick.thirdCardId).suitCode == code)
                            played++
                        if (trick.fourthCard != "-" && Card.fromOrdinal(trick.fourthCardId).suitCode == code)
                            played++
                        suitCardsPlayed += played
                    }
                    val suitCardsOutstanding = 13 - suitCardsPlayed
                    for (perceptor in Seat.values()) {
                        var playerPerceivedCards = 0
                        for (perceived in trickPerceivedDistributions) {
                            if (perceived.player == perceptor.code
                                && perceived.gameId == this.gameId
                                && perceived.trickNumber == trickNumber
                                && perceived.cardInTrick == cardInTrick
                                && perceived.suit == suit.code
                            ) {
                                playerPerceivedCards += perceived.cards
                            }
                        }
                        if (playerPerceivedCards != suitCardsOutstanding)
                            throw Exception("validateSuitCards(" + suit.code + "): player = " + perceptor.code + " : playerPerceivedCards != cardsOutstanding")
                    }
                }
            }
        }
    }

    /**
     * A dealId removes that deal's records for this game. null removes the records of the whole
     * game.
     */
    fun deletePlayStates(dealId: Int?) {
        val repository = PlayStateRepository(stateDao as PlayStateDao, trickDao)
        val gameId = this.gameId
        if (dealId != null) {
            var deleted = false
            g5.a_2.n0 { deleted = repository.deleteDeal(dealId, gameId) }
        } else {
            var deleted = false
            g5.a_2.n0 { deleted = repository.deleteGame(gameId) }
        }
    }

    /**
     * Throws unless each seat's point records at the held position total 40 less the points shown
     * in trickList. Example: one trick holding cards worth 4, 3, 0 and 1 leaves 32. An empty list
     * skips the check.
     */
    fun validateTrickPerceivedPoints() {
        val playState = currentState()!! as PlayState
        if (!this.trickPerceivedPoints.isEmpty()) {
            var totalPoints = 0

            for (trick in trickList) {
                var points = 0
                if (trick.firstCard != "-")
                    points = Card.fromOrdinal(trick.firstCardId).points
                if (trick.secondCard != "-")
                    points += Card.fromOrdinal(trick.secondCardId).points
                if (trick.thirdCard != "-")
                    points += Card.fromOrdinal(trick.thirdCardId).points
                if (trick.fourthCard != "-")
                    points += Card.fromOrdinal(trick.fourthCardId).points

                totalPoints += points
            }

            val pointsOutstanding = 40 - totalPoints

            for (playingSeat in Seat.values()) {
                val trickNumber = playState.trickNumber
                var playerPerceivedPoints = 0
                for (points in this.trickPerceivedPoints) {
                    if (points.player == playingSeat.code && points.gameId == this.gameId
                        && points.trickNumber == trickNumber && points.cardInTrick == playState.cardInTrick
                    ) {
                        playerPerceivedPoints += points.points
                    }
                }
                if (playerPerceivedPoints != pointsOutstanding)
                    throw Exception("validateTrickPerceivedPoints(): player = " + playingSeat.code + " : playerPerceivedPoints != pointsOutstanding")
            }
        }
    }

    /**
     * trickNumber is capped at 13, so a finished deal still returns trick 13. hasTricks may load
     * the list first. With no trick of that number, indexing the empty filter result throws.
     */
    fun getCurrentTrick(): Trick? {
        if (hasTricks()) {
            val trickNumber = Math.min(13, (currentState()!! as PlayState).trickNumber)
            return trickList.filter { it.trickNumber == trickNumber }[0]
        }
        return null
    }

    /**
     * With no state held, SOUTH is returned. Any code other than S, N or E, "-" included, maps to
     * WEST.
     */
    fun getNextPlayerSeat(): Seat {
        val playState = currentState() as PlayState? ?: return Seat.SOUTH
        return when (playState.nextPlayer) {
            "S" -> Seat.SOUTH
            "N" -> Seat.NORTH
            "E" -> Seat.EAST
            else -> Seat.WEST
        }
    }

    /**
     * Returns the cached list for the seat, filling an empty slot from the database first. A
     * one-element array serves every seat. A null slot throws at the !! instead of loading.
     */
    fun getPlayerViewCards(player: Seat): MutableList<PlayerView> {
        val views = playerViewArray
        var list: MutableList<PlayerView> = if (views.size == 1) views[0]!! else views[player.ordinal]!!
        if (list.isEmpty()) {
            // Not cached yet: read this seat's views from the database
            val repository = DealerDaoRef(playerViewDao)
            val playState = currentState()!! as PlayState
            val dealId = playState.dealId
            val gameId = this.gameId
            val variant = playState.variant
            val version = playState.version
            // The repository is emptied before loading. If loadForPlayer returns false, the slot
            // gets a copy of what items held right after that reset.
            repository.replaceItems(ArrayList())
            val initial = repository.items
            var loaded = false
            g5.a_2.n0 { loaded = repository.loadForPlayer(dealId, gameId, variant, version, player) }
            list = (if (loaded) repository.items else initial).toMutableList()
            this.playerViewArray[player.ordinal] = list
        }
        return list
    }

    /**
     * Throws when no view carries the seat code, or when a one-element array holds null.
     */
    fun getCardView(seat: Seat): RestrictedPlayerView {
        val views = cardViews
        return if (views.size == 1) {
            views[0]!!
        } else {
            views.filter { it != null && it.seat == seat.code }[0]!!
        }
    }

    /**
     * Returns the pair's records of every position in list order, and throws when there are none.
     */
    fun getPerceivedDistributions(player: Seat, perceivedPlayer: Seat): ArrayList<TrickPerceivedDistributions> {
        val list = trickPerceivedDistributions.filterTo(ArrayList()) {
            it.player == player.code && it.gameId == gameId && it.perceivedPlayer == perceivedPlayer.code
        }
        if (list.isEmpty()) {
            throw Exception("Trick perceived points for " + player.code + " perceiving " + perceivedPlayer.code + " is missing")
        }
        return list
    }

    /**
     * Returns the first match in list order, or null. After myPlayCard's carry-forward, older
     * positions stay in the list, so the first match can belong to an earlier position.
     */
    fun getPerceivedDistribution(player: Seat, perceivedPlayer: Seat, suit: Suit): TrickPerceivedDistributions? {
        val list = trickPerceivedDistributions.filter {
            it.player == player.code && it.gameId == gameId && it.perceivedPlayer == perceivedPlayer.code && it.suit == suit.code
        }
        return if (list.isNotEmpty()) list[0] else null
    }

    /**
     * Same first-match rule as getPerceivedDistribution. decrementPerceivedCards changes whichever
     * record comes first.
     */
    fun getPerceivedPointsFor(player: Seat, perceivedPlayer: Seat): TrickPerceivedPoints? {
        val list = trickPerceivedPoints.filter {
            it.player == player.code && it.gameId == gameId && it.perceivedPlayer == perceivedPlayer.code
        }
        return if (list.isNotEmpty()) list[0] else null
    }

    /**
     * checkNext asks about the seat after nextPlayer; otherwise the stored partnerShown flag is
     * returned. With no state held, the result is false.
     */
    fun partnerHandShown(checkNext: Boolean): Boolean {
        val playState = currentState() as PlayState?
        return if (playState != null) {
            if (checkNext) playState.isPartnerHandShown(Seat.fromCode(playState.nextPlayer).next()) else playState.partnerShown
        } else false
    }

    /**
     * Same rule as partnerHandShown, for the opponents.
     */
    fun opponentHandsShown(checkNext: Boolean): Boolean {
        val playState = currentState() as PlayState?
        return if (playState != null) {
            if (checkNext) playState.isOpponentHandShown(Seat.fromCode(playState.nextPlayer).next()) else playState.opponentsShown
        } else false
    }

    /**
     * The seat after value takes the turn and control, and the state is persisted.
     */
    fun setLastPlayer(value: Seat) {
        val playState = currentState()!! as PlayState
        val next = value.next()
        playState.changeNextPlayer(next.code)
        playState.updateSeatTurn(next)
        playState.updateSeatControl(next)
        saveState(playState)
        isLoaded()
    }

    fun hasOpeningLead(): Boolean {
        return !trickList.isEmpty() && trickList[0].firstCard != "-"
    }

    /**
     * A fourthCardId of -1 on trick 13 means its last card is not yet in.
     */
    fun isDealComplete(): Boolean {
        return trickList.size == 13 && trickList[12].fourthCardId != -1
    }

    fun isFinished(): Boolean = isDealComplete()

    /**
     * An empty list triggers a database load, so this call can replace trickList. A deal with no
     * stored tricks reloads on every call.
     */
    fun hasTricks(): Boolean {
        if (trickList.isEmpty()) {
            loadTricks()
        }
        return !trickList.isEmpty()
    }

    /**
     * Replaces trickList with the stored tricks for the held deal's dealId, variant and version.
     */
    fun loadTricks() {
        val repository = TrickRepository(trickDao)
        val playState = currentState()!! as PlayState
        trickList = repository.load(playState.dealId, gameId, playState.variant, playState.version).toMutableList()
    }

    /**
     * Replaces the whole list with the records of one position. An empty result throws at every
     * position except trick 1 card 0.
     */
    fun loadPerceivedDistributions(trickNumber: Int, cardInTrick: Int) {
        val repository = PerceivedDistributionsRepository(trickPerceivedDistributionsDao)
        val playState = currentState()!! as PlayState
        val list = repository.load(
            playState.dealId, gameId, playState.variant, trickNumber, cardInTrick, playState.version
        ).toMutableList()
        trickPerceivedDistributions = list
        if (!(trickNumber == 1 && cardInTrick == 0) && list.isEmpty()) {
            throw Exception("Should not happen")
        }
    }

    /**
     * Same contract as loadPerceivedDistributions, for points.
     */
    fun loadPerceivedPoints(trickNumber: Int, cardInTrick: Int) {
        val repository = PerceivedPointsRepository(trickPerceivedPointsDao)
        val playState = currentState()!! as PlayState
        val list = repository.load(
            playState.dealId, gameId, playState.variant, trickNumber, cardInTrick, playState.version
        ).toMutableList()
        trickPerceivedPoints = list
        if (!(trickNumber == 1 && cardInTrick == 0) && list.isEmpty()) {
            throw Exception("Should not happen")
        }
    }

    fun loadTrickPlayStates() {
        val repository = TrickPlayStateRepository(trickPlayStateDao)
        val playState = currentState()!! as PlayState
        trickPlayStates = repository.load(playState.dealId, gameId, playState.variant, playState.version).toMutableList()
    }

    /**
     * Loads every position of the held version. A false result from loadAll leaves a copy of the
     * emptied items.
     */
    fun loadTrickPlayerViews() {
        val repository = TrickPlayerViewRepository(trickPlayerViewDao)
        val playState = currentState()!! as PlayState
        val dealId = playState.dealId
        val gameId = this.gameId
        val variant = playState.variant
        val version = playState.version
        repository.replaceItems(ArrayList())
        val initial = repository.items
        var loaded = false
        g5.a_2.n0 { loaded = repository.loadAll(dealId, gameId, variant, version) }
        trickPlayerViews = (if (loaded) repository.items else initial).toMutableList()
    }

    /**
     * Loads one position only. A false result from loadForTrick leaves a copy of the emptied
     * items.
     */
    fun loadTrickPlayerViewsFor(trickNumber: Int, cardInTrick: Int) {
        val repository = TrickPlayerViewRepository(trickPlayerViewDao)
        val playState = currentState()!! as PlayState
        val dealId = playState.dealId
        val gameId = this.gameId
        val variant = playState.variant
        val version = playState.version
        repository.replaceItems(ArrayList())
        val initial = repository.items
        var loaded = false
        g5.a_2.n0 { loaded = repository.loadForTrick(dealId, gameId, variant, trickNumber, cardInTrick, version) }
        trickPlayerViews = (if (loaded) repository.items else initial).toMutableList()
    }

    /**
     * Stores the current play state as the snapshot of its trick, replacing an existing one.
     */
    fun storeTrickPlayState(perceivedData: MutableList<TrickPlayState>) {
        // The constructor values are placeholders. Every field the snapshot uses is copied from
        // the held state below.
        val state = TrickPlayState(
            1, 1, 0, 1, 0, 0, 0, false, 0, 0, "", "", "-", false, false, "", "-", false, "-", 0,
            "-", "-", false, false, 0, 5000L, false, false, "DS_NOT_DISTRIBUTED", null, 0, "-", 0, false, false,
            false, true, false, false
        )
        val dealState = currentState()!! as PlayState
        state.dealId = dealState.dealId
        state.gameId = dealState.gameId
        state.variant = dealState.variant
        state.trickNumber = dealState.trickNumber
        state.version = dealState.version
        state.nsTricks = dealState.nsTricks
        state.ewTricks = dealState.ewTricks
        state.claimPending = dealState.claimPending
        state.claimTricks = dealState.claimTricks
        state.cardInTrick = dealState.cardInTrick
        state.declarer = dealState.declarer
        state.ledBy = dealState.ledBy
        state.nextPlayer = dealState.nextPlayer
        state.partnerShown = dealState.partnerShown
        state.opponentsShown = dealState.opponentsShown
        state.nextCard = dealState.nextCard
        state.trickMessage = dealState.trickMessage
        state.imported = dealState.imported
        state.hintCard = dealState.hintCard
        state.selectionReason = dealState.selectionReason
        state.cardSelected = dealState.cardSelected
        state.cardSelectedOwner = dealState.cardSelectedOwner
        state.selectionConfirmed = dealState.selectionConfirmed
        state.trickComplete = dealState.trickComplete
        state.playCount = dealState.playCount
        state.delay = dealState.delay
        state.declarerPaused = dealState.declarerPaused
        state.defendersPaused = dealState.defendersPaused
        state.distributionState = dealState.distributionState
        state.openingLead = dealState.openingLead
        state.nextTrick = dealState.nextTrick
        state.openingLeadName = dealState.openingLeadName
        state.openingLeadCount = dealState.openingLeadCount
        state.hintShown = dealState.hintShown
        state.errorShown = dealState.errorShown
        state.claimShown = dealState.claimShown
        state.undoAvailable = dealState.undoAvailable
        state.replayMode = dealState.replayMode
        state.reviewMode = dealState.reviewMode

        // The key is trickNumber alone, so calls at cards 0 to 3 of one trick keep replacing the
        // same entry and the last call wins.
        val index = perceivedData.indexOfFirst { it.trickNumber == dealState.trickNumber }
        if (index == -1) {
            perceivedData.add(state)
        } else {
            perceivedData[index] = state
        }
    }

    /**
     * Gives the base class a blank PlayState.
     */
    @Override
    override fun load(): Any {
        return PlayState()
    }

    /**
     * Rebuilds trickPlayerViews as one snapshot per active PlayerView at the held position. Every
     * slot must be filled, or the !! throws.
     */
    fun buildTrickPlayerViews() {
        val playState = currentState()!! as PlayState
        // From trick 14 on, or with nextTrick at 14 or more, the list is left as it was.
        if (playState.trickNumber < 14 && playState.nextTrick < 14) {

            // Clearing first means the list holds only the current position, which
            // syncTrickPlayerViews relies on.
            trickPlayerViews.clear()

            for (playerViewList in playerViewArray) {
                val playerViews = playerViewList!!
                    .filter { it.active }

                for (playerView in playerViews) {
                    val trickState = TrickPlayerView(
                        1, 1, 0, 0, 0, "-", 0, 0, "-", false, ArrayList<Int>(), -1,
                        ArrayList<Int>(), ArrayList<Int>(), -1, ArrayList<Int>(), ArrayList<Int>(), -1,
                        ArrayList<Int>(), ArrayList<Int>(), -1, ArrayList<Int>(), "-", "-", "-"
                    )

                    // declarer here holds cardInTrick. Example: with trickNumber 4, nextTrick 5
                    // and card 0, the snapshot is filed under trick 5.
                    val declarer = playState.cardInTrick
                    // At the start of a trick the upcoming trick number is used when it is ahead
                    val currentTrickIndexFix =
                        if (declarer == 0 && playState.nextTrick > playState.trickNumber) playState.nextTrick
                        else playState.trickNumber

                    trickState.dealId = playerView.dealId
                    trickState.gameId = playerView.gameId
                    trickState.variant = playerView.variant
                    trickState.trickNumber = currentTrickIndexFix
                    trickState.cardInTrick = declarer
                    trickState.player = playerView.player
                    trickState.seatIndex = playerView.seatIndex
                    trickState.version = playerView.version
                    trickState.position = playerView.position
                    trickState.active = playerView.active
                    // The card lists are copied, so later plays on the PlayerView do not change
                    // the snapshot.
                    trickState.cardsInHand = playerView.cardsInHand.toMutableList()
                    trickState.cardInPlay = playerView.cardInPlay
                    trickState.cardsPlayed = playerView.cardsPlayed.toMutableList()
                    trickState.partnerCardsInHand = playerView.partnerCardsInHand.toMutableList()
                    trickState.partnerCardInPlay = playerView.partnerCardInPlay
                    trickState.partnerCardsPlayed = playerView.partnerCardsPlayed.toMutableList()
                    trickState.lhoCardsInHand = playerView.lhoCardsInHand.toMutableList()
                    trickState.lhoCardInPlay = playerView.lhoCardInPlay
                    trickState.lhoCardsPlayed = playerView.lhoCardsPlayed.toMutableList()
                    trickState.rhoCardsInHand = playerView.rhoCardsInHand.toMutableList()
                    trickState.rhoCardInPlay = playerView.rhoCardInPlay
                    trickState.rhoCardsPlayed = playerView.rhoCardsPlayed.toMutableList()
                    trickState.partnerVoidSuits = playerView.partnerVoidSuits
                    trickState.lhoVoidSuits = playerView.lhoVoidSuits
                    trickState.rhoVoidSuits = playerView.rhoVoidSuits
                    trickPlayerViews.add(trickState)
                }
            }
        }
    }

    /**
     * Replaces the deal's working state with a blank one at variant 0 and version 0. The saved
     * version-1 state is dropped only when deleteSaved is true. sourceDealId starts equal to
     * dealId.
     */
    fun createPlayState(dealId: Int, deleteSaved: Boolean) {
        val gameId = this.gameId
        if (stateExists(dealId, gameId, 0)) {
            deleteState(dealId, gameId, 0)
        }
        if (deleteSaved && stateExists(dealId, gameId, 1)) {
            deleteState(dealId, gameId, 1)
        }
        val playState = PlayState()
        playState.dealId = dealId
        playState.gameId = gameId
        playState.variant = 0
        playState.sourceDealId = dealId
        playState.version = 0
        saveState(playState)
        var inserted = false
        g5.a_2.n0 { inserted = insertState(dealId, gameId, 0) }
    }

    /**
     * Plays a card on one standalone PlayerView. The card moves from hand to in-play in the view,
     * and the view is then told which relative seat played it.
     */
    @Throws(Exception::class)
    fun moveQuickSimCardToPlay(
        player: Seat,
        card: Card,
        doPersist: Boolean,
        quickSimPlayerView: PlayerView
    ) {
        quickSimPlayerView.refresh(resetToHand = true)

        val cardOrdinal = card.ordinal
        // The card moves from whichever of the view's four hands holds it into that hand's in-play
        // slot. An occupied slot throws.
        if (quickSimPlayerView.cardsInHand.contains(cardOrdinal)) {
            if (quickSimPlayerView.cardInPlay != -1)
                throw Exception("moveQuickSimCardInHandToInPlay: cardInPlay != -1")
            quickSimPlayerView.cardInPlay = cardOrdinal
            quickSimPlayerView.cardsInHand.remove(cardOrdinal)
        }

        if (quickSimPlayerView.partnerCardsInHand.contains(cardOrdinal)) {
            if (quickSimPlayerView.partnerCardInPlay != -1)
                throw Exception("moveQuickSimCardInHandToInPlay: partnerCardInPlay != -1")
            quickSimPlayerView.partnerCardInPlay = cardOrdinal
            quickSimPlayerView.partnerCardsInHand.remove(cardOrdinal)
        }

        if (quickSimPlayerView.lhoCardsInHand.contains(cardOrdinal)) {
            if (quickSimPlayerView.lhoCardInPlay != -1)
                throw Exception("moveQuickSimCardInHandToInPlay: lhoCardInPlay != -1")
            quickSimPlayerView.lhoCardInPlay = cardOrdinal
            quickSimPlayerView.lhoCardsInHand.remove(cardOrdinal)
        }

        if (quickSimPlayerView.rhoCardsInHand.contains(cardOrdinal)) {
            if (quickSimPlayerView.rhoCardInPlay != -1)
                throw Exception("moveQuickSimCardInHandToInPlay: rhoCardInPlay != -1")
            quickSimPlayerView.rhoCardInPlay = cardOrdinal
            quickSimPlayerView.rhoCardsInHand.remove(cardOrdinal)
        }

        quickSimPlayerView.refresh(resetToHand = true)

        // declarer is the seat owning quickSimPlayerView, and player's relation to it picks the
        // play call. doPersist goes to every call except playOwnCard. A seat matching none of the
        // four makes no call.
        val declarer = Seat.fromCode(quickSimPlayerView.player)
        val currentTrickIndex = (currentState()!! as PlayState).trickNumber

        // Put the card played in the slot of the seat that played it
        if (player === declarer) {
            quickSimPlayerView.playOwnCard(currentTrickIndex)
        } else if (player === declarer.next()) {
            quickSimPlayerView.playNextSeatCard(currentTrickIndex, doPersist)
        } else if (player === declarer.partner()) {
            quickSimPlayerView.playPartnerCard(currentTrickIndex, doPersist)
        } else if (player === declarer.previous()) {
            quickSimPlayerView.playPreviousSeatCard(currentTrickIndex, doPersist)
        }

        quickSimPlayerView.refresh(resetToHand = true)
    }

    /**
     * Resets every seat's views to the end of the last won trick, then writes views and perceived
     * records. last throws NoSuchElementException when no trick has a winner.
     */
    fun rebuildFromLastWonTrick() {
        val lastWonTrick = trickList.last { it.wonBy != "-" }
        val trickNumber = lastWonTrick.trickNumber
        for (seat in Seat.values()) {
            val views = this.playerViewArray
            DealSettingsProvider.updatePlayedCards(
                seat, views, false, (currentState()!! as PlayState).dummyStatus(), trickNumber
            )
            for (playerView in getPlayerViewCards(seat).filter { it.active }) {
                playerView.refresh(true, trickNumber = trickNumber)
            }
        }
        syncPlayerViews()
        syncTrickPlayerViews()
        // Each validation runs before its sync, so a mismatch throws before those records are
        // written.
        validateTrickPerceivedPoints()
        syncPerceivedPoints()
        validateTrickPerceivedDistributionsAll()
        syncPerceivedDistributions()
    }

    /**
     * Hides the card views of cards already played and of the card in play, remembering them in
     * deletedViews, then sets clickability and lays the hand out again.
     */
    fun refreshHandLayout(layout: HandSpreadingLayout, clickable: Boolean) {
        layout.resetCardViews()
        val playerView = layout.playerView
        val cardInPlay = if (playerView != null) playerView.cardInPlay else layout.handModel?.cardInPlay ?: -1
        val cardsPlayed: List<Int> =
            (if (playerView != null) playerView.cardsPlayed else layout.handModel?.cardsPlayed ?: ArrayList<Int>()) as List<Int>
        layout.deletedViews.clear()
        for (cardId in cardsPlayed) {
            val view = layout.findCardView(Card.fromOrdinal(cardId))
            if (view != null) {
                layout.deletedViews.add(view)
                view.visibility = View.GONE
            }
        }
        if (cardInPlay != -1) {
            val view = layout.findCardView(Card.fromOrdinal(cardInPlay))
            if (view != null) {
                layout.deletedViews.add(view)
                view.visibility = View.GONE
            }
        }
        if (layout is DummyAwareHandLayout) {
            // Dummy counts as down once the first trick has a led card.
            layout.hasDummyGoneDown = trickList.size > 0 && trickList[0].firstCardId != -1
        }
        layout.areCardsClickable = clickable
        layout.refreshLayout()
    }

    /**
     * Replaces the working records with the saved version (version 1) and removes the saved copy.
     */
    fun restoreSavedVersion() {
        // Works only when a version-1 state exists; otherwise nothing changes.
        val dealId = (currentState()!! as PlayState).dealId
        val gameId = this.gameId
        if (savedStateExists(dealId, gameId, 1)) {
            restoreSavedState()
            val playState = currentState()!! as PlayState
            // The restored state is relabelled as working version 0, marked as not imported, and
            // stored before the tables are copied.
            playState.version = 0
            playState.imported = false
            saveState(playState)
            insertPlayState(playState)

            // Each table follows the same order: delete version 0, load version 1, set version 0,
            // write it back.
            val trickRepository = TrickRepository(trickDao)
            trickRepository.deleteVersion(playState.dealId, gameId, 0)
            trickList = trickRepository.load(playState.dealId, gameId, 0, 1)
            for (trick in trickList) {
                trick.version = 0
            }
            saveTricks()

            val playerViewRepository = DealerDaoRef(playerViewDao)
            playerViewRepository.deleteVersion(playState.dealId, gameId, 0)
            val playerViews = playerViewRepository.loadVersion(playState.dealId, gameId, 1)
            for (playerView in playerViews) {
                playerView.version = 0
            }
            for (seat in Seat.values()) {
                playerViewArray[seat.ordinal] = playerViews.filter { it.player == seat.code }.toMutableList()
            }
            buildSimplePlayerViews()

            val trickPlayStateRepository = TrickPlayStateRepository(trickPlayStateDao)
            trickPlayStateRepository.deleteVersion(playState.dealId, gameId, 0)
            trickPlayStates = trickPlayStateRepository.load(playState.dealId, gameId, 0, 1)
            for (state in trickPlayStates) {
                state.version = 0
            }
            syncTrickPlayStates()

            val trickPlayerViewRepository = TrickPlayerViewRepository(trickPlayerViewDao)
            val viewState = currentState()!! as PlayState
            trickPlayerViewRepository.deleteVersion(viewState.dealId, gameId, 0)
            val savedTrickPlayerViews = trickPlayerViewRepository.loadVersion(viewState.dealId, gameId, 1)
            for (view in savedTrickPlayerViews) {
                view.version = 0
            }
            trickPlayerViewRepository.saveAll(savedTrickPlayerViews)
            loadTrickPlayerViews()

            val distributionsRepository = PerceivedDistributionsRepository(trickPerceivedDistributionsDao)
            val distributionState = currentState()!! as PlayState
            distributionsRepository.deleteVersion(distributionState.dealId, gameId, 0)
            val distributions = distributionsRepository.loadVersion(distributionState.dealId, gameId, 1)
            for (distribution in distributions) {
                distribution.version = 0
            }
            distributionsRepository.replaceItems(distributions)
            var distributionsSaved = false
            g5.a_2.n0 { distributionsSaved = distributionsRepository.insertAll(distributions) }
            // The perceived records are reloaded at the held position, capped at trick 13. These
            // loads throw when that position has no records, except at trick 1 card 0.
            val trickNumber = Math.min(13, playState.trickNumber)
            loadPerceivedDistributions(trickNumber, playState.cardInTrick)

            val pointsRepository = PerceivedPointsRepository(trickPerceivedPointsDao)
            val pointsState = currentState()!! as PlayState
            pointsRepository.deleteVersion(pointsState.dealId, gameId, 0)
            val points = pointsRepository.loadVersion(pointsState.dealId, gameId, 1)
            for (point in points) {
                point.version = 0
            }
            pointsRepository.replaceItems(points)
            var pointsSaved = false
            g5.a_2.n0 { pointsSaved = pointsRepository.insertAll(points) }
            loadPerceivedPoints(trickNumber, playState.cardInTrick)

            // The version-1 copies are deleted only after every table has been copied.
            val savedDealId = (currentState()!! as PlayState).dealId
            deleteState(savedDealId, gameId, 1)
            TrickRepository(trickDao).deleteVersion(savedDealId, gameId, 1)
            DealerDaoRef(playerViewDao).deleteVersion(savedDealId, gameId, 1)
            TrickPlayStateRepository(trickPlayStateDao).deleteVersion(savedDealId, gameId, 1)
            TrickPlayerViewRepository(trickPlayerViewDao).deleteVersion(savedDealId, gameId, 1)
            PerceivedDistributionsRepository(trickPerceivedDistributionsDao).deleteVersion(savedDealId, gameId, 1)
            PerceivedPointsRepository(trickPerceivedPointsDao).deleteVersion(savedDealId, gameId, 1)
        }
    }

    /**
     * Moves the held records to the given position, writes them and reads that position back.
     */
    fun advancePerceivedDistributions(trickNumber: Int, cardInTrick: Int) {
        if (trickPerceivedDistributions.isEmpty()) {
            if (trickNumber <= 1 && cardInTrick == 0) {
                throw Exception("Should not happen")
            }
            // The records to advance come from the position just before this one. (cardInTrick +
            // 3) mod 4 steps back one card, and a card 0 falls back to card 3 of the previous
            // trick. For example, advancing to trick 5 card 0 loads trick 4 card 3, and trick 5
            // card 2 loads trick 5 card 1. Trick 1 card 0 has no earlier position, so an empty
            // list there throws instead.
            loadPerceivedDistributions(if (cardInTrick == 0) trickNumber - 1 else trickNumber, (cardInTrick + 3).mod(4))
        }
        // The records are relabelled in place rather than copied, so after the reload the list
        // holds the new position only.
        for (distribution in trickPerceivedDistributions) {
            distribution.trickNumber = trickNumber
            distribution.cardInTrick = cardInTrick
        }
        syncPerceivedDistributions()
        loadPerceivedDistributions(trickNumber, cardInTrick)
    }

    /**
     * Same steps as advancePerceivedDistributions, for points.
     */
    fun advancePerceivedPoints(trickNumber: Int, cardInTrick: Int) {
        if (trickPerceivedPoints.isEmpty()) {
            if (trickNumber <= 1 && cardInTrick == 0) {
                throw Exception("Should not happen")
            }
            // Same step back as for distributions. Card 0 of trick n reads card 3 of trick n - 1,
            // so empty points at trick 1 card 0 cannot be recovered and throw.
            loadPerceivedPoints(if (cardInTrick == 0) trickNumber - 1 else trickNumber, (cardInTrick + 3).mod(4))
        }
        for (points in trickPerceivedPoints) {
            points.trickNumber = trickNumber
            points.cardInTrick = cardInTrick
        }
        syncPerceivedPoints()
        loadPerceivedPoints(trickNumber, cardInTrick)
    }

    @Override
    override fun isLoaded(): Boolean {
        var saved = false
        g5.a_2.n0 { saved = persistCurrentState() }
        return saved
    }

    /**
     * Opens the next trick and carries the end-of-trick records of [currentTrickIndex] over to it.
     */
    fun ensureTrick(trick: Trick?, currentTrickIndex: Int): Trick {
        val dealState = currentState()!! as PlayState
        dealState.trickComplete = false
        // The new trick number comes from the held trickNumber, not from currentTrickIndex. Both
        // callers here pass the held trick number, so trick 5 leads to trick 6.
        val trickIndex = dealState.trickNumber + 1

        val nextTrick: Trick
        if (trick == null) {
            val seat = Seat.fromCode(dealState.nextPlayer)
            nextTrick = DealSettingsProvider.startTrick(dealState, seat, trickList, CardSelectionResult(), trickIndex)
            dealState.changeLedBy(seat.code)
        } else {
            nextTrick = trick
        }

        val playStates = trickPlayStates.filter { it.trickNumber == currentTrickIndex }.map { it.copy() }
        // A snapshot for currentTrickIndex must exist; with none, indexing the empty result
        // throws.
        val playState = playStates[0]
        playState.trickNumber = trickIndex
        playState.cardInTrick = 0
        this.trickPlayStates.add(playState)

        // Only card-3 records are copied, giving the new trick's card 0 the end-of-trick views and
        // estimates.
        val playerViews = trickPlayerViews
            .filter { it.trickNumber == currentTrickIndex && it.cardInTrick == 3 }
            .map { it.copy() }
        for (playerView in playerViews) {
            playerView.trickNumber = trickIndex
            playerView.cardInTrick = 0
            this.trickPlayerViews.add(playerView)
        }

        val points = trickPerceivedPoints
            .filter { it.trickNumber == currentTrickIndex && it.cardInTrick == 3 }
            .map { it.copy() }
        for (point in points) {
            point.trickNumber = trickIndex
            point.cardInTrick = 0
            this.trickPerceivedPoints.add(point)
        }

        val distributions = trickPerceivedDistributions
            .filter { it.trickNumber == currentTrickIndex && it.cardInTrick == 3 }
            .map { it.copy() }
        for (distribution in distributions) {
            distribution.trickNumber = trickIndex
            distribution.cardInTrick = 0
            this.trickPerceivedDistributions.add(distribution)
        }

        return nextTrick
    }

    /**
     * Restores the state at the end of [trickNumber] and drops all later tricks.
     */
    fun rewindToTrick(trickNumber: Int) {
        val playState = currentState()!! as PlayState
        // Snapshots are matched on trick number only; a missing one throws before anything
        // changes.
        val states = trickPlayStates.filter { it.trickNumber == trickNumber }
        if (states.isEmpty()) {
            throw Exception("trickPlayStates.isEmpty(): Should not happen.")
        }
        val source = states[0]
        playState.nsTricks = source.nsTricks
        playState.ewTricks = source.ewTricks
        playState.claimPending = source.claimPending
        playState.claimTricks = source.claimTricks
        playState.trickNumber = source.trickNumber
        playState.cardInTrick = source.cardInTrick
        playState.declarer = source.declarer
        playState.ledBy = source.ledBy
        playState.nextPlayer = source.nextPlayer
        playState.partnerShown = source.partnerShown
        playState.opponentsShown = source.opponentsShown
        playState.nextCard = source.nextCard
        playState.trickMessage = source.trickMessage
        playState.imported = source.imported
        playState.hintCard = source.hintCard
        playState.selectionReason = source.selectionReason
        playState.cardSelected = source.cardSelected
        playState.cardSelectedOwner = source.cardSelectedOwner
        playState.selectionConfirmed = source.selectionConfirmed
        playState.trickComplete = source.trickComplete
        playState.playCount = source.playCount
        playState.delay = source.delay
        playState.declarerPaused = source.declarerPaused
        playState.defendersPaused = source.defendersPaused
        playState.distributionState = source.distributionState
        playState.openingLead = source.openingLead
        playState.nextTrick = source.nextTrick
        playState.openingLeadName = source.openingLeadName
        playState.openingLeadCount = source.openingLeadCount
        playState.hintShown = source.hintShown
        playState.errorShown = source.errorShown
        playState.claimShown = source.claimShown
        playState.undoAvailable = source.undoAvailable
        playState.replayMode = source.replayMode
        playState.reviewMode = source.reviewMode
        saveState(playState)
        isLoaded()

        val trickRepository = TrickRepository(trickDao)
        val trickPlayerViewRepository = TrickPlayerViewRepository(trickPlayerViewDao)
        val trickPlayStateRepository = TrickPlayStateRepository(this.trickPlayStateDao)
        val distributionsRepository = PerceivedDistributionsRepository(trickPerceivedDistributionsDao)
        val pointsRepository = PerceivedPointsRepository(this.trickPerceivedPointsDao)
        // Tricks are removed from the end, each with its play states, trick views, perceived
        // records and trick row, until trickList holds trickNumber tricks.
        while (trickList.size > trickNumber) {
            val dealId = playState.dealId
            val variant = playState.variant
            val lastTrickNumber = trickList.last().trickNumber
            var statesDeleted = false
            g5.a_2.n0 { statesDeleted = trickPlayStateRepository.deleteTrick(dealId, gameId, variant, lastTrickNumber) }
            var viewsDeleted = false
            g5.a_2.n0 { viewsDeleted = trickPlayerViewRepository.deleteTrick(dealId, gameId, variant, lastTrickNumber) }
            var distributionsDeleted = false
            g5.a_2.n0 { distributionsDeleted = distributionsRepository.deleteTrick(dealId, gameId, variant, lastTrickNumber) }
            var pointsDeleted = false
            g5.a_2.n0 { pointsDeleted = pointsRepository.deleteTrick(dealId, gameId, variant, lastTrickNumber) }
            var trickDeleted = false
            g5.a_2.n0 { trickDeleted = trickRepository.deleteTrick(dealId, gameId, variant, lastTrickNumber) }
            trickList.removeLast()
        }
        loadTricks()
        loadTrickPlayStates()
        // The card-3 records of the kept trick are loaded before ensureTrick, which copies exactly
        // those to the next trick.
        loadTrickPlayerViewsFor(trickNumber, 3)

        // Rebuild each seat's player views from the end-of-trick snapshots
        for (playerViewList in playerViewArray) {
            // A null or empty slot is skipped. Other slots are rebuilt from the snapshots matching
            // their first entry's deal, variant and player.
            if (!playerViewList.isNullOrEmpty()) {
                val first = playerViewList[0]
                playerViewList.clear()
                val matching = trickPlayerViews.filter {
                    it.dealId == first.dealId && it.variant == first.variant && it.player == first.player
                }
                if (!matching.isEmpty()) {
                    for (trickView in matching) {
                        val playerView = PlayerView()
                        playerView.dealId = trickView.dealId
                        playerView.gameId = trickView.gameId
                        playerView.variant = trickView.variant
                        playerView.player = trickView.player
                        playerView.seatIndex = trickView.seatIndex
                        playerView.position = trickView.position
                        playerView.active = trickView.active
                        playerView.cardsInHand = trickView.cardsInHand.toMutableList()
                        playerView.cardInPlay = trickView.cardInPlay
                        playerView.cardsPlayed = trickView.cardsPlayed.toMutableList()
                        playerView.partnerCardsInHand = trickView.partnerCardsInHand.toMutableList()
                        playerView.partnerCardInPlay = trickView.partnerCardInPlay
                        playerView.partnerCardsPlayed = trickView.partnerCardsPlayed.toMutableList()
                        playerView.lhoCardsInHand = trickView.lhoCardsInHand.toMutableList()
                        playerView.lhoCardInPlay = trickView.lhoCardInPlay
                        playerView.lhoCardsPlayed = trickView.lhoCardsPlayed.toMutableList()
                        playerView.rhoCardsInHand = trickView.rhoCardsInHand.toMutableList()
                        playerView.rhoCardInPlay = trickView.rhoCardInPlay
                        playerView.rhoCardsPlayed = trickView.rhoCardsPlayed.toMutableList()
                        playerView.partnerVoidSuits = trickView.partnerVoidSuits
                        playerView.lhoVoidSuits = trickView.lhoVoidSuits
                        playerView.rhoVoidSuits = trickView.rhoVoidSuits
                        playerViewList.add(playerView)
                    }
                }
            }
        }
        syncPlayerViews()
        loadPerceivedDistributions(trickNumber, 3)
        loadPerceivedPoints(trickNumber, 3)
        // ensureTrick opens trickNumber + 1, because the held trickNumber was restored from this
        // trick's snapshot.
        ensureTrick(null, trickNumber)
        playState.trickNumber = playState.nextTrick
        playState.nextTrick = 0
        playState.trickComplete = true
        saveState(playState)
        isLoaded()
        saveTricks()
        buildSimplePlayerViews()
        syncTrickPlayStates()
        TrickPlayerViewRepository(trickPlayerViewDao).saveAll(this.trickPlayerViews)
        syncPerceivedPoints()
        syncPerceivedDistributions()
        // The lists end at the new trick's card 0, the position play resumes from.
        val nextTrickNumber = trickNumber + 1
        loadTrickPlayerViewsFor(nextTrickNumber, 0)
        loadPerceivedDistributions(nextTrickNumber, 0)
        loadPerceivedPoints(nextTrickNumber, 0)
    }

    fun insertPlayState(playState: PlayState) {
        var inserted = false
        g5.a_2.n0 { inserted = insert(playState) }
    }

    /**
     * Runs only when slot 0 is filled, and then slots 1 to 3 must be filled too. The list built
     * from the four slots through ka.q_2.r1 goes to replaceItems and insertAll.
     */
    fun buildSimplePlayerViews() {
        val e8 = DealerDaoRef(playerViewDao)
        val playerViews = playerViewArray
        val first = playerViews[0]
        if (first != null) {
            val withSecond = ka.q_2.r1(playerViews[1]!!, first)
            val withThird = ka.q_2.r1(playerViews[2]!!, withSecond)
            val playerViewsList = ka.q_2.r1(playerViews[3]!!, withThird)
            e8.replaceItems(playerViewsList.toMutableList())
            var inserted = false
            g5.a_2.n0 { inserted = e8.insertAll(playerViewsList) }
        }
    }

    fun saveTricks() {
        TrickRepository(trickDao).saveTricks(trickList)
    }

    /**
     * Takes back the cards of [trick] from the last one played down to [cardInTrick].
     */
    fun undoTrickCards(dealState: PlayState, trick: Trick, cardInTrick: Int, g: AnnouncementTypes) {
        // The trick count drops by one for the side in wonBy. Any value other than N or S lowers
        // ewTricks.
        if (listOf("N", "S").contains(trick.wonBy)) dealState.nsTricks--
        else dealState.ewTricks--

        dealState.changeContract(g.contractId)

        // The seat before the leader played the fourth card, and each earlier card belongs to the
        // seat before that. Example: cardInTrick 1 returns cards 4, 3 and 2, keeps the lead, and
        // gives the turn to the seat that played card 2. cardInTrick 0 returns all four cards and
        // gives the turn back to the leader.
        var restrictedSeat = Seat.fromCode(trick.leader).previous()

        cardViews.filter { it!!.seat == restrictedSeat.code }[0]!!.returnCardToHand()
        trick.fourthCardId = -1
        if (cardInTrick < 3) {
            restrictedSeat = restrictedSeat.previous()

            cardViews.filter { it!!.seat == restrictedSeat.code }[0]!!.returnCardToHand()
            trick.thirdCardId = -1
        }
        if (cardInTrick < 2) {
            restrictedSeat = restrictedSeat.previous()

            cardViews.filter { it!!.seat == restrictedSeat.code }[0]!!.returnCardToHand()
            trick.secondCardId = -1
        }
        if (cardInTrick == 0) {
            restrictedSeat = restrictedSeat.previous()

            cardViews.filter { it!!.seat == restrictedSeat.code }[0]!!.returnCardToHand()
            trick.firstCardId = -1
        }

        dealState.changeNextPlayer(restrictedSeat.code)
    }

    /**
     * dinoSettings must carry a card. With no state held, nothing happens.
     */
    fun selectCard(dinoSettings: CardSelectionResult) {
        val playState = currentState() as PlayState?
        if (playState != null) {
            val card = dinoSettings.card!!
            playState.changeSelectedCard(card.label)
            playState.selectionReason = dinoSettings.reason.ordinal
            saveState(playState); isLoaded()
            // An empty trickList also counts as the opening lead.
            val isOpeningLead = trickList.isEmpty() || playState.trickNumber == 1 && playState.cardInTrick == 0
            DealSettingsProvider.moveCardToPlay(
                Seat.fromCode(playState.nextPlayer), playerViewArray, card, isOpeningLead, playState
            )
            syncPlayerViews()
        }
    }

    /**
     * Writes only when the flag actually changes, and persists only when save is true.
     */
    fun clearPause(declarer: Boolean, save: Boolean) {
        val playState = currentState()!! as PlayState
        if (if (declarer) playState.declarerPaused else playState.defendersPaused) {
            if (declarer) {
                playState.declarerPaused = false
            } else {
                playState.defendersPaused = false
            }
            if (save) {
                saveState(playState)
                isLoaded()
            }
        }
    }

    /**
     * Mirror of clearPause: sets the flag only when it is clear.
     */
    fun setPause(declarer: Boolean, save: Boolean) {
        val playState = currentState()!! as PlayState
        if (if (declarer) !playState.declarerPaused else !playState.defendersPaused) {
            if (declarer) {
                playState.declarerPaused = true
            } else {
                playState.defendersPaused = true
            }
            if (save) {
                saveState(playState)
                isLoaded()
            }
        }
    }

    /**
     * Stores a saved copy (version 1) of the current deal, unless it was imported.
     */
    fun saveSnapshot() {
        val playState = currentState()!! as PlayState
        if (!playState.imported) {
            // The version is switched to 1 before insertPlayState, so the inserted row is the
            // saved copy. The state is then switched back and saved, so the held state stays the
            // working version. Imported deals get no saved copy.
            val workingVersion = playState.version
            playState.version = 1
            saveState(playState)
            insertPlayState(playState)
            playState.version = workingVersion
            saveState(playState)
            val dealId = playState.dealId
            val trickRepository = TrickRepository(trickDao)
            val gameId = this.gameId
            trickRepository.snapshot(dealId, gameId)
            DealerDaoRef(playerViewDao).snapshot(dealId, gameId)
            TrickPlayStateRepository(trickPlayStateDao).snapshot(dealId, gameId)
            TrickPlayerViewRepository(trickPlayerViewDao).snapshot(dealId, gameId)
            PerceivedDistributionsRepository(trickPerceivedDistributionsDao).snapshot(dealId, gameId)
            PerceivedPointsRepository(trickPerceivedPointsDao).snapshot(dealId, gameId)
        }
    }

    /**
     * Deletes the stored trick at the held trickNumber, steps back to card 3 of the trick before,
     * and gives the turn to that trick's winner. At trick 0, the turn goes to the seat after the
     * declarer. Throws when the earlier trick has no winner.
     */
    fun undoLastTrick() {
        val playState = currentState()!! as PlayState
        if (playState.trickNumber > 0 && !trickList.isEmpty()) {
            val trickRepository = TrickRepository(trickDao)
            val trickNumber = playState.trickNumber
            val dealId = playState.dealId
            val variant = playState.variant
            val gameId = this.gameId
            var deleted = false
            g5.a_2.n0 { deleted = trickRepository.deleteTrick(dealId, gameId, variant, trickNumber) }
            loadTricks()
            playState.trickComplete = true
            val latestTrick = trickList.lastOrNull()
            val previousTrick = --playState.trickNumber
            playState.cardInTrick = 3
            val nextPlayer: String
            if (previousTrick == 0) {
                nextPlayer = Seat.fromCode(playState.declarer).next().code
            } else {
                if (latestTrick == null || latestTrick.wonBy == "-") {
                    throw Exception("latestTrick.wonBy: Should not get here.")
                }
                nextPlayer = latestTrick.wonBy
            }
            playState.changeNextPlayer(nextPlayer)
            if (playState.nextPlayer == "-") {
                throw Exception("playState.nextPlayer: Should not get here.")
            }
            val seat = Seat.fromCode(playState.nextPlayer)
            playState.updateSeatTurn(seat)
            playState.updateSeatControl(seat)
            saveState(playState)
            isLoaded()
        }
    }

    /**
     * Moves every card still held by partner and the opponents into their played cards.
     */
    fun completeAllHands() {
        // Every view, active or not, is changed. A card in play is counted as played before the
        // hand is emptied.
        for (playerViewList in playerViewArray) {
            for (playerView in playerViewList!!) {
                // A card in play counts as played, also when no card is left in the hand.
                if (playerView.partnerCardInPlay != -1) playerView.partnerCardsPlayed.add(playerView.partnerCardInPlay)
                playerView.partnerCardInPlay = -1
                while (!playerView.partnerCardsInHand.isEmpty()) {
                    val cardId = playerView.partnerCardsInHand[0]
                    playerView.partnerCardsInHand.removeFirst()
                    playerView.partnerCardsPlayed.add(cardId)
                }
                if (playerView.lhoCardInPlay != -1) playerView.lhoCardsPlayed.add(playerView.lhoCardInPlay)
                playerView.lhoCardInPlay = -1
                while (!playerView.lhoCardsInHand.isEmpty()) {
                    val cardId = playerView.lhoCardsInHand[0]
                    playerView.lhoCardsInHand.removeFirst()
                    playerView.lhoCardsPlayed.add(cardId)
                }
                if (playerView.rhoCardInPlay != -1) playerView.rhoCardsPlayed.add(playerView.rhoCardInPlay)
                playerView.rhoCardInPlay = -1
                while (!playerView.rhoCardsInHand.isEmpty()) {
                    val cardId = playerView.rhoCardsInHand[0]
                    playerView.rhoCardsInHand.removeFirst()
                    playerView.rhoCardsPlayed.add(cardId)
                }
                // After the moves, each of partner, lho and rho must show exactly 13 played cards,
                // or the method throws.
                if (playerView.partnerCardsPlayed.size != 13) {
                    throw Exception("Partner played " + playerView.partnerCardsPlayed.size + " cards")
                }
                if (playerView.lhoCardsPlayed.size != 13) {
                    throw Exception("Left hand opponent played " + playerView.lhoCardsPlayed.size + " cards")
                }
                if (playerView.rhoCardsPlayed.size != 13) {
                    throw Exception("Right hand opponent played " + playerView.rhoCardsPlayed.size + " cards")
                }
            }
        }
        buildTrickPlayerViews()
        syncPlayerViews()
        syncTrickPlayerViews()
    }

    /**
     * With no state held, the text is "null", because toString is called on a null value.
     */
    fun bindEwTricks(textView: TextView, viewLifecycleOwner: LifecycleOwner) {
        val playState = currentState() as PlayState?
        bindText(textView, viewLifecycleOwner, playState?.ewTricks.toString())
    }

    /**
     * cardViews and both perceived lists are left as they are.
     */
    fun clearLists() {
        trickList = ArrayList()
        playerViewArray = Array(4) { null }
        trickPlayStates = ArrayList()
        trickPlayerViews = ArrayList()
    }

    fun bindNsTricks(textView: TextView, viewLifecycleOwner: LifecycleOwner) {
        val playState = currentState() as PlayState?
        bindText(textView, viewLifecycleOwner, playState?.nsTricks.toString())
    }

    /**
     * With deleteNow, the deal's records are removed. Without it, only version-0 trick and view
     * records go. The in-memory lists are then cleared. The held state is reset in place only when
     * neither deleteNow nor recreate is set; recreate builds a fresh state instead.
     */
    fun resetDeal(dealId: Int, deleteNow: Boolean, recreate: Boolean, deleteSaved: Boolean) {
        val trickRepository = TrickRepository(trickDao)
        val playerViewRepository = DealerDaoRef(playerViewDao)
        if (deleteNow) {
            val repository = PlayStateRepository(stateDao as PlayStateDao, trickDao)
            val gameId = this.gameId
            var deleted = false
            g5.a_2.n0 { deleted = repository.deleteDeal(dealId, gameId) }
            trickRepository.deleteVersion(dealId, gameId, 0)
            playerViewRepository.deleteVersion(dealId, gameId, 0)
        } else {
            val gameId = this.gameId
            var tricksDeleted = false
            g5.a_2.n0 { tricksDeleted = trickRepository.deleteRecords(dealId, gameId, 0) }
            var viewsDeleted = false
            g5.a_2.n0 { viewsDeleted = playerViewRepository.deleteRecords(dealId, gameId, 0) }
        }
        clearLists()
        if (!deleteNow && !recreate) {
            val playState = currentState()!! as PlayState
            playState.nsTricks = 0
            playState.ewTricks = 0
            playState.claimPending = false
            playState.claimTricks = 0
            playState.trickNumber = 1
            playState.cardInTrick = 0
            playState.ledBy = ""
            playState.nextCard = ""
            playState.trickMessage = "-"
            playState.hintCard = "-"
            playState.selectionReason = 0
            playState.cardSelected = "-"
            playState.cardSelectedOwner = "-"
            playState.selectionConfirmed = false
            playState.trickComplete = false
            playState.playCount = 0
            playState.declarerPaused = false
            playState.defendersPaused = false
            playState.distributionState = "DS_NOT_DISTRIBUTED"
            playState.openingLead = null
            playState.nextTrick = 0
            playState.openingLeadName = "-"
            playState.openingLeadCount = 0
            playState.hintShown = false
            playState.errorShown = false
            playState.claimShown = false
            playState.undoAvailable = false
            playState.replayMode = false
            playState.reviewMode = false
            // The turn and control go to the seat after the declarer.
            val seat = Seat.fromCode((currentState()!! as PlayState).declarer).next()
            playState.changeNextPlayer(seat.code)
            playState.updateSeatTurn(seat)
            playState.updateSeatControl(seat)
            saveState(playState)
            isLoaded()
        } else if (recreate) {
            createPlayState(dealId, deleteSaved)
        }
    }

    /**
     * Moves play to the trick after the last won one. If that won trick ends the list, a new trick
     * led by its winner is opened. After trick 13 only nextTrick is set, to 14, and nothing is
     * saved.
     */
    fun resumeAfterLastWonTrick() {
        val playState = currentState()!! as PlayState
        val lastWonTrick = trickList.last { it.wonBy != "-" }
        val nextTrickNumber = lastWonTrick.trickNumber + 1
        playState.nextTrick = nextTrickNumber
        if (nextTrickNumber < 14) {
            playState.trickComplete = false
            playState.trickNumber = nextTrickNumber
            playState.nextTrick = 0
            if (lastWonTrick == trickList.last()) {
                DealSettingsProvider.openTrick(
                    playState, Seat.fromCode(lastWonTrick.wonBy), trickList,
                    CardSelectionResult(null, CardSelectionReason.CSR_NO_RESULT)
                )
            }
            TrickRepository(trickDao).saveTricks(mutableListOf(trickList.last()))
            DealSettingsProvider.updateNextPlayer(playState, true, true)
            saveState(playState)
            isLoaded()
        }
    }

    /**
     * Restarts the deal, fills the state captured before restartDeal from the imported deal and
     * marks it imported, so saveSnapshot skips it. Each list is then replaced and written.
     * Perceived records are loaded back only below trick 14, at a trick number capped at 13.
     */
    fun importDeal(importedData: ImportedData, index: Int) {
        val playState = currentState()!! as PlayState
        restartDeal()
        val deal = importedData.dealAt(index)
        playState.copyFrom(deal.playState)
        playState.imported = true
        saveState(playState)
        insertPlayState(playState)
        trickList = deal.tricks
        saveTricks()
        playerViewArray = deal.playerViews
        buildSimplePlayerViews()
        trickPlayStates = deal.trickPlayStates
        syncTrickPlayStates()
        trickPlayerViews = deal.trickPlayerViews
        TrickPlayerViewRepository(trickPlayerViewDao).saveAll(trickPlayerViews)
        trickPerceivedPoints = deal.perceivedPoints
        syncPerceivedPoints()
        trickPerceivedDistributions = deal.perceivedDistributions
        syncPerceivedDistributions()
        val trickNumber = Math.min(13, playState.trickNumber)
        loadTrickPlayerViewsFor(trickNumber, playState.cardInTrick)
        if (playState.trickNumber < 14) {
            loadPerceivedPoints(trickNumber, playState.cardInTrick)
            loadPerceivedDistributions(trickNumber, playState.cardInTrick)
        }
    }

    fun describeTricks(map: Map<Pair<Int, String>, CardLabel>): String {
        var s = " Tricks: "
        for (trick in trickList) {
            // Labels are looked up by card id, in "fr" under a French default locale and in "en"
            // otherwise. A missing label prints as null.
            val language = if (Locale.getDefault().language == Locale.FRENCH.language) "fr" else "en"
            val first = map[Pair(trick.firstCardId, language)]?.text
            val second = map[Pair(trick.secondCardId, language)]?.text
            val third = map[Pair(trick.thirdCardId, language)]?.text
            val fourth = map[Pair(trick.fourthCardId, language)]?.text
            s += "${trick.trickNumber} ${trick.leader} ${trick.wonBy} $first $second $third $fourth; "
        }
        return s
    }

    /**
     * Each slot is filled by seat ordinal from PlayViewHelper.
     */
    fun buildPlayerViewArray(table: PlayTable) {
        playerViewArray[Seat.SOUTH.ordinal] = PlayViewHelper.buildPlayerViews(Seat.SOUTH, this, table)
        playerViewArray[Seat.WEST.ordinal] = PlayViewHelper.buildPlayerViews(Seat.WEST, this, table)
        playerViewArray[Seat.NORTH.ordinal] = PlayViewHelper.buildPlayerViews(Seat.NORTH, this, table)
        playerViewArray[Seat.EAST.ordinal] = PlayViewHelper.buildPlayerViews(Seat.EAST, this, table)
    }

    /**
     * Runs only when slots 0 and 1 are filled, and then slots 2 and 3 must be filled too. Slot 0
     * is copied before the others are appended, so the cached list is left unchanged.
     */
    fun syncPlayerViews() {
        val repository = DealerDaoRef(playerViewDao)
        val playerViews = playerViewArray
        val first = playerViews[0]
        if (first != null && playerViews[1] != null) {
            val all = first.toMutableList()
            all.addAll(playerViews[1]!!)
            all.addAll(playerViews[2]!!)
            all.addAll(playerViews[3]!!)
            repository.replaceItems(all)
            var updated = false
            g5.a_2.n0 { updated = repository.updateAll(all) }
        }
    }

    fun importPerceivedDistributions(data: ImportedPerceptions) {
        val playState = currentState()!! as PlayState
        trickPerceivedDistributions = data.distributions.map { it.toEntity(playState) }.toMutableList()
    }

    /**
     * Hands the list to the repository through replaceItems, then passes the same list to
     * insertAll.
     */
    fun syncPerceivedDistributions() {
        val repository = PerceivedDistributionsRepository(trickPerceivedDistributionsDao)
        val list = trickPerceivedDistributions
        repository.replaceItems(list)
        var saved = false
        g5.a_2.n0 { saved = repository.insertAll(list) }
    }

    /** The crash-report text of the tricks, as GameController names describeTricks. */
    fun buildTrickSummary(map: Map<Pair<Int, String>, CardLabel>): String = describeTricks(map)

    /** Saves the held play state before the next deal; null means the held deal. */
    fun persistPlayState(dealId: Int?) {
        // A different deal id leaves the held state unsaved, and no held state does nothing.
        val playState = currentState() as PlayState? ?: return
        if (dealId == null || dealId == playState.dealId) {
            saveState(playState)
            isLoaded()
        }
    }

    /** Clears and recreates the play of a new deal. */
    fun startNewDeal(dealId: Int, recreate: Boolean) = restartDeal(dealId, recreate)

    /** Holds the given play state, as the import buffers name setValue. */
    fun setPlayState(playState: PlayState) = dispatchValue(playState)

    /** Empties the in-memory trick and view lists. */
    fun reset() = clearLists()

    fun resetCollections() = clearLists()

    /** The held play state, as the click listener names it. */
    fun getPlayState(): PlayState? = currentState() as PlayState?

    /** restartDeal under the name the table view model calls. */
    fun resetTrick(dealId: Int?, recreate: Boolean, deleteSaved: Boolean) = restartDeal(dealId, recreate, deleteSaved)

    /** Whether a saved copy (version 1) of the deal is waiting. */
    fun isPending(dealId: Int, gameId: Int, version: Int): Boolean = savedStateExists(dealId, gameId, version)

    /** Drops the waiting saved copy of the deal (null: the held deal). */
    fun startTrick(dealId: Int?) = deleteSavedVersion(dealId)

    // The getters the Java view models call beside the fields.
    fun getGameId(): Int = gameId

    fun getPlayerViewArray(): Array<MutableList<PlayerView>?> = playerViewArray
}
