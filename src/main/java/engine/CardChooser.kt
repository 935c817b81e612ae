package engine

import app.auction.PlayState
import app.auction.PlayerView
import app.auction.Trick
import app.bidding.viewmodel.Mutex
import app.bridge.bidding.Card
import app.bridge.bidding.Position
import app.bridge.bidding.Seat
import app.bridge.bidding.SelectionReason
import app.bridge.bidding.Suit
import app.bridge.bidding.Suit2
import app.bridge.sync.TrickPlayPresenter
import app.bridge2.BridgeHelper
import app.delay.CardSelectionResult
import app.delay.TeamAnalysis
import jalberix.PlayEngine
import settings.PlaySettings
import kotlin.random.Random

/**
 * The computer's card play for the play engine, on the play's own rules: the cards a seat may play
 * (PlayEngine.followsSuit), the card now winning the trick and whether a card beats it (the trick's
 * winning slot and Trick.doesCardWin), the cheapest card that wins or else the lowest
 * (BridgeHelper.selectDefensiveCard), and whether the side should win the trick (the side's
 * TeamAnalysis: it needs the trick and can win it, or its sure winners already make its contract: it then takes
 * the tricks it can, so a claim played out gives the claimers every trick left). The last hand wins when it can, a partner's
 * winning card is left alone; void, a seat ruffs when its side should win, else discards from its
 * longest side suit; on lead it cashes a sure winner its side should play, else leads the top of a
 * sequence or the fourth best of its longest side suit.
 */
object CardChooser {

    /**
     * The computer's choice for a seat: hands holds the seat's PlayerView rows (cardsInHand are
     * card ordinals), lastTrick the trick being played, pack the table's play.
     */
    @JvmStatic
    fun chooseCard(strain: Suit2, level: Int, seat: Seat, hands: List<*>, lastTrick: Trick?, position: Position,
                   runId: Int, simulationType: Any?, pack: Any?, auction: Any?, inferences: List<*>?, settings: Any?,
                   session: Any?, simulate: Boolean, deepSearch: Boolean, searchMode: Int): CardSelectionResult {
        val view = hands.firstOrNull { it is PlayerView } as PlayerView? ?: return CardSelectionResult()
        val hand = view.cardsInHand.map { Card.fromIndex((it as Number).toInt()) }
        if (hand.isEmpty()) return CardSelectionResult()
        val table = pack as TrickPlayPresenter
        val state = table.getValue() as PlayState
        val trumps = strain.getSuit()
        val analysis = Mutex.analyzeTricks(seat, view, state, strain, level, table.trickList, position, Position.TP_ON_LEAD)
        val trick = if (lastTrick != null && position != Position.TP_ON_LEAD && lastTrick.cardLedInt != -1) lastTrick else null
        val legal = if (trick == null) hand else {
            val views = arrayOfNulls<PlayerView>(4)
            views[Seat.fromCode(state.nextPlayer).ordinal] = view
            hand.filter { PlayEngine.followsSuit(it, state, views, listOf(trick)) }
        }
        val choice = if (trick == null) {
            lead(hand, trumps, analysis, lastTrick == null || lastTrick.trickNumber <= 1)
        } else {
            follow(legal, trick, position, seat, trumps, analysis)
        }
        // Below the strongest play level a seat sometimes plays any legal card instead: one card in
        // eight per level below 5.
        val playLevel = (settings as? PlaySettings)?.playLevel ?: app.settings.PlaySettings.playLevel
        if (playLevel < 5 && Random.nextInt(8) < 5 - playLevel) {
            return app.simulation.SimulatedDeal.played(CardSelectionResult(legal[Random.nextInt(legal.size)], SelectionReason.CSR_NEXT_CARD), seat, simulationType, pack, lastTrick)
        }
        return app.simulation.SimulatedDeal.played(choice, seat, simulationType, pack, lastTrick)
    }

