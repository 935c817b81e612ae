/*
 * A suspend lambda that checks whether a bt_bundle row with a given id exists and reports the
 * answer through a shared Ref.BooleanRef instead of a return value. The caller creates the ref,
 * passes it in, and reads element once the job has run; invoke makes a copy through create and
 * runs its body at once.
 */
package app.bridge.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pa.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class BundleExistsJob extends SuspendLambda implements Function2 {
   public final Ref.BooleanRef exists;
   public final int bundleId;

   public BundleExistsJob(Ref.BooleanRef existsRef, int id, Continuation continuation) {
      super(2, continuation);
      exists = existsRef;
      bundleId = id;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      BundleExistsJob job = (BundleExistsJob)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new BundleExistsJob(this.exists, this.bundleId, continuation);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      x9.b_2.g0(outcome);
      Object context = DealerDao.coroutineContext;
      String[] args = new String[1];
      int id = this.bundleId;
      boolean found;

      try {
         // The id is bound as text to the single placeholder, so bundle 7 is passed as the string
         // "7".
         args[0] = String.valueOf(id);
         // Only a result above zero counts as found; zero or a negative value gives false.
         if (wa.h_2.X("SELECT COUNT(*) AS bundle_count FROM bt_bundle WHERE id = ?", args) > 0) {
            found = true;
         } else {
            found = false;
         }
      } catch (Exception ex) {
         // A failed query is stored as not found, so the ref cannot tell a missing row from an
         // error.
         ob.c_2.a(ex);
         found = false;
      }

      this.exists.element = found;
      return Unit.INSTANCE;
   }
}
