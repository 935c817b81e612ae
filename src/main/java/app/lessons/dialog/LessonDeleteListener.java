/*
 * Handles a dialog click that deletes the lesson held in a RoundContext. When the lesson has an id
 * other than -1 and its bt_lesson row exists, it clears the rows keyed by that id from the state,
 * score, quiz and slide tables, plus the deal's bt_team rows. The bt_lesson row goes last. After a
 * deletion it reloads the view data and reports through PbnLessonIo if the reload fails.
 */
package app.lessons.dialog;

import android.content.Context;
import android.content.DialogInterface;

import app.bridge.sync.DealerDao;
import app.bridge.sync.RoundContext;
import app.bridge.ui.DealSettingsProvider;
import app.checks.ParamChecks;
import app.db.DbHelper;
import app.lesson.LessonRaw;

public final class LessonDeleteListener implements DialogInterface.OnClickListener {
    public final RoundContext viewData;
    public final PbnLessonIo owner;
    public final Context context;

    public LessonDeleteListener(RoundContext viewData, PbnLessonIo owner, Context context) {
        this.viewData = viewData;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        RoundContext viewData = this.viewData;
        ParamChecks.checkParameter("$oViewData", viewData);
        ParamChecks.checkParameter("this$0", owner);
        Context context = this.context;
        ParamChecks.checkParameter("$context", context);
        LessonRaw lesson = viewData.scoreSettings;
        int id = lesson.id;
        // Set to 1 only after the whole delete sequence runs; it decides whether the view is
        // reloaded.
        int deleted = 0;
        // Remove the lesson and all rows that refer to it, if it is stored
        if (id != -1 && DbHelper.rowExists("bt_lesson", new String[]{"id", "bundle_id", "number", "deal_id", "bidding_system", "lesson_name", "description", "lesson_name_fr", "description_fr", "creator", "date_created", "date_modified"}, lesson.toStringArray(), new Integer[]{0})) {
            int lessonId = lesson.id;
            // deleteWhere takes the key value first, then the table, then the column that is
            // matched against it.
            DbHelper.deleteWhere(lessonId, "bt_play_state", "psid");
            DbHelper.deleteWhere(lessonId, "bt_auction_state", "asid");
            int dealId = lesson.dealId;
            // bt_team rows are removed only for deal ids of 2 and up; a dealId of 0 or 1 leaves
            // bt_team untouched.
            if (dealId > 1) {
                // Written as raw SQL because this table is keyed by deal_id, not by the lesson id
                // that deleteWhere is given.
                DbHelper.execSql("DELETE FROM bt_team WHERE deal_id = ?", new String[]{String.valueOf(dealId)});
            }
            DbHelper.deleteWhere(lessonId, "bt_deal_state", "dsid");
            // Score rows are matched on game_state_id and deleted before bt_game_state, the table
            // keyed by gsid.
            DbHelper.deleteWhere(lessonId, "bt_deal_score", "game_state_id");
            DbHelper.deleteWhere(lessonId, "bt_game_state", "gsid");
            DbHelper.deleteWhere(lessonId, "bt_quiz_answer", "lesson_id");
            DbHelper.deleteWhere(lessonId, "bt_quiz_question", "lesson_id");
            DbHelper.deleteWhere(lessonId, "bt_slide", "lesson_id");
            // The lesson row itself is removed after every other table keyed by the same id.
            DbHelper.deleteWhere(lessonId, "bt_lesson", "id");
            deleted = 1;
        }
        // The view is reloaded only after a deletion. If the reload fails, showLessonError is
        // called with null.
        if (deleted != 0) {
            Object coroutineContext = DealerDao.coroutineContext;
            if (!DealSettingsProvider.reloadViewData(viewData))
                PbnLessonIo.showLessonError(context, null);
        }
    }
}
