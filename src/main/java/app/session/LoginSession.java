/*
 * Drives login and unlock. handleLoginResult turns a server answer into a LoginResult and, on
 * success, keeps the response. unlock then opens the database with the PIN. When a response is
 * kept, unlock also stores its credentials, ensures an RSA key pair exists and requests a push
 * token, and it then starts lock monitoring. handleLoginResult must run before unlock for
 * credentials to be saved.
 */
package app.session;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import app.App;

import app.push2.Bootstrapper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.valnovel.app.internal.LockMonitoringService;
import com.valnovel.app.internal.database.CredentialsRepository;
import com.valnovel.app.internal.database.RsaRepository;
import com.valnovel.app.private_.database.realm.Database;
import com.valnovel.app.internal.network.KeyServerGateway;
import com.valnovel.app.internal.network.MessageResult;
import com.valnovel.app.internal.network.ServiceCredentials;
import com.valnovel.app.private_.network.contracts.authentication.ServiceCredentialsDto;
import com.valnovel.app.private_.network.messages.commands.LoginCommand;

import java.security.KeyPairGenerator;

import kotlin.jvm.internal.Intrinsics;

public final class LoginSession {
    public Bootstrapper bootstraper;
    /**
     * Set only by a successful handleLoginResult with a parsed body and never cleared, so later
     * unlock calls reuse it.
     */
    public LoginCommand.Response response;
    public boolean unlocked;

    public LoginSession() {
        // The Bootstrapper supplies the context used for the database and for the service start.
        bootstraper = App.component.h.get();
    }

    // Maps the server answer to a login result and keeps the response on success
    public static final LoginResult handleLoginResult(LoginSession session, MessageResult result) {
        LoginResult.Status error = LoginResult.Status.Error;
        // Every new login answer locks the session until unlock runs again.
        session.unlocked = false;
        LoginResult loginResult;
        if (!result.isSucceeded()) {
            // A 403 maps to LinkNewDevice whatever the error body says; other failures use the
            // server message or a fixed fallback.
            if (result.responseCode == 403) {
                loginResult = new LoginResult();
                loginResult.message = "";
                loginResult.status = LoginResult.Status.LinkNewDevice;
            } else {
                String message = result.error.message;
                loginResult = new LoginResult();
                loginResult.message = message == null ? "Insight error _occurred" : message;
                loginResult.status = error;
            }
        } else {
            LoginCommand.Response value = result.getValue(LoginCommand.Response.class);
            // A successful answer with no parseable body still reports Error, and message stays
            // null here.
            if (value == null) {
                loginResult = new LoginResult();
                loginResult.status = error;
            } else {
                // The response is kept in both the restricted and unrestricted cases, so unlock
                // can use it either way.
                session.response = value;
                loginResult = new LoginResult();
                loginResult.message = "";
                loginResult.status = value.profile.getHasRestrictedKeys()
                        ? LoginResult.Status.hasRestrictedKeys
                        : LoginResult.Status.Success;
            }
        }
        return loginResult;
    }

    public final void unlock(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");

        Bootstrapper bootstrapper = bootstraper;
        // The database is initialised with the PIN only when its health check fails, so a database
        // that passes is reused.
        if (!Database.healthCheck()) {
            Database.init(bootstrapper.context, pin);
        }

        if (response != null) {
            LoginCommand.Response local = response;
            ServiceCredentialsDto credentials = local.credentials;
            ServiceCredentials serviceCredentials = new ServiceCredentials(credentials.apiKeyId, credentials.token);
            CredentialsRepository.save(serviceCredentials);
            // Credentials are persisted and also handed to KeyServerGateway.
            KeyServerGateway.setCredentials(serviceCredentials);

            // Генерация ключа
            RsaRepository.Companion companion = RsaRepository.Companion;
            // A 2048-bit pair is created only when none is stored; any failure is ignored, leaving
            // the repository without a pair.
            if (companion.get() == null) {
                try {
                    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                    generator.initialize(2048);
                    companion.save(generator.genKeyPair());
                } catch (Exception ignored) {
                }
            }

            // The token task may complete after unlock returns; its result goes to
            // FcmService.handleTokenTask.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> com.valnovel.ui.services.fcm.FcmService.handleTokenTask(task));
        }

        Context applicationContext = bootstrapper.context.getApplicationContext();
        Intent intent = new Intent(applicationContext, LockMonitoringService.class);
        // Skipped when the service reports itself running. From API 26 the start goes through
        // ContextCompat.startForegroundService and any Throwable is only logged; older versions call startService directly.
        if (!LockMonitoringService.isServiceRunning) {
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    androidx.core.content.ContextCompat.startForegroundService(bootstrapper.context.getApplicationContext(), intent);
                } catch (Throwable e) {
                    Log.e("SKApp", "startForegroundService failed", e);
                }
            } else {
                bootstrapper.context.getApplicationContext().startService(intent);
            }
        }

        // Set even when no response was kept, and even if the service start failed and was only
        // logged.
        this.unlocked = true;
    }
}
