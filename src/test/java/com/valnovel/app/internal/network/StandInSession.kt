package com.valnovel.app.internal.network

import android.content.Context
import android.preference.PreferenceManager
import app.device.DeviceIdentity
import com.valnovel.app.internal.database.CredentialsRepository
import com.valnovel.app.private_.database.realm.Database
import com.valnovel.app.private_.network.messages.CommandDto
import com.valnovel.app.private_.network.messages.QueryDto
import com.valnovel.app.private_.network.messages.commands.LoginByOTPCommand
import com.valnovel.app.private_.network.messages.commands.LoginCommand
import com.valnovel.app.private_.network.messages.commands.RequestConfirmationCodeCommand
import com.valnovel.ui.util.UiPreferencesManager
import keyserver.KeyServerStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * A fresh key-server stand-in on a free port with the app pointed at it the way a run is: the
 * serverUrl preference, read by KeyServerGateway.init. The local stores are opened with a PIN.
 */
class StandInSession(private val context: Context) {
    val server: KeyServerStandIn = KeyServerStandIn.start(0)
    private val log = ByteArrayOutputStream()

    init {
        server.setLog(PrintStream(log, true))
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("serverUrl", server.baseUrl()).commit()
        UiPreferencesManager.setup(context)
        Database.release()
        Database.init(context, "1234")
        DeviceIdentity.getDeviceId(context)
        KeyServerGateway.init(context)
        KeyServerGateway.setCredentials(null)
    }

    /** What the stand-in logged: the requests it got, the SMS and mails it stands for. */
    val serverLog: String get() = log.toString()

    fun send(command: CommandDto): MessageResult = runBlocking {
        KeyServerGateway.getExecutorFlow().executeFlow(command).first()
    }

    fun query(query: QueryDto): MessageResult = runBlocking {
        KeyServerGateway.getExecutorFlow().queryFlow(query).first()
    }

    /** Logs in by SMS code and keeps the credentials as the app's unlock does. */
    fun logIn(phone: String): LoginCommand.Response {
        send(RequestConfirmationCodeCommand(phone, "sms"))
        val response = send(LoginByOTPCommand(phone, server.lastCode(phone)))
            .getValue(LoginCommand.Response::class.java)
        val credentials = ServiceCredentials(response.credentials.apiKeyId, response.credentials.token)
        CredentialsRepository.save(credentials)
        KeyServerGateway.setCredentials(credentials)
        return response
    }

    fun close() {
        server.stop()
        Database.release()
    }
}
