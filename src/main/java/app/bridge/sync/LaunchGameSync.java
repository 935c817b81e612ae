/*
 * Looks up one deal state by game state, deal number and version through the repository's DAO and
 * delivers it through a caller-owned Ref.ObjectRef, as a two-argument suspend block. invoke
 * creates a copy bound to the caller's continuation and runs invokeSuspend, which writes the cell
 * and returns the unit instance. Failures are logged and leave the cell null; this includes a
 * repository whose DAO is not a DealStateDao2.
 */
package app.bridge.sync;

import app.bridge.dao.DealStateDao2;
import app.log.ErrorLogger;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import lib.functions.ComposeContentFunction;
import lib.suspend.SuspendLambdaBase;
import lib.unit.UnitValue;

/**
 * Loads the DealState (gameStateId, dealNumber, version) through the repository's DAO into value;
 * null when it is missing or the query fails.
 */
public final class LaunchGameSync extends SuspendLambdaBase implements ComposeContentFunction {

    public final int $gameStateId;
    public final int $dealNumber;
    public final int $version;
    /**
     * Only the repository's dao field is used, and it is cast to DealStateDao2 on each run.
     */
    public final ResultRepository $repository;
    public final Ref.ObjectRef $value;

    public LaunchGameSync(int gameStateId, int dealNumber, int version, ResultRepository repository, Continuation continuation, Ref.ObjectRef value) {
        super(2, continuation);
        this.$gameStateId = gameStateId;
        this.$dealNumber = dealNumber;
        this.$version = version;
        this.$repository = repository;
        this.$value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchGameSync(this.$gameStateId, this.$dealNumber, this.$version, this.$repository, continuation, this.$value);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchGameSync) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // The three keys are all ints, so a wrong order would compile and quietly look up a
            // different row.
            this.$value.element = ((DealStateDao2) this.$repository.dao).findDealState(this.$gameStateId, this.$dealNumber, this.$version);
        } catch (Exception e) {
            ErrorLogger.log(e);
            this.$value.element = null;
        }
        return UnitValue.INSTANCE;
    }
}
