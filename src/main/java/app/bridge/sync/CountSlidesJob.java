/*
 * A suspend lambda that counts the bt_slide rows of the lesson selected in the owner's state and
 * stores the total in a shared Ref.IntRef. The owner's value is read when the body runs, so the
 * count follows the lesson selected at that moment, not the one selected when the job was built.
 * invoke makes a copy through create, with the same owner and ref, and runs its body at once.
 */
package app.bridge.sync;

import app.auction.LessonBundleManagerState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pa.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class CountSlidesJob extends SuspendLambda implements Function2 {
   public final Ref.IntRef count;
   public final DealerDao owner;

   public CountSlidesJob(DealerDao dealer, Continuation continuation, Ref.IntRef countRef) {
      super(2, continuation);
      count = countRef;
      owner = dealer;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CountSlidesJob job = (CountSlidesJob)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      Ref.IntRef countRef = this.count;
      return new CountSlidesJob(this.owner, continuation, countRef);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      x9.b_2.g0(outcome);
      Object context = DealerDao.coroutineContext;
      String[] args = new String[1];
      Object state = this.owner.getValue();
      x9.b_2.o(state);
      // The state is cast to LessonBundleManagerState outside the try block, so a state of another
      // type throws ClassCastException, which this job does not catch.
      int lessonId = ((LessonBundleManagerState) state).selectedLessonId;
      int total;

      try {
         args[0] = String.valueOf(lessonId);
         total = wa.h_2.X("SELECT COUNT(*) AS record_count FROM bt_slide WHERE lesson_id = ?", args);
      } catch (Exception ex) {
         ob.c_2.a(ex);
         // After any query exception the count is 0, the same value a lesson with no slides gives.
         total = 0;
      }

      this.count.element = total;
      return Unit.INSTANCE;
   }
}
