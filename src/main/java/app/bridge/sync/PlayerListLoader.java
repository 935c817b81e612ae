/*
 * Coroutine task that loads the team players for one lesson and stores them in a shared ValueRef.
 * The SQL joins bt_team_player to bt_lesson on deal_id and keeps version 0 rows for the lesson id.
 * Each row is mapped through a CursorEntityMapper, and the results are then filtered down to
 * TeamPlayer instances. invoke runs a copy made by create. On any exception the ref receives an
 * empty list.
 */
package app.bridge.sync;

import app.auction.TeamPlayer;
import app.db.DbHelper;
import app.db.ValueRef;
import app.db.cursor.CursorEntityMapper;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.ErrorLogger;
import lambdas.SuspendLambdaBase;
import functions.ComposeContentFunction;
import checks.Intrinsics;

public final class PlayerListLoader extends SuspendLambdaBase implements ComposeContentFunction {
    public final ValueRef _state;
    public final int _tag;

    public PlayerListLoader(ValueRef valueRef, int i, Continuation continuation) {
        super(2, continuation);
        this._state = valueRef;
        this._tag = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayerListLoader playerListLoader = (PlayerListLoader) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        playerListLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ValueRef valueRef = this._state;
        int i = this._tag;
        // The copy keeps the same ref and lesson id.
        return new PlayerListLoader(valueRef, i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        Object bidSeatLabel = TeamPairSyncRepository.mutex;
        String[] strArr = new String[1];
        int i = this._tag;
        // Starts empty so that a failed query leaves an empty list, not null.
        ArrayList arrayList = new ArrayList();
        try {
            // For example, lesson 5 binds ["5"] to the lesson id placeholder.
            strArr[0] = String.valueOf(i);
            Iterable iterable = DbHelper.queryList("SELECT tp.team_id, tp.pair_id, tp.player_id, tp.version, tp.feeling_level, tp.name, tp.table_position FROM bt_team_player tp INNER JOIN bt_lesson l ON l.deal_id = tp.deal_id WHERE l.id = ? AND tp.version = 0", strArr, new CursorEntityMapper(5, TeamPlayer.FACTORY));
            ArrayList arrayList2 = new ArrayList();
            // Only TeamPlayer objects are kept; any other element the mapper yields is dropped
            // without notice.
            for (Object obj2 : iterable) {
                if (obj2 instanceof TeamPlayer) {
                    arrayList2.add(obj2);
                }
            }
            // The filtered list replaces the empty default only after the whole loop has finished,
            // so a failure part-way through leaves the default in place.
            arrayList = arrayList2;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        // Set on both paths, so the ref always holds a list.
        this._state.value = arrayList;
        return Unit.INSTANCE;
    }
}
