/*
 * Makes sure a bt_team row exists for a Team under a given deal id, and reports the outcome in
 * result.w. o first calls wa.h_2.K on bt_team with deal_id and team_id. Only when that returns
 * false does it insert a row carrying deal_id, team_id, version and name through
 * DealSettingsProvider.insertRow. j and l copy the three fields into a new instance bound to the
 * new continuation and run it.
 */
package app.bridge.sync;

import app.auction.Team;
import logging.ErrorLogger;
import app.bridge.ui.DealSettingsProvider;

public final class EnsureTeamTask extends pa.h_2 implements va.e_2 {

    public final wa.o_2 result;
    public final Team deal;
    /**
     * Written into the deal_id column, both in the K check and in the insert.
     */
    public final int lessonId;

    public EnsureTeamTask(wa.o_2 boolResultRef, Team team, int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.result = boolResultRef;
        this.deal = team;
        this.lessonId = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((EnsureTeamTask) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).o(ja.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EnsureTeamTask(result, deal, lessonId, continuation);
    }

    @Override
    public final Object o(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        x9.b_2.g0(obj);
        Object coroutineContext = DealerDao.coroutineContext;
        Team team = this.deal;
        int i = this.lessonId;
        boolean z2 = false;
        try {
            // An existing row counts as success; otherwise the insert must not return -1
            if ((!wa.h_2.K("bt_team", new String[]{"deal_id", "team_id"}, new String[]{String.valueOf(i), String.valueOf(team.teamId)}, new Integer[]{0, 1}) ? DealSettingsProvider.insertRow("bt_team", new String[]{"id", "deal_id", "team_id", "version", "name"}, new String[]{"-1", String.valueOf(i), String.valueOf(team.teamId), String.valueOf(team.version), team.name}) : 1) != -1) {
                z2 = true;
            }
        } catch (Exception e) {
            // An Exception is logged and leaves z2 at false.
            ErrorLogger.log(e);
        } catch (Throwable th) {
            // Any Throwable that is not an Exception is rethrown, so result.w is not written at
            // all in that case.
            throw th;
        }
        wa.o_2 boolResultRef2 = this.result;
        boolResultRef2.w = z2;
        return ja.l_2.a;
    }
}
