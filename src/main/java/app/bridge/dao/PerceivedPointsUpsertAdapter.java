/*
 * Supplies and binds the two UPDATE statements that rewrite a perceived_points row found by its
 * six-column key. The kind fixed at construction picks the SQL in e() and the branch in
 * bindPerceivedPoints. h() forwards every entity to bindPerceivedPoints, so both kinds bind the
 * same values and differ only in SQLite's conflict clause.
 */
package app.bridge.dao;

import app.auction.PerceivedPoints;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import s4.d_2;
import v4.h_2;

public final class PerceivedPointsUpsertAdapter extends d_2 {
    /**
     * 0 selects UPDATE OR ABORT, and any other value selects UPDATE OR REPLACE.
     */
    public final int statementKind;

    public PerceivedPointsUpsertAdapter(BridgeDatabase database, int kind) {
        super(database, 0);
        this.statementKind = kind;
    }

    @Override
    public final String e() {
        switch (statementKind) {
            // OR ABORT makes a constraint violation stop this statement and undo the changes it
            // made. The 18 SET columns are placeholders 1-18, in the order written here.
            case 0: return "UPDATE OR ABORT `perceived_points` SET `auction_state_id` = ?,`auction_id` = ?,`bid_number` = ?,`player` = ?,`perceived_player` = ?,`version` = ?,`points` = ?,`certainty_level` = ?,`sign` = ?,`margin` = ?,`points_added` = ?,`max_points` = ?,`min_points` = ?,`losing_trick_count` = ?,`stoppers_required` = ?,`first_round_controls` = ?,`second_round_controls` = ?,`suit_agreed` = ? WHERE `auction_state_id` = ? AND `auction_id` = ? AND `bid_number` = ? AND `player` = ? AND `perceived_player` = ? AND `version` = ?";
            // OR REPLACE instead lets SQLite delete the rows that would clash on a uniqueness
            // constraint and then finish the update. Placeholders are numbered exactly as in kind
            // 0.
            default: return "UPDATE OR REPLACE `perceived_points` SET `auction_state_id` = ?,`auction_id` = ?,`bid_number` = ?,`player` = ?,`perceived_player` = ?,`version` = ?,`points` = ?,`certainty_level` = ?,`sign` = ?,`margin` = ?,`points_added` = ?,`max_points` = ?,`min_points` = ?,`losing_trick_count` = ?,`stoppers_required` = ?,`first_round_controls` = ?,`second_round_controls` = ?,`suit_agreed` = ? WHERE `auction_state_id` = ? AND `auction_id` = ? AND `bid_number` = ? AND `player` = ? AND `perceived_player` = ? AND `version` = ?";
        }
    }

    @Override
    public final void h(h_2 statement, Object entity) {
        // Both branches make the same call, and bindPerceivedPoints makes the per-kind choice
        // again.
        switch (statementKind) {
            case 0:
                bindPerceivedPoints(statement, (PerceivedPoints) entity);
                return;
            default:
                bindPerceivedPoints(statement, (PerceivedPoints) entity);
                return;
        }
    }

    // Indices 19-24 bind the primary key used by the WHERE clause.
    public final void bindPerceivedPoints(h_2 statement, PerceivedPoints perceivedPoints) {
        // Placeholders 1-6 and 19-24 get the same six key values. So the WHERE clause finds the
        // row by the entity's key, SET writes that key back unchanged, and only points through
        // suit_agreed (7-18) can change. Example: auctionStateId 5 and version 0 bind 5 at 1 and
        // 19, and 0 at 6 and 24.
        switch (statementKind) {
            case 0:
                statement.E(perceivedPoints.auctionStateId, 1);
                statement.E(perceivedPoints.auctionId, 2);
                statement.E(perceivedPoints.bidNumber, 3);
                // player, perceivedPlayer, sign, stoppersRequired, firstRoundControls,
                // secondRoundControls and suitAgreed go through y(), and every other field goes
                // through E().
                statement.y(perceivedPoints.player, 4);
                statement.y(perceivedPoints.perceivedPlayer, 5);
                statement.E(perceivedPoints.version, 6);
                statement.E(perceivedPoints.points, 7);
                statement.E(perceivedPoints.certaintyLevel, 8);
                statement.y(perceivedPoints.sign, 9);
                statement.E(perceivedPoints.margin, 10);
                statement.E(perceivedPoints.pointsAdded, 11);
                statement.E(perceivedPoints.maxPoints, 12);
                statement.E(perceivedPoints.minPoints, 13);
                statement.E(perceivedPoints.losingTrickCount, 14);
                statement.y(perceivedPoints.stoppersRequired, 15);
                statement.y(perceivedPoints.firstRoundControls, 16);
                statement.y(perceivedPoints.secondRoundControls, 17);
                statement.y(perceivedPoints.suitAgreed, 18);
                statement.E(perceivedPoints.auctionStateId, 19);
                statement.E(perceivedPoints.auctionId, 20);
                statement.E(perceivedPoints.bidNumber, 21);
                statement.y(perceivedPoints.player, 22);
                statement.y(perceivedPoints.perceivedPlayer, 23);
                statement.E(perceivedPoints.version, 24);
                return;
            default:
                // This binding is the same as kind 0's. Any change to the column order in either
                // SQL string must be made in both branches and in both SET and WHERE.
                statement.E(perceivedPoints.auctionStateId, 1);
                statement.E(perceivedPoints.auctionId, 2);
                statement.E(perceivedPoints.bidNumber, 3);
                statement.y(perceivedPoints.player, 4);
                statement.y(perceivedPoints.perceivedPlayer, 5);
                statement.E(perceivedPoints.version, 6);
                statement.E(perceivedPoints.points, 7);
                statement.E(perceivedPoints.certaintyLevel, 8);
                statement.y(perceivedPoints.sign, 9);
                statement.E(perceivedPoints.margin, 10);
                statement.E(perceivedPoints.pointsAdded, 11);
                statement.E(perceivedPoints.maxPoints, 12);
                statement.E(perceivedPoints.minPoints, 13);
                statement.E(perceivedPoints.losingTrickCount, 14);
                statement.y(perceivedPoints.stoppersRequired, 15);
                statement.y(perceivedPoints.firstRoundControls, 16);
                statement.y(perceivedPoints.secondRoundControls, 17);
                statement.y(perceivedPoints.suitAgreed, 18);
                statement.E(perceivedPoints.auctionStateId, 19);
                statement.E(perceivedPoints.auctionId, 20);
                statement.E(perceivedPoints.bidNumber, 21);
                statement.y(perceivedPoints.player, 22);
                statement.y(perceivedPoints.perceivedPlayer, 23);
                statement.E(perceivedPoints.version, 24);
                return;
        }
    }
}
