/*
 * Supplies SQL text on lesson_bundle_manager_state for the statement pool, chosen by the
 * construction index: 0 and 1 flip a row's version between 0 and 1, and 2 clears the table.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;

import pool.StatementPool;

public final class LessonBundleStateQueries extends StatementPool {
    // selects which statement buildSql returns
    public final int queryIndex;

    public LessonBundleStateQueries(BridgeDatabase bridgeDatabase, int i) {
        super(bridgeDatabase);
        this.queryIndex = i;
    }

    @Override
    public final String buildSql() {
        // Every index other than 0, 1 or 2, including negatives, falls to the delete keyed by id
        // and version.
        switch (this.queryIndex) {
            case 0:
                return "UPDATE lesson_bundle_manager_state SET version = 1 WHERE lesson_bundle_manager_state_id = ? AND version = 0";
            case 1:
                return "UPDATE lesson_bundle_manager_state SET version = 0 WHERE lesson_bundle_manager_state_id = ? AND version = 1";
            case 2:
                return "DELETE FROM lesson_bundle_manager_state";
            default:
                return "DELETE FROM lesson_bundle_manager_state WHERE lesson_bundle_manager_state_id = ? AND version = ?";
        }
    }
}
