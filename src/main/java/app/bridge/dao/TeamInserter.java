/*
 * Supplies the INSERT text for the three-column team table and fills its placeholders from a Team:
 * teamId at 1, version at 2, name at 3. The variant fixed at construction only picks the conflict
 * keyword, since both bind branches are the same.
 */
package app.bridge.dao;

import app.auction.Team;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import s4.d_2;
import v4.h_2;

public final class TeamInserter extends d_2
{
    // 0 aborts on conflict, any other value replaces
    public final int variant;
    
    /**
     * variant is final, so each instance always issues one of the two statements.
     */
    public TeamInserter(final BridgeDatabase database, final int variant) {
        super(database, 1);
        this.variant = variant;
    }
    
    @Override
    public final String e() {
        switch (this.variant) {
            case 0: return "INSERT OR ABORT INTO `team` (`team_id`,`version`,`name`) VALUES (?,?,?)";
            default: return "INSERT OR REPLACE INTO `team` (`team_id`,`version`,`name`) VALUES (?,?,?)";
        }
    }
    
    /**
     * An entity that is not a Team throws ClassCastException at the cast before any value is
     * placed.
     */
    @Override
    public final void h(final h_2 statement, final Object entity) {
        switch (this.variant) {
            case 0:
                this.bindValues(statement, (Team)entity);
                break;
            default:
                this.bindValues(statement, (Team)entity);
                break;
        }
    }
    
    public final void bindValues(final h_2 sqliteStatement, final Team team) {
        switch (this.variant) {
            case 0: {
                sqliteStatement.E(team.teamId, 1);
                sqliteStatement.E(team.version, 2);
                sqliteStatement.y(team.name, 3);
                break;
            }
            default: {
                sqliteStatement.E(team.teamId, 1);
                sqliteStatement.E(team.version, 2);
                sqliteStatement.y(team.name, 3);
                break;
            }
        }
    }
}
