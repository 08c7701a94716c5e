/*
 * Starts and tracks internet connections to locks. connectLock turns a KeyModel's URL and
 * credentials into a client through getOrCreateClient, records a fresh Job under the key id in
 * connections, and launches connectOnlineOpen on the default dispatcher under that job.
 * ConnectAllCoroutine reads connections to skip keys that already have a job. getOrCreateClient
 * keeps one client per lock id in the LockAuth cache.
 */
package app.comms;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.auth.LockAuth;
import app.model.KeyModel;

import com.valnovel.transport.sources.transports.models.NetworkStatus;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;

public final class OnlineOpenManager {
  public final Context context;
  public final kotlinx.coroutines.flow.Flow<NetworkStatus> networkAvailable;
  public final LockAuth cache;
  /**
   * Maps a key id to the job of its connection; connectLock adds the entry before the coroutine is
   * launched.
   */
  public ConcurrentHashMap<UUID, kotlinx.coroutines.Job> connections;

  public OnlineOpenManager(Context context, kotlinx.coroutines.flow.MutableStateFlow flow) {
      this.context = context;
      this.networkAvailable = flow;
      this.cache = new LockAuth();
      this.connections = new ConcurrentHashMap<>();
  }

  public static final void vibrate(OnlineOpenManager onlineLockConnector, Vibrator vibrator, long durationMs) {
      // From API 26 a one-shot VibrationEffect at default amplitude is used; older versions take
      // the plain duration overload.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          vibrator.vibrate(VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE));
      } else {
          vibrator.vibrate(durationMs);
      }
  }

  public static final void connectLock(OnlineOpenManager onlineLockConnector, KeyModel keyModel, kotlin.jvm.functions.Function0 function0) {
      try {
        // A malformed URL ends the call quietly through the catch below, leaving no client, job or
        // entry.
        URL url = new URL(keyModel.getInternetUrl());
        String lockId = keyModel.getLockId();
        String accessTokenV3 = keyModel.getAccessTokenV3();
        String signatureKeyV3 = keyModel.getSignatureKeyV3();
        okhttp3.Cookie orCreateClient = onlineLockConnector.getOrCreateClient(lockId, accessTokenV3, signatureKeyV3, url);
        // Without a client nothing is recorded in connections, so a later connectAll pass tries
        // this key again.
        if (orCreateClient != null) {
          CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
          ConcurrentHashMap<UUID, kotlinx.coroutines.Job> concurrentHashMap = onlineLockConnector.connections;
          UUID id = keyModel.getId();
          concurrentHashMap.put(id, job);
          kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
          // The job is part of the coroutine's context, so cancelling the job stored in
          // connections also cancels the launched connection.
          kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(dispatcher, job)), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ConnectOnlineOpenJobKt.connectOnlineOpen(onlineLockConnector, orCreateClient, keyModel, function0, continuation));
        }
      } catch (MalformedURLException unused) {
      }
  }

  public final okhttp3.Cookie getOrCreateClient(String lockId, String accessToken, String signatureKey, URL url) {
    LockAuth auth = cache;
    okhttp3.Cookie client = null;
    try {
      okhttp3.Cookie found;
      boolean create;
      synchronized (auth.clients) {
        // Creation is reserved under the lock by storing a null placeholder, so one caller builds
        // the client for a lock id and a caller arriving meanwhile finds the key and reads null.
        // An empty token or signature key never creates a client.
        create = !auth.clients.containsKey(lockId) && accessToken.length() > 0 && signatureKey.length() > 0;
        if (create) {
          auth.clients.put(lockId, null);
        }
      }
      if (create) {
        // createClient runs outside the synchronized block, so other callers are not held while it
        // works.
        found = LockAuth.createClient(lockId, accessToken, signatureKey, url);
        if (found != null) {
          auth.clients.put(lockId, found);
        } else {
          // A failed creation drops the placeholder, so the next call for this id tries again.
          auth.clients.remove(lockId);
          found = auth.clients.get(lockId);
        }
      } else {
        found = auth.clients.get(lockId);
      }
      client = found;
    } catch (Exception e) {
      // Any exception also drops the cached entry, and the method returns null.
      auth.clients.remove(lockId);
    }
    return client;
  }
}
