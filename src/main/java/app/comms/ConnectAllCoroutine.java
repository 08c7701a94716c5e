/*
 * Connects each lock in a captured list that has no connection job yet, whenever it is invoked
 * with a network status value. The body runs straight through without suspending. For each
 * KeyModel it checks OnlineOpenManager.connections, consults the key's rrule validity, and passes
 * eligible keys to OnlineOpenManager.connectLock with the shared callback. create copies the
 * captured list, manager and callback into a fresh instance, and invoke runs that instance at
 * once.
 */
package app.comms;

import kotlin.ResultKt;
import app.model.KeyModel;

import com.valnovel.transport.sources.transports.models.NetworkStatus;

import java.util.Iterator;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.valnovel.communication.locks.system.managers.OnlineOpenManager$connectAll$3", f = "OnlineOpenManager.kt", l = {}, m = "invokeSuspend")
public final class ConnectAllCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final List<KeyModel> locks;
  public final OnlineOpenManager connector;
  public final kotlin.jvm.functions.Function0<Boolean> callback;

  public ConnectAllCoroutine(List<? extends KeyModel> list, OnlineOpenManager onlineLockConnector, kotlin.jvm.functions.Function0<Boolean> function0, kotlin.coroutines.Continuation<? super ConnectAllCoroutine> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.locks = (List<KeyModel>) list;
      this.connector = onlineLockConnector;
      this.callback = function0;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineIntrinsics = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, so a failed resume never reaches the
      // loop.
      ResultKt.throwOnFailure(obj);
      List<KeyModel> list = this.locks;
      OnlineOpenManager onlineLockConnector = this.connector;
      kotlin.jvm.functions.Function0<Boolean> function0 = this.callback;
      Iterator<KeyModel> it = list.iterator();
      while (it.hasNext()) {
          KeyModel keyModel = it.next();
          // A key that already has an entry in connections is skipped; connectLock adds that
          // entry, so repeated passes do not start a second job for the same id.
          if (onlineLockConnector.connections.get(keyModel.getId()) == null) {
              // rruleValid has three outcomes: true connects, false skips the key, and null also
              // connects through the unit == null branch below.
              Boolean rruleValid = keyModel.rruleValid();
              kotlin.Unit unit = null;
              if (rruleValid != null) {
                  if (rruleValid.booleanValue()) {
                      OnlineOpenManager.connectLock(onlineLockConnector, keyModel, function0);
                  }
                  unit = kotlin.Unit.INSTANCE;
              }
              if (unit == null) {
                  OnlineOpenManager.connectLock(onlineLockConnector, keyModel, function0);
              }
          }
      }
      return kotlin.Unit.INSTANCE;
  }

  @Override
  public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ConnectAllCoroutine((List<? extends KeyModel>) this.locks, this.connector, this.callback, (kotlin.coroutines.Continuation) continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object continuation2) {
      // The NetworkStatus argument is only cast and never read; the body starts with Unit as its
      // resume value.
      return ((ConnectAllCoroutine) (Object) create((NetworkStatus) obj, (kotlin.coroutines.Continuation) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
  }
}
