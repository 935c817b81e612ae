package engine

import app.auction.PlayerView
import app.auction.Trick
import app.bridge.bidding.Card
import app.bridge.bidding.Position
import app.bridge.bidding.Seat
import app.bridge.bidding.Suit2
import app.bridge.bidding.SelectionReason
import app.delay.CardSelectionResult
import settings.PlaySettings
import kotlin.random.Random

/** The computer's card play for the play engine; the choice itself is [CardPlay]. */
object CardChooser {

    /**
     * The computer's choice for a seat: hands holds the seat's PlayerView rows (cardsInHand are
     * card ordinals), lastTrick the trick being played.
     */
    @JvmStatic
    fun chooseCard(strain: Suit2, level: Int, seat: Seat, hands: List<*>, lastTrick: Trick?, position: Position,
                   runId: Int, simulationType: Any?, pack: Any?, auction: Any?, inferences: List<*>?, settings: Any?,
                   session: Any?, simulate: Boolean, deepSearch: Boolean, searchMode: Int): CardSelectionResult {
        val view = hands.firstOrNull { it is PlayerView } as PlayerView? ?: return CardSelectionResult()
        val hand = view.cardsInHand.map { Card.fromIndex((it as Number).toInt()) }
        val played = ArrayList<Card>()
        if (lastTrick != null && position != Position.TP_ON_LEAD) {
            for (id in intArrayOf(lastTrick.cardLedInt, lastTrick.cardSecondInt, lastTrick.cardThirdInt)) {
                if (id < 0 || played.size >= position.ordinal) break
                played.add(Card.fromIndex(id))
            }
        }
        val trumpCode = if (strain == Suit2.BS_NOTRUMPS) null else strain.code
        val openingLead = played.isEmpty() && (lastTrick == null || lastTrick.trickNumber <= 1)
        val choice = CardPlay.pickCard(hand, played, trumpCode, openingLead) ?: return CardSelectionResult()
        // Below the strongest play level a seat sometimes plays any legal card instead: one card in
        // eight per level below 5.
        val playLevel = (settings as? PlaySettings)?.playLevel ?: app.settings.PlaySettings.playLevel
        if (playLevel < 5 && Random.nextInt(8) < 5 - playLevel) {
            val legal = CardPlay.legalCards(hand, played.firstOrNull())
            return app.simulation.SimulatedDeal.played(CardSelectionResult(legal[Random.nextInt(legal.size)], SelectionReason.CSR_NEXT_CARD), seat, simulationType, pack, lastTrick)
        }
        return app.simulation.SimulatedDeal.played(CardSelectionResult(choice.first, choice.second), seat, simulationType, pack, lastTrick)
    }
}
