/*
 * Loads player views for a deal, team, pair, player and seat from the owner's dao into the owner's
 * item list.
 */
package app.bridge.sync

import app.bridge.bidding.Seat
import app.bridge.dao.PlayerViewDao
import app.db.BoolResultRef
import java.util.ArrayList
import logging.ErrorLogger

// Loads the player views into owner.items and records whether it succeeded.
internal fun playerViewLoader(outcome: BoolResultRef, owner: DealRepository, dealId: Int, teamId: Int, pairId: Int, request: Seat, playerId: Int) {
    outcome.value = try {
        // The seat goes to the dao by its name, and the returned rows are copied into a new
        // ArrayList that replaces owner.items.
        owner.items = ArrayList((owner.dao as PlayerViewDao).loadPlayerView(dealId, teamId, pairId, playerId, request.name))
        true
    } catch (e: Exception) {
        // On failure owner.items keeps its previous contents, because the assignment never runs.
        ErrorLogger.log(e)
        false
    }
}
