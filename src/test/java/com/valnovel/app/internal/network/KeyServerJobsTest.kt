/*
 * Runs the key-server jobs end to end through KeyServerGateway against a fresh local server for
 * each test. The jobs are checking a phone and logging in by SMS code, password recovery, reading
 * the profile, logout on a 401, and approving a key request and then reading the approved keys
 * encrypted for this phone. Each test gets its own StandInSession in setUp and closes it in
 * tearDown; send, query and logIn only forward to that session.
 */
package com.valnovel.app.internal.network

import android.util.Base64
import app.App
import com.valnovel.app.internal.database.CredentialsRepository
import com.valnovel.app.internal.database.RsaRepository
import com.valnovel.app.internal.model.profiles.RecoveryPassword
import com.valnovel.app.internal.network.messages.queries.GetApprovedEncryptedKeysQuery
import com.valnovel.app.internal.network.messages.queries.GetIncomingEncryptedKeyRequestsQuery
import com.valnovel.app.internal.network.messages.queries.GetUserProfileQuery
import com.valnovel.app.private_.model.auth.LoginInformation
import com.valnovel.app.private_.model.auth.RequestConfirmationCodeResult
import com.valnovel.app.private_.network.contracts.keys.DecryptedKeyDto
import com.valnovel.app.private_.network.contracts.keys.EncryptedKeysDto
import com.valnovel.app.private_.network.contracts.keys.request.IncomingUserKeysDto
import com.valnovel.app.private_.network.contracts.users.UserProfileDto
import com.valnovel.app.private_.network.messages.CommandDto
import com.valnovel.app.private_.network.messages.QueryDto
import com.valnovel.app.private_.network.messages.commands.KeyRequestApproveEncryptedCommand
import com.valnovel.app.private_.network.messages.commands.LoginByOTPCommand
import com.valnovel.app.private_.network.messages.commands.LoginCommand
import com.valnovel.app.private_.network.messages.commands.LoginInformationCommand
import com.valnovel.app.private_.network.messages.commands.RequestConfirmationCodeCommand
import com.valnovel.app.private_.network.messages.commands.RestorePasswordCommand
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.MessageDigest
import java.util.UUID
import javax.crypto.Cipher

/**
 * The key-server jobs through the app's own client (KeyServerGateway and its Flow executor, the
 * commands, queries and DTOs) against the running stand-in (stubs/keyserver), pointed at it by the
 * serverUrl preference that KeyServerGateway.init reads.
 */
@RunWith(RobolectricTestRunner::class)
class KeyServerJobsTest {
    private val phone = "+79990000001"
    private lateinit var standIn: StandInSession
    /**
     * A getter, not a stored value: JUnit builds the test object before setUp, so reading standIn
     * in an initializer would hit the unset lateinit. The getter also follows the current test's
     * session.
     */
    private val server get() = standIn.server

