package com.valnovel.ui.services.fcm

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import app.App
import app.settings.AppSettings
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valnovel.app.internal.LockMonitoringService
import com.valnovel.ui.ProgramStart
import com.valnovel.ui.services.gcm.FcmListener
import com.valnovel.ui.util.UiPreferencesManager
import keyserver.KeyServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import service.ServiceLocator
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Push messages and notifications from the program's start: the push token the
 * token service's stand-in (stubs/fcm) issues is registered with the key-server stand-in, and
 * messages reach the app's messaging services the way Android hands them over.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class PushFromStartTest {
    private val phone = "+79990000018"
    private lateinit var server: KeyServerStandIn
    private lateinit var controller: ActivityController<out Activity>
    private lateinit var activity: Activity
    private var lockService: ServiceController<LockMonitoringService>? = null

    @Before
    fun setUp() {
        server = ProgramStart.freshInstall()
        controller = ProgramStart.launch()
        activity = controller.get()
        ProgramStart.settle(ProgramStart.SPLASH)
    }

    @After
    fun tearDown() {
        // the lock service this test ran stops with it (else its running flag stays set for the next start)
        lockService?.destroy()
        ProgramStart.end(controller, server)
    }

    private fun storedToken() = UiPreferencesManager.preferences.getString("PushNotificationsToken", null)

    /** Logs in and waits until the app has registered its push token and stored it; returns it. */
    private fun logInAndRegister(): String {
        ProgramStart.logIn(activity, server, phone)
        ProgramStart.waitFor(activity) { server.pushToken(phone) != null && server.pushToken(phone) == storedToken() }
        return storedToken()!!
    }

    /** Android binds the app's messaging service when the library hands it an event (a token, a message). */
    private fun bindMessagingService(service: Class<out FirebaseMessagingService>) {
        // the library's own test hook: it forgets a connection to an earlier test's service
        FcmBroadcastProcessor.reset()
        val binder = Robolectric.buildService(service).create().get().onBind(Intent("com.google.firebase.MESSAGING_EVENT"))
        shadowOf(activity.application).setComponentNameAndServiceForBindService(ComponentName(activity, service), binder)
    }

    /**
     * A data message as Google Play services delivers it: the broadcast to the library's receiver,
     * which hands it to the bound messaging service.
     */
    private fun receive(service: Class<out FirebaseMessagingService>, type: String, text: String) {
        bindMessagingService(service)
        activity.sendBroadcast(
            Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(activity.packageName)
                .putExtra("type", type).putExtra("text", text)
        )
    }

    private fun notificationTexts() = shadowOf(activity.getSystemService(NotificationManager::class.java))
        .allNotifications.mapNotNull { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() }

    /** The lock service that the login started, run as Android runs a started service. */
    private fun runLockService(): LockMonitoringService {
        val intent = generateSequence { shadowOf(activity.application).nextStartedService }
            .first { it.component?.className == LockMonitoringService::class.java.name }
        lockService = Robolectric.buildService(LockMonitoringService::class.java, intent).create()
        return lockService!!.get()
    }

    /** A request to the key-server stand-in from another phone than the app's. */
    private fun call(action: String, vararg params: Pair<String, String>, auth: String? = null): JsonObject {
        val query = params.joinToString("") { "&${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }
        val connection = URL("${server.baseUrl()}/mobile?action=$action$query").openConnection() as HttpURLConnection
        connection.setRequestProperty("Accept", "application/vnd.keyserver.mobile+json;version=1.0.0")
        auth?.let { connection.setRequestProperty("Authorization", "SAS-TOKEN $it") }
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
    }

    /** Boris, on his phone, sends the user his seeded Garage key: the server holds her a key request. */
    private fun borisSendsHisKey(title: String) {
        val boris = "+79990000002"
        call("RequestConfirmationCode", "phoneNumber" to boris, "authorizationMethod" to "sms")
        val credentials = call("LoginByOTP", "phoneNumber" to boris, "phoneNumberConfirmationCode" to server.lastCode(boris))
            .getAsJsonObject("credentials")
        call("SendFamilyMemberKey", "keyId" to "9a7b0000-0000-4000-8000-000000000102", "recipientPhoneNumber" to phone,
            "recipientTitle" to title, auth = credentials["apiKeyId"].asString + ":" + credentials["token"].asString)
    }

    /** The pause/resume button of the lock service's status notification (id 1). */
    private fun statusButton() = shadowOf(activity.getSystemService(NotificationManager::class.java))
        .getNotification(1)?.actions?.firstOrNull()

    private fun requestTitles() = App.instance.requestsWorker.getRequests().map { it.name }

    @Test
    fun afterLoginThePushTokenIsRegisteredAndStored() {
        val token = logInAndRegister()

        assertEquals(token, server.pushToken(phone))
    }

    @Test
    fun aNewTokenIsRegisteredAgain() {
        val first = logInAndRegister()
        bindMessagingService(FcmService::class.java)

        // The token service drops the token; the next one it issues reaches FcmService.onNewToken.
        val deleted = FirebaseMessaging.getInstance().deleteToken()
        ProgramStart.waitFor(activity) { deleted.isComplete }
        FirebaseMessaging.getInstance().token
        ProgramStart.waitFor(activity) { storedToken() != first && server.pushToken(phone) == storedToken() }

        assertNotEquals(first, server.pushToken(phone))
    }

    @Test
    fun aKeyRequestMessageShowsItsNotificationSetsTheFlagAndItsSyncBringsTheRequest() {
        logInAndRegister()
        runLockService()
        val monitor = App.component.userProfileMonitorProvider.get()
        Thread.sleep(1500) // the profile syncs that the service starts with are under way, then end
        ProgramStart.waitFor(activity) { !monitor.updateRunning.get() }
        borisSendsHisKey("Garage for Vera")
        assertTrue(requestTitles().isEmpty())
        AppSettings.Flag.HasNewNotifications.set(false)

        receive(FcmService::class.java, "KeyRequest", "Boris sends you a key")

        ProgramStart.waitFor(activity) { "Boris sends you a key" in notificationTexts() }
        assertTrue(AppSettings.preferences.getBoolean(AppSettings.Flag.HasNewNotifications.name, false))
        ProgramStart.waitFor(activity) { "Garage for Vera" in requestTitles() }
        ProgramStart.clickTab(activity, 1)
        ProgramStart.clickTab(activity, 0)
        ProgramStart.awaitShown(activity, "Garage for Vera")
    }

    @Test
    fun timeToPayAndPaymentSucceededMessagesShowTheirNotifications() {
        receive(FcmListener::class.java, "TimeToPay", "Front door: time to pay")
        ProgramStart.waitFor(activity) { "Front door: time to pay" in notificationTexts() }

        receive(FcmListener::class.java, "PaymentSuceeded", "Front door: payment received")
        ProgramStart.waitFor(activity) { "Front door: payment received" in notificationTexts() }
    }

    @Test
    fun aMessageOfAnUnknownTypeShowsNothing() {
        var handled = 0
        ServiceLocator.instance.connection!!.pushEvents.subscribe { handled++ }

        receive(FcmService::class.java, "Advert", "Buy a second lock")
        ProgramStart.waitFor(activity) { handled == 1 }

        assertEquals(listOf<String>(), notificationTexts())
    }

    @Test
    fun theStatusNotificationsButtonPausesAndResumesTheLockService() {
        ProgramStart.logIn(activity, server, phone)
        val service = runLockService()
        ProgramStart.waitFor(activity) { statusButton() != null && service.isActive() }

        statusButton()!!.actionIntent.send()
        ProgramStart.waitFor(activity) { !service.isActive() }

        statusButton()!!.actionIntent.send()
        ProgramStart.waitFor(activity) { service.isActive() }
    }
}
