/*
 * Supplies the SQL and the argument binding used to update one team row, found by its team_id and
 * version. e() chooses UPDATE OR ABORT for kind 0 and UPDATE OR REPLACE for any other kind, and
 * these are SQLite's conflict modes: on a constraint clash, ABORT stops the statement, while
 * REPLACE removes the row in the way. h() casts its object to Team and passes it to bindTeam,
 * which binds the same five values for both kinds.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;

import app.auction.Team;

public final class TeamUpdateAdapter extends s4.d_2 {
    // Selects between the abort and replace variants of the update.
    public final int kind;

    public TeamUpdateAdapter(BridgeDatabase bridgeDatabase, int kind) {
        super(bridgeDatabase, 0);
        this.kind = kind;
    }

    @Override
    public final String e() {
        switch (this.kind) {
            case 0:
                return "UPDATE OR ABORT `team` SET `team_id` = ?,`version` = ?,`name` = ? WHERE `team_id` = ? AND `version` = ?";
            default:
                return "UPDATE OR REPLACE `team` SET `team_id` = ?,`version` = ?,`name` = ? WHERE `team_id` = ? AND `version` = ?";
        }
    }

    @Override
    public final void h(v4.h_2 sqliteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindTeam(sqliteStatement, (Team) obj);
                return;
            default:
                bindTeam(sqliteStatement, (Team) obj);
                return;
        }
    }

    public final void bindTeam(v4.h_2 sqliteStatement, Team team) {
        switch (this.kind) {
            case 0:
                sqliteStatement.E(team.teamId, 1);
                sqliteStatement.E(team.version, 2);
                sqliteStatement.y(team.name, 3);
                // Placeholders 4 and 5 reuse the fields bound to 1 and 2, so Team (3, 0, "North")
                // sets team_id 3, version 0 and name "North" on the row WHERE team_id = 3 AND
                // version = 0; in effect only name changes.
                sqliteStatement.E(team.teamId, 4);
                sqliteStatement.E(team.version, 5);
                return;
            default:
                sqliteStatement.E(team.teamId, 1);
                sqliteStatement.E(team.version, 2);
                sqliteStatement.y(team.name, 3);
                sqliteStatement.E(team.teamId, 4);
                sqliteStatement.E(team.version, 5);
                return;
        }
    }
}
