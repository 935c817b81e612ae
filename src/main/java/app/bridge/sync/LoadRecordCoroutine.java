/*
 * Loads the slide whose id the owner's LessonBundleManagerState marks as selected, and passes it
 * back through a shared ObjectRef that the launcher reads once the run ends.
 */
package app.bridge.sync;

import app.lesson.Slide;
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

public final class LoadRecordCoroutine extends SuspendLambda implements Function2 {
    public final ObjectRef $result;
    public final DealerDao this$0;

    public LoadRecordCoroutine(DealerDao syncOwner, Continuation continuation, ObjectRef objectRef) {
        super(2, continuation);
        this.$result = objectRef;
        this.this$0 = syncOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation makes a fresh copy via create with the same owner and result ref, and
        // runs it immediately.
        LoadRecordCoroutine coroutine = (LoadRecordCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadRecordCoroutine(this.this$0, continuation, this.$result);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        Object objF = this.this$0.getEntity();
        // The owner's entity must be present. The check is outside the try, so its failure is not
        // caught.
        Intrinsics.checkNotNull(objF);
        int slideId = ((LessonBundleManagerState) objF).selectedSlideId;
        Slide slide = null;
        try {
            slide = DbHelper.getSlideById(slideId);
        } catch (Exception e) {
            // A failed lookup is logged and leaves the result null.
            ErrorLogger.log(e);
        }
        this.$result.element = slide;
        return Unit.INSTANCE;
    }
}
