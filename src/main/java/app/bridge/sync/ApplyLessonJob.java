/*
 * A suspend lambda with two parameters that asks a GameStateRepository to load one deal by id and
 * index for a GameController. invoke makes a fresh copy through create, bound to the given
 * continuation, and runs invokeSuspend on that copy at once with Unit, so the load runs inside the
 * invoke call. An Exception from loadDeal goes to ob.c_2.a and the job still returns Unit, so the
 * caller gets no error back.
 */
package app.bridge.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pa.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyLessonJob extends SuspendLambda implements Function2 {
   public final DealerDao owner;
   public final int dealId;
   public final GameStateRepository repository;
   public final int dealIndex;
   public final GameController controller;

   public ApplyLessonJob(DealerDao dealer, int id, GameStateRepository stateRepository, int index, GameController gameController, Continuation continuation) {
      super(2, continuation);
      owner = dealer;
      dealId = id;
      repository = stateRepository;
      dealIndex = index;
      controller = gameController;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ApplyLessonJob job = (ApplyLessonJob)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The value argument is ignored; the copy carries the same five captured fields, and only
      // the continuation is new.
      return new ApplyLessonJob(this.owner, this.dealId, this.repository, this.dealIndex, this.controller, continuation);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      x9.b_2.g0(outcome);
      int id = this.dealId;
      GameStateRepository stateRepository = this.repository;
      int index = this.dealIndex;
      GameController gameController = this.controller;
      Object context = DealerDao.coroutineContext;
      // Calling getClass() on owner throws NullPointerException when owner is null, before
      // loadDeal is reached.
      this.owner.getClass();

      try {
         // Id, index and controller are the values captured at construction, not values read from
         // owner at run time.
         stateRepository.loadDeal(id, index, gameController);
      } catch (Exception ex) {
         ob.c_2.a(ex);
      }

      return Unit.INSTANCE;
   }
}
