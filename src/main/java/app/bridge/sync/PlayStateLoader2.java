/*
 * Coroutine task that loads the play state for one lesson and publishes it into a shared ValueRef.
 * The query joins bt_play_state to bt_lesson on the lesson's deal_id and keeps auction_id 1,
 * play_id 0 and version 0; the first row is mapped through a CursorMapper. invoke runs a copy made
 * by create with the same ref and lesson id.
 */
package app.bridge.sync;

import app.auction.PlayState;
import app.cursor.CursorMapper;
import app.db.DbHelper;
import app.db.ValueRef;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.ErrorLogger;
import lambdas.SuspendLambdaBase;
import functions.ComposeContentFunction;
import checks.Intrinsics;

public final class PlayStateLoader2 extends SuspendLambdaBase implements ComposeContentFunction {
    public final ValueRef _state;
    public final int _tag;

    public PlayStateLoader2(ValueRef valueRef, int i, Continuation continuation) {
        super(2, continuation);
        this._state = valueRef;
        this._tag = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayStateLoader2 playStateLoader2 = (PlayStateLoader2) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        playStateLoader2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the ref, so the loaded state reaches whoever holds it.
        return new PlayStateLoader2(this._state, this._tag, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        Object bidSeatLabel = TrickPlayPresenter.logger;
        String[] strArr = new String[1];
        int i = this._tag;
        // Stays null if the query throws.
        PlayState playState = null;
        try {
            // The lesson id fills the single placeholder as text; for example, lesson 9 gives
            // ["9"].
            strArr[0] = String.valueOf(i);
            playState = (PlayState) DbHelper.queryFirst("SELECT ps.* FROM bt_play_state ps INNER JOIN bt_lesson l ON ps.psid = l.deal_id WHERE l.id = ? AND ps.auction_id = 1 AND ps.play_id = 0 AND ps.version = 0", strArr, new CursorMapper(24, PlayState.DEFAULT_INSTANCE));
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        // Null signals a failed query, so readers must handle a null value.
        this._state.value = playState;
        return Unit.INSTANCE;
    }
}
