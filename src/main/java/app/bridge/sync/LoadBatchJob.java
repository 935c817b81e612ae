/*
 * A suspend lambda that loads the entries between two indices through wa.h_2.i0 and publishes the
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

public final class LoadBatchJob extends SuspendLambda implements Function2 {
   public final Ref.ObjectRef result;
   public final int from;
   public final int to;

   public LoadBatchJob(Ref.ObjectRef resultRef, int fromIndex, int toIndex, Continuation continuation) {
      super(2, continuation);
      result = resultRef;
      from = fromIndex;
      to = toIndex;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      LoadBatchJob job = (LoadBatchJob)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      int fromIndex = this.from;
      int toIndex = this.to;
      return new LoadBatchJob(this.result, fromIndex, toIndex, continuation);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      x9.b_2.g0(outcome);
      Object defaultBidRules = AuctionManager.defaultBidRules;
      int fromIndex = this.from;
      int toIndex = this.to;
      ArrayList batch = new ArrayList<>();

      try {
         // from and to go to i0 in that order, exactly as the caller passed them.
         batch = wa.h_2.i0(fromIndex, toIndex);
      } catch (Exception ex) {
         // After an exception the ref still receives a list, the empty one created above.
         ob.c_2.a(ex);
      }

      this.result.element = batch;
      return Unit.INSTANCE;
   }
}
