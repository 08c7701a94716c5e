package app.comms;

import app.model.KeyModel;

import com.valnovel.transport.sources.transports.models.NetworkStatus;

import java.util.Iterator;
import java.util.List;

@fb.e_2(c = "com.valnovel.communication.locks.system.managers.OnlineOpenManager$connectAll$3", f = "OnlineOpenManager.kt", l = {}, m = "invokeSuspend")
public final class ConnectAllCoroutine extends fb.i_2 implements mb.p_2 {
  public final List<KeyModel> locks;
  public final OnlineOpenManager connector;
  public final mb.a_2<Boolean> callback;

  public ConnectAllCoroutine(List<? extends KeyModel> list, OnlineOpenManager onlineLockConnector, mb.a_2<Boolean> function0, db.d_2<? super ConnectAllCoroutine> continuation) {
      super(2, (db.d_2) continuation);
      this.locks = (List<KeyModel>) list;
      this.connector = onlineLockConnector;
      this.callback = function0;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
      eb.a_2 coroutineIntrinsics = eb.a_2.COROUTINE_SUSPENDED;
      androidx.activity.q_2.f0(obj);
      List<KeyModel> list = this.locks;
      OnlineOpenManager onlineLockConnector = this.connector;
      mb.a_2<Boolean> function0 = this.callback;
      Iterator<KeyModel> it = list.iterator();
      while (it.hasNext()) {
          KeyModel keyModel = it.next();
          // Locks that already have a job in connections are skipped, so each emission starts only
          // the missing connections.
          if (onlineLockConnector.connections.get(keyModel.getId()) == null) {
              // A null rruleValid means there is no schedule, and the lock is connected. A false
              // value skips the lock. A true value connects it.
              Boolean rruleValid = keyModel.rruleValid();
              za.n_2 unit = null;
              if (rruleValid != null) {
                  if (rruleValid.booleanValue()) {
                      OnlineOpenManager.connectLock(onlineLockConnector, keyModel, function0);
                  }
                  unit = za.n_2.a;
              }
              // unit remains null only when rruleValid was null.
              if (unit == null) {
                  OnlineOpenManager.connectLock(onlineLockConnector, keyModel, function0);
              }
          }
      }
      return za.n_2.a;
  }

  @Override
  public final db.d_2<za.n_2> create(Object obj, db.d_2<?> continuation2) {
      return (db.d_2<za.n_2>) (db.d_2) new ConnectAllCoroutine((List<? extends KeyModel>) this.locks, this.connector, this.callback, (db.d_2) continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object continuation2) {
      // The NetworkStatus value itself is discarded. Each emission simply reruns the scan.
      return ((ConnectAllCoroutine) (Object) create((NetworkStatus) obj, (db.d_2) continuation2)).invokeSuspend(za.n_2.a);
  }
}
