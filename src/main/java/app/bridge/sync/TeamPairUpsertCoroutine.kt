package app.bridge.sync

import app.auction.TeamPair
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Finds or allocates the row id for this deal, team and pair, then writes the row. The result is
 * false only if num is -1 at the end.
 */
internal fun teamPairUpsertCoroutine(
    result: Ref.BooleanRef,
    teamPair: TeamPair,
    dealId: Int
): suspend CoroutineScope.() -> Unit = {
    val dispatcher = TeamPairRepository.dispatcher
    wa.h_2.v()
    var num = -1
    try {
        num = wa.h_2.X(
            "SELECT id FROM bt_team_pair WHERE deal_id = ? AND team_id = ? AND pair_id = ?",
            arrayOf(dealId.toString(), teamPair.teamId.toString(), teamPair.pairId.toString())
        )

        // No existing row: allocate a new id.
        if (num == 0) {
            num = wa.h_2.V("bt_team_pair")
        }

        // A zero or negative id writes nothing.
        if (num > 0) {
            if (dealId == 1) {
                wa.h_2.v0(
                    "bt_team_pair",
                    arrayOf("id", "deal_id", "team_id", "pair_id", "version", "bidding_system_id", "north_south", "bidding_system_option_id", "stopper_convention"),
                    arrayOf(num.toString(), dealId.toString()) + teamPair.toStringArray(),
                    arrayOf(0)
                )
            } else {
                wa.h_2.c0(
                    "bt_team_pair",
                    arrayOf("id", "deal_id", "team_id", "pair_id", "version", "bidding_system_id", "north_south", "bidding_system_option_id", "stopper_convention"),
                    arrayOf(num.toString(), dealId.toString()) + teamPair.toStringArray()
                )
            }
        }

        // Reached only if no step above threw; G in finally always runs.
        wa.h_2.t0()
    } catch (ex: Exception) {
        ob.c_2.a(ex)
        num = -1
    } finally {
        wa.h_2.G()
    }

    result.element = num != -1
}
