/*
 * A suspend lambda that selects the team pairs stored under one version through a TeamPairDao and
 * hands them back through a shared Ref.ObjectRef. invoke makes a copy through create with the same
 * ref, dao and version and runs its body at once; the caller reads element afterwards.
 */
package app.bridge.sync;

import app.bridge.dao.TeamPairDao;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pa.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class LoadSessionsJob extends SuspendLambda implements Function2 {
   public final Ref.ObjectRef result;
   public final TeamPairDao dao;
   public final int version;

   public LoadSessionsJob(Ref.ObjectRef resultRef, TeamPairDao pairDao, int pairVersion, Continuation continuation) {
      super(2, continuation);
      result = resultRef;
      dao = pairDao;
      version = pairVersion;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      LoadSessionsJob job = (LoadSessionsJob)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      TeamPairDao pairDao = this.dao;
      int pairVersion = this.version;
      return new LoadSessionsJob(this.result, pairDao, pairVersion, continuation);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      x9.b_2.g0(outcome);
      Object mutex = TeamPairSyncRepository.mutex;
      TeamPairDao pairDao = this.dao;
      int pairVersion = this.version;
      ArrayList pairs = new ArrayList<>();

      try {
         // The version is passed to selectPairsByVersion unchanged, as the int captured at
         // construction.
         pairs = pairDao.selectPairsByVersion(pairVersion);
      } catch (Exception ex) {
         // After an exception pairs stays the empty list made above, and that list is stored in
         // the ref.
         ob.c_2.a(ex);
      }

      this.result.element = pairs;
      return Unit.INSTANCE;
   }
}
