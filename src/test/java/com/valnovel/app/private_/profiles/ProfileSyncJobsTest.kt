/*
 * Checks that UserProfileMonitor loads the user's profile and the approved keys from the local
 * server of StandInSession, after a login by SMS code and one approved key request.
 */
package com.valnovel.app.private_.profiles

import com.valnovel.app.internal.network.DeviceKeys
import com.valnovel.app.internal.network.StandInSession
import com.valnovel.app.internal.network.messages.queries.GetIncomingEncryptedKeyRequestsQuery
import com.valnovel.app.private_.network.contracts.keys.request.IncomingUserKeysDto
import com.valnovel.app.private_.network.messages.commands.KeyRequestApproveEncryptedCommand
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

/**
 * Profile and keys sync after login through the profile monitor against the key-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSyncJobsTest {
    private val phone = "+79990000001"
    private lateinit var standIn: StandInSession

    @Before
    fun setUp() {
        standIn = StandInSession(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        standIn.close()
    }

    @Test
    fun theProfileAndTheApprovedKeysSyncAfterLogin() = runBlocking {
        // As in KeyServerJobsTest, the RSA pair is made before login, and the single incoming
        // request is approved before the monitor syncs.
        DeviceKeys.create()
        standIn.logIn(phone)
        val requests = standIn.query(GetIncomingEncryptedKeyRequestsQuery()).getValue(IncomingUserKeysDto::class.java)
        assertTrue(standIn.send(KeyRequestApproveEncryptedCommand(UUID.fromString(requests.items[0].id))).isSucceeded)

        val monitor = UserProfileMonitor()
        // The empty lambda is the callback run when no server query succeeds. The profile is read
        // right after this call, so the update is expected to be done when scheduleUpdate returns.
        monitor.scheduleUpdate(false, false) {}

        val profile = monitor.getCurrentProfile()!!
        // The titles are sorted, so the order the monitor keeps its keys in does not matter.
        assertEquals(listOf("Front door", "Garage (from Boris)"), profile.allKeys.map { it.title }.sorted())
        assertEquals(phone, profile.dto.user.phoneNumber)
    }
}
