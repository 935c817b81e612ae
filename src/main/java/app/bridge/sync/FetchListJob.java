/*
 * A suspend lambda that loads a page of play states for an auction, from start and covering count
 * entries, and hands the list back through a shared Ref.ObjectRef. invoke makes a copy through
 * create and runs its body at once; the caller reads element afterwards.
 */
package app.bridge.sync;

import app.bridge.dao.PlayDao;
import app.bridge.dao.PlayStateDaoImpl2;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pa.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class FetchListJob extends SuspendLambda implements Function2 {
   public final Ref.ObjectRef result;
   public final PlayDao dao;
   public final int start;
   public final int count;

   public FetchListJob(Ref.ObjectRef resultRef, PlayDao playDao, int startIndex, int size, Continuation continuation) {
      super(2, continuation);
      result = resultRef;
      dao = playDao;
      start = startIndex;
      count = size;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      FetchListJob job = (FetchListJob) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new FetchListJob(result, dao, start, count, continuation);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      x9.b_2.g0(outcome);
      Object logger = TrickPlayPresenter.logger;
        PlayDao playDao = dao;
        int startIndex = start;
        int size = count;
        ArrayList list = new ArrayList<>();
        try {
            // The cast to PlayStateDaoImpl2 is inside the try block, so a PlayDao of another type
            // throws ClassCastException, which is caught like a failed query.
            list = ((PlayStateDaoImpl2) playDao).findPlayStatesForAuction(startIndex, size);
        } catch (Exception ex) {
            ob.c_2.a(ex);
        }
        // After a failure the ref gets the empty ArrayList made above rather than null.
        result.element = list;
      return Unit.INSTANCE;
   }
}