    @Before
    fun setUp() {
        standIn = StandInSession(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        standIn.close()
    }

    private fun send(command: CommandDto) = standIn.send(command)

    private fun query(query: QueryDto) = standIn.query(query)

    private fun logIn() = standIn.logIn(phone)

    @Test
    fun logInWithPhoneAndTheSmsCode() {
        val info = send(LoginInformationCommand(phone)).getValue(LoginInformation::class.java)
        assertTrue(info.isActiveUser)

        val codeRequest = send(RequestConfirmationCodeCommand(phone, "sms"))
        // The server announces a four-digit code; lastCode reads the code it issued for this
        // phone, which is used below.
        assertEquals(4, codeRequest.getValue(RequestConfirmationCodeResult::class.java).numberOfDigitsInCode)
        val code = server.lastCode(phone)

        // Picks a code that is sure to differ from the real one: a real 0000 is answered with
        // 1111, and any other code with 0000.
        val wrong = send(LoginByOTPCommand(phone, if (code == "0000") "1111" else "0000"))
        assertFalse(wrong.isSucceeded)
        assertEquals("Wrong confirmation code", wrong.error.message)

        val login = send(LoginByOTPCommand(phone, code)).getValue(LoginCommand.Response::class.java)
        assertNotNull(login.credentials.token)
        assertEquals(phone, login.profile.user.phoneNumber)
    }

    @Test
    fun restorePasswordSendsANewOneToTheAccountsMail() {
        val restored = send(RestorePasswordCommand(phone))
        assertEquals("anna@example.org", restored.getValue(RecoveryPassword::class.java).email)

        // A number with no account gets 404, with the server's message in error.
        val unknown = send(RestorePasswordCommand("+70000000000"))
        assertEquals(404, unknown.responseCode)
        assertEquals("User not found", unknown.error.message)
    }

    @Test
    fun theProfileComesWithTheUsersPhone() {
        logIn()
        val profile = query(GetUserProfileQuery()).getValue(UserProfileDto::class.java)
        assertEquals(phone, profile.user.phoneNumber)
        assertEquals("Anna Petrova", profile.user.displayName)
    }

    @Test
    fun anUnauthorizedAnswerAsksForLogout() = runBlocking {
        val stale = ServiceCredentials("stale", "stale")
        CredentialsRepository.save(stale)
        KeyServerGateway.setCredentials(stale)
        // UNDISPATCHED runs the coroutine at once up to its first suspension, so it is already
        // collecting logoutRequests before the query's 401 can ask for logout.
        val logout = async(start = CoroutineStart.UNDISPATCHED) {
            // Fails the test with a timeout after 5000 ms if no logout request comes.
            withTimeout(5000) { App.instance.sessionManager.logoutRequests.first() }
        }

        assertEquals(401, query(GetUserProfileQuery()).responseCode)
        // The logout request carries the cause Unauthorized.
        assertEquals("Unauthorized", logout.await())
    }

    @Test
    fun keysSyncAfterLoginAndAnApprovedKeyArrivesEncryptedForThisPhone() {
        // The phone's RSA pair is made before login; the keys read below are matched to its public
        // key and decrypted with its private one.
        DeviceKeys.create()
        logIn()

        val requests = query(GetIncomingEncryptedKeyRequestsQuery()).getValue(IncomingUserKeysDto::class.java)
        assertEquals(1, requests.items.size)
        // Approves the single incoming request by its id.
        assertTrue(send(KeyRequestApproveEncryptedCommand(UUID.fromString(requests.items[0].id))).isSucceeded)

        val keys = query(GetApprovedEncryptedKeysQuery()).getValue(EncryptedKeysDto::class.java)
        // This is the lowercase hex SHA-256 of the bytes of the stored public key, two digits per
        // byte, so a byte of -1 gives ff and the whole hash is 64 characters. Only keys whose pkh
        // equals it are decrypted.
        val hash = MessageDigest.getInstance("SHA-256").digest(RsaRepository.getPublic().toByteArray())
            .joinToString("") { String.format("%02x", it) }
        val titles = keys.items.filter { it.pkh == hash }.map { decrypt(it.key).key.title }
        assertEquals(listOf("Front door", "Garage (from Boris)"), titles)
        // After the approval, no incoming request is left.
        assertTrue(query(GetIncomingEncryptedKeyRequestsQuery()).getValue(IncomingUserKeysDto::class.java).items.isEmpty())
    }

    /** Reads one encrypted key with this phone's private key: 256-byte RSA blocks, then JSON. */
    private fun decrypt(key: String): DecryptedKeyDto {
        val data = Base64.decode(key, Base64.DEFAULT)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, RsaRepository.get().private)
        // A 2048-bit RSA key gives 256-byte blocks, and each block is decrypted on its own with
        // its text appended. For example, 512 bytes of data make two blocks, starting at 0 and at
        // 256.
        val json = (data.indices step 256).joinToString("") {
            String(cipher.doFinal(data.copyOfRange(it, it + 256)), Charsets.UTF_8)
        }
        // The joined text is the JSON of one DecryptedKeyDto.
        return MessageSerializer.Deserialize(json, DecryptedKeyDto::class.java)
    }
}
