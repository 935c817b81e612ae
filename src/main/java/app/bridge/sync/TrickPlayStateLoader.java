/*
 * Loads a single TrickPlayState row for one play state and trick number and hands it back through
 * a shared ValueRef, or null when the query throws. create copies the ref and both ints into a new
 * block for a fresh continuation, and invoke runs that block's body immediately.
 */
package app.bridge.sync;

import app.auction.PlayState;
import app.auction.TrickPlayState;
import app.cursor.CursorMapper;
import app.db.DbHelper;
import app.db.ValueRef;
import app.log.ErrorLogger;
import kotlin.coroutines.Continuation;
import lib.functions.ComposeContentFunction;
import kotlinx.coroutines.CompletableJob;
import lib.suspend.SuspendLambdaBase;
import lib.unit.UnitValue;

public final class TrickPlayStateLoader extends SuspendLambdaBase implements ComposeContentFunction {

    public final ValueRef $result;
    public final int $playStateId;
    public final int $trickNumber;

    public TrickPlayStateLoader(ValueRef result, int playStateId, int trickNumber, Continuation continuation) {
        super(2, continuation);
        this.$result = result;
        this.$playStateId = playStateId;
        this.$trickNumber = trickNumber;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrickPlayStateLoader(this.$result, this.$playStateId, this.$trickNumber, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrickPlayStateLoader) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TrickPlayState tryOrNull;
        Object coroutineContext2 = TrickPlayPresenter.logger;
        ValueRef valueRef = this.$result;
        int i2 = this.$playStateId;
        int i3 = this.$trickNumber;
        try {
            // Only two ? are bound, since auction_id, play_id and version are fixed in the SQL.
            // For playStateId 3 and trickNumber 5 the args are {"3", "5"}, and only a row with
            // auction_id 1, play_id 0 and version 0 can match.
            tryOrNull = (TrickPlayState) DbHelper.queryFirst("SELECT * FROM bt_trick_play_state WHERE play_state_id = ? AND trick_number = ? AND auction_id = 1 AND play_id = 0 AND version = 0", new String[]{String.valueOf(i2), String.valueOf(i3)}, new CursorMapper(25, TrickPlayState.ROW_READER));
        } catch (Exception e10) {
            ErrorLogger.log(e10);
            tryOrNull = null;
        }
        valueRef.value = tryOrNull;
        return UnitValue.INSTANCE;
    }
}
