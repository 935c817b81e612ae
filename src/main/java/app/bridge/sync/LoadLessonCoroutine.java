/*
 * Fetches the lesson whose id the owner's LessonBundleManagerState marks as selected, and hands it
 * back through a shared ObjectRef for the launcher to read after the run. The query is the shared
 * lesson select clause followed by a FROM on bt_lesson filtered by id. A failure inside the query
 * is logged and leaves the result null.
 */
package app.bridge.sync;

import app.lesson.Lesson;
import app.cursor.CursorMapper;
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

public final class LoadLessonCoroutine extends SuspendLambda implements Function2 {
    public final ObjectRef $result;
    public final DealerDao this$0;

    public LoadLessonCoroutine(DealerDao syncOwner, Continuation continuation, ObjectRef objectRef) {
        super(2, continuation);
        this.$result = objectRef;
        this.this$0 = syncOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation makes a fresh copy via create with the same owner and result ref, and
        // runs it at once.
        LoadLessonCoroutine coroutine = (LoadLessonCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadLessonCoroutine(this.this$0, continuation, this.$result);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        String[] strArr = new String[1];
        Object objF = this.this$0.getEntity();
        // Checked outside the try, so a missing owner entity throws rather than being logged.
        Intrinsics.checkNotNull(objF);
        int lessonId = ((LessonBundleManagerState) objF).selectedLessonId;
        Lesson lesson = null;
        try {
            // FROM is appended straight after lessonSelectClause(), so that clause must end with a
            // space or the SQL is malformed.
            String string = DbHelper.lessonSelectClause() + "FROM bt_lesson WHERE id = ?";
            strArr[0] = String.valueOf(lessonId);
            lesson = (Lesson) DbHelper.queryFirst(string, strArr, new CursorMapper(2, Lesson.MAPPER));
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        this.$result.element = lesson;
        return Unit.INSTANCE;
    }
}
