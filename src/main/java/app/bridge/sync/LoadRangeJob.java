/*
 * A suspend lambda that loads the entries between two indices through wa.h_2.j0 and stores the
 * list in a shared Ref.ObjectRef. invoke makes a copy through create with the same ref and bounds
 * and runs its body at once; the caller reads element afterwards.
 */
package app.bridge.sync;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pa.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class LoadRangeJob extends SuspendLambda implements Function2 {
   public final Ref.ObjectRef result;
   public final int from;
   public final int to;

   public LoadRangeJob(Ref.ObjectRef resultRef, int fromIndex, int toIndex, Continuation continuation) {
      super(2, continuation);
      result = resultRef;
      from = fromIndex;
      to = toIndex;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      LoadRangeJob job = (LoadRangeJob) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      int fromIndex = this.from;
      int toIndex = this.to;
      return new LoadRangeJob(result, fromIndex, toIndex, continuation);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      x9.b_2.g0(outcome);
      Object defaultBidRules = AuctionManager.defaultBidRules;
      int fromIndex = this.from;
      int toIndex = this.to;
      ArrayList list = new ArrayList<>();
      try {
         // The bounds go to j0 in the order the caller gave them, from first and to second.
         list = wa.h_2.j0(fromIndex, toIndex);
      } catch (Exception ex) {
         ob.c_2.a(ex);
      }
      // After an exception the ref receives the empty ArrayList made above, so element is not left
      // null.
      result.element = list;
      return Unit.INSTANCE;
   }
}