    private fun follow(legal: List<Card>, trick: Trick, position: Position, seat: Seat, trumps: Suit?, analysis: TeamAnalysis): CardSelectionResult {
        val played = listOf(trick.cardLedInt, trick.cardSecondInt, trick.cardThirdInt).take(position.ordinal)
        val winning = Card.fromIndex(played[minOf(trick.trickPositionWinning, played.size - 1)])
        val ledSuit = Card.fromIndex(trick.cardLedInt).getSuit()
        // The partner played two cards before this seat.
        val partnerWinning = played.size >= 2 && trick.trickPositionWinning == played.size - 2
        val winners = legal.filter { trick.doesCardWin(trumps, winning, it) }
        val suit = if (legal[0].getSuit() == ledSuit) ledSuit else trumps
        val win = !partnerWinning && winners.isNotEmpty() && (position == Position.TP_FOURTH ||
            analysis.canWinTrick(suit!!, trumps, if (winning.getSuit() == suit) winning.rank else 0, 1, position == Position.TP_SECOND) || hasItsTricks(analysis))
        val beaten = if (winning.getSuit() == suit) arrayListOf<Any>(winning.ordinal) else arrayListOf()
        if (legal[0].getSuit() == ledSuit) {
            return BridgeHelper.selectDefensiveCard(ordinals(if (win) winners else legal), if (win) beaten else arrayListOf(), false, ledSuit, seat.partner())
        }
        // Void in the suit led.
        if (win) {
            return BridgeHelper.selectDefensiveCard(ordinals(winners), beaten, true, ledSuit, seat.partner())
        }
        return CardSelectionResult(longestSuit(legal, trumps, keepHigh = true).last(), SelectionReason.CSR_DISCARDING)
    }

    private fun lead(hand: List<Card>, trumps: Suit?, analysis: TeamAnalysis, openingLead: Boolean): CardSelectionResult {
        val reason = if (openingLead) SelectionReason.CSR_OPENING_LEAD else SelectionReason.CSR_NEXT_CARD
        // A sure winner of this hand, in a suit the side should play now.
        for (suit in Suit.values()) {
            @Suppress("UNCHECKED_CAST")
            val entries = analysis.ownTeam.player1Cards[suit]!!.entries as Set<Int>
            if (entries.isNotEmpty() && (analysis.canWinTrick(suit, trumps, 0, 1, false) || hasItsTricks(analysis) && !analysis.opposition.canRuff(suit, trumps))) {
                return CardSelectionResult(Card.fromIndex(entries.max()), reason)
            }
        }
        val suit = longestSuit(hand, trumps)
        // Top of a sequence headed by the ten or better, e.g. K from KQ5 or J from JT98.
        if (suit.size >= 2 && suit[0].rank >= 9 && suit[0].rank - suit[1].rank == 1) return CardSelectionResult(suit[0], reason)
        return CardSelectionResult(if (suit.size >= 4) suit[3] else suit.last(), reason)
    }

    private fun hasItsTricks(analysis: TeamAnalysis) = analysis.ownTeam.winningTricks() >= analysis.tricksRequiredByOwnTeam

    private fun ordinals(cards: List<Card>): ArrayList<Any> = ArrayList(cards.map { it.ordinal })

    /**
     * The longest side suit, highest card first (trumps only when nothing else is left); ties go to the higher top card,
     * or for a discard (keepHigh) to the lower, so a singleton ace is not thrown before a small singleton.
     */
    private fun longestSuit(cards: List<Card>, trumps: Suit?, keepHigh: Boolean = false): List<Card> {
        val bySuit = cards.groupBy { it.getSuit() }.mapValues { entry -> entry.value.sortedByDescending { it.rank } }
        val side = bySuit.filterKeys { it != trumps }.values.ifEmpty { bySuit.values }
        return side.maxWith(compareBy<List<Card>>({ it.size }, { if (keepHigh) -it[0].rank else it[0].rank }))
    }
}
