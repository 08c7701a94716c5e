/*
 * Runs one of three jobs chosen by kind, using target and argument as that job's inputs. Kind 1
 * applies a thread priority and an optional StrictMode policy, then runs the wrapped runnable.
 * Kind 2 runs a task and passes any Exception to an error handler. Any other kind resets the
 * FirebaseMessaging token provider and completes a TaskCompletionSource. target and argument must
 * match the kind, or the casts throw ClassCastException.
 */
package app.splash;

import android.os.Process;
import android.os.StrictMode;

import app.executors.SafeExecutor;
import app.executors.ThreadSettings;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.a0_2;
import com.google.firebase.messaging.s_2;

import sdk.token.TokenProvider;

public final class TaskRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final Object argument;

  public TaskRunnable(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      // default is listed first but still handles every kind except 1 and 2.
      default:
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
        a0_2 store = FirebaseMessaging.m;
        firebaseMessaging.getClass();
        try {
          TokenProvider tokenProvider = firebaseMessaging.b;
          s_2.a(firebaseMessaging.a);
          tokenProvider.reset();
          // The result is set only after reset succeeds; any exception goes to setException, so
          // whoever waits on the task sees it complete either way.
          taskCompletionSource.setResult(null);
        } catch (Exception e) {
          taskCompletionSource.setException(e);
        }
        return;
      case 1:
        ThreadSettings threadSettings = (ThreadSettings) this.target;
        Runnable runnable = (Runnable) this.argument;
        // Priority and policy are set on the executing thread before the runnable runs, and they
        // stay on that thread afterward.
        Process.setThreadPriority(threadSettings.priority);
        StrictMode.ThreadPolicy threadPolicy = threadSettings.threadPolicy;
        if (threadPolicy != null) {
          StrictMode.setThreadPolicy(threadPolicy);
        }
        runnable.run();
        return;
      case 2:
        Runnable task = (Runnable) this.target;
        SafeExecutor.ErrorHandler errorHandler = (SafeExecutor.ErrorHandler) this.argument;
        // Only Exception is caught, so Errors still propagate. The handler is cast to
        // DefaultErrorHandler, so any other handler type fails with ClassCastException.
        try {
          task.run();
          return;
        } catch (Exception e2) {
          ((SafeExecutor.DefaultErrorHandler) errorHandler).handle(e2);
          return;
        }
    }
  }
}
