/*
 * A suspend lambda that inserts a list through the owner repository's dao in one insertAll call
 * and reports success in a shared Ref.BooleanRef. invoke makes a copy through create with the same
 * owner, list and ref and runs its body at once; the caller reads element afterwards.
 */
package app.bridge.sync;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pa.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class SaveListJob extends SuspendLambda implements Function2 {
   public final Ref.BooleanRef done;
   public final ItemRepository owner;
   public final List items;

   public SaveListJob(ItemRepository repository, List list, Continuation continuation, Ref.BooleanRef doneRef) {
      super(2, continuation);
      done = doneRef;
      owner = repository;
      items = list;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SaveListJob job = (SaveListJob) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SaveListJob(owner, items, continuation, done);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      x9.b_2.g0(outcome);
      List list = items;
      ItemRepository repo = owner;
      // Calling getClass() on repo throws NullPointerException when the owner is null, before the
      // insert is attempted.
      repo.getClass();
      boolean ok;
      try {
         repo.dao.insertAll(list);
         // ok is true only when insertAll returns without throwing; any Exception goes to ob.c_2.a
         // and sets ok to false.
         ok = true;
      } catch (Exception ex) {
         ob.c_2.a(ex);
         ok = false;
      }
      done.element = ok;
      return Unit.INSTANCE;
   }
}
