/*
 * A suspend lambda that loads the answers for one position on a lesson slide, keyed by the slide's
 * lesson id and number, and returns them through a shared Ref.ObjectRef. invoke makes a copy
 * through create and runs its body at once, so the caller can read element once invoke returns.
 */
package app.bridge.sync;

import kotlin.Unit;
import app.lesson.Slide;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pa.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import app.lesson.Slide;

public final class LoadQueryJob extends SuspendLambda implements Function2 {
   public final Ref.ObjectRef result;
   public final DealerDao owner;
   public final Slide slide;
   public final int position;

   /**
    * The constructor takes the position first and the result ref last, and create passes the
    * fields back in that same order.
    */
   public LoadQueryJob(int index, DealerDao dealer, Slide lessonSlide, Continuation continuation, Ref.ObjectRef resultRef) {
      super(2, continuation);
      result = resultRef;
      owner = dealer;
      slide = lessonSlide;
      position = index;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      LoadQueryJob job = (LoadQueryJob)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      Ref.ObjectRef resultRef = this.result;
      DealerDao dealer = this.owner;
      Slide lessonSlide = this.slide;
      return new LoadQueryJob(this.position, dealer, lessonSlide, continuation, resultRef);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      x9.b_2.g0(outcome);
      Slide lessonSlide = this.slide;
      int index = this.position;
      Object context = DealerDao.coroutineContext;
      // Calling getClass() on owner throws NullPointerException when owner is null, before the
      // query runs.
      this.owner.getClass();
      // answers starts as ka.s_2.w and keeps that value when the query throws, so the ref then
      // holds this default instead of null.
      Object answers = ka.s_2.w;

      try {
         answers = wa.h_2.h0(lessonSlide.getLessonId(), lessonSlide.getNumber(), index);
      } catch (Exception ex) {
         ob.c_2.a(ex);
      }

      this.result.element = answers;
      return Unit.INSTANCE;
   }
}
