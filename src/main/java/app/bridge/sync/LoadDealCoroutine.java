/*
 * Looks up the lesson bundle whose id the owner's LessonBundleManagerState marks as selected for
 * purchase, and passes it back through a shared ObjectRef. The launcher reads $result.element
 * after the run; it holds null when the lookup throws.
 */
package app.bridge.sync;

import app.lesson.LessonBundle;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ob.ErrorLogger;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pa.SuspendLambda;
import app.auction.LessonBundleManagerState;
import va.Function2;
import app.db.DbHelper;
import kotlin.jvm.internal.Ref.ObjectRef;
import x9.Intrinsics;

public final class LoadDealCoroutine extends SuspendLambda implements Function2 {
    public final ObjectRef $result;
    public final DealerDao this$0;

    public LoadDealCoroutine(DealerDao syncOwner, Continuation continuation, ObjectRef objectRef) {
        super(2, continuation);
        this.$result = objectRef;
        this.this$0 = syncOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy through create with the same owner and result ref,
        // and runs it at once with Unit.
        LoadDealCoroutine coroutine = (LoadDealCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDealCoroutine(this.this$0, continuation, this.$result);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        Object objF = this.this$0.getEntity();
        // The owner's entity must exist. This check sits outside the try, so a missing entity
        // throws instead of being logged.
        Intrinsics.checkNotNull(objF);
        int bundleId = ((LessonBundleManagerState) objF).selectedForPurchaseId;
        LessonBundle lessonBundle = null;
        try {
            lessonBundle = DbHelper.getBundleById(bundleId);
        } catch (Exception e) {
            // A failed lookup is logged and leaves the result null.
            ErrorLogger.log(e);
        }
        this.$result.element = lessonBundle;
        return Unit.INSTANCE;
    }
}
