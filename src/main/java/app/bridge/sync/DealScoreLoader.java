/*
 * Coroutine task that reads the deal score for one lesson and publishes it into a shared ValueRef.
 * The query joins bt_deal_score to bt_lesson and keeps only the row whose game state and deal
 * number equal the lesson's deal_id, with rubber_id 0 and version 0; the first match is mapped
 * through a CursorMapper. invoke runs a copy made by create.
 */
package app.bridge.sync;

import app.auction.DealScore;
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

public final class DealScoreLoader extends SuspendLambdaBase implements ComposeContentFunction {
    public final ValueRef _state;
    public final int _tag;

    public DealScoreLoader(ValueRef valueRef, int i, Continuation continuation) {
        super(2, continuation);
        this._state = valueRef;
        this._tag = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DealScoreLoader dealScoreLoader = (DealScoreLoader) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        dealScoreLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same ref and lesson id.
        return new DealScoreLoader(this._state, this._tag, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        Object bidSeatLabel = PlayDao.dispatcher;
        String[] strArr = new String[1];
        int i = this._tag;
        // Stays null if the query throws, so a failure reaches the ref as null.
        DealScore dealScore = null;
        try {
            // The lesson id is bound as text for the single placeholder; for example, lesson 7
            // gives the argument array ["7"].
            strArr[0] = String.valueOf(i);
            dealScore = (DealScore) DbHelper.queryFirst("SELECT ds.* FROM bt_deal_score ds INNER JOIN bt_lesson l ON l.deal_id = ds.game_state_id WHERE l.id = ? AND ds.rubber_id = 0 AND ds.deal_number = l.deal_id AND ds.version = 0", strArr, new CursorMapper(18, DealScore.Companion));
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        // Null here means a failed query, so readers of the ref must handle it.
        this._state.value = dealScore;
        return Unit.INSTANCE;
    }
}
