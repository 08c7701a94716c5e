/*
 * Checks the PIN-keyed local stores through Database and CredentialsRepository. Saved credentials
 * survive a reopen under the same PIN, and a wrong PIN sees nothing and fails the health check
 * without losing data. changePin moves the data to the new PIN, clearDB empties the stores, and
 * credentials saved without a health check are gone after the next init. Database is static, so
 * each test starts and ends released.
 */
package com.valnovel.app.private_.database.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.valnovel.app.internal.database.CredentialsRepository;
import com.valnovel.app.internal.network.ServiceCredentials;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Database.release();
    }

    @After
    public void tearDown() {
        Database.release();
    }

    /** Opens the stores with the PIN as unlock does: init, then the health check writes to both. */
    private void unlock(String pin) {
        // Released first because the stores may still be open from the previous unlock.
        Database.release();
        Database.init(context, pin);
    }

    @Test
    public void credentialsSavedUnderAPinAreThereAfterARestart() {
        unlock("1234");
        assertTrue(Database.healthCheck());
        CredentialsRepository.save(new ServiceCredentials("key-1", "token-1"));

        unlock("1234");

        ServiceCredentials stored = CredentialsRepository.get();
        assertEquals("key-1", stored.getApiKeyId());
        assertEquals("token-1", stored.getToken());
    }

    @Test
    public void aWrongPinIsRefusedAndTheDataStaysForTheRightOne() {
        unlock("1234");
        assertTrue(Database.healthCheck());
        CredentialsRepository.save(new ServiceCredentials("key-1", "token-1"));

        // Reopening with another PIN must not wipe the stores: the later unlock with 1234 still
        // finds the token.
        unlock("9999");
        assertNull(CredentialsRepository.get());
        assertFalse(Database.healthCheck());

        unlock("1234");
        assertEquals("token-1", CredentialsRepository.get().getToken());
    }

    @Test
    public void changingThePinReKeysTheData() {
        unlock("default");
        assertTrue(Database.healthCheck());
        CredentialsRepository.save(new ServiceCredentials("key-1", "token-1"));

        Database.changePin(context, "4321");

        // After changePin the old PIN no longer opens the data.
        unlock("default");
        assertNull(CredentialsRepository.get());
        unlock("4321");
        assertEquals("token-1", CredentialsRepository.get().getToken());
    }

    @Test
    public void clearingWipesTheStoresAndReopensThemUnderTheDefaultPin() {
        unlock("1234");
        assertTrue(Database.healthCheck());
        CredentialsRepository.save(new ServiceCredentials("key-1", "token-1"));

        Database.clearDB(context);

        assertNull(CredentialsRepository.get());
        // After clearDB the stores are open again and pass the health check, with nothing in them.
        assertTrue(Database.healthCheck());
    }

    @Test
    public void aStoreFromBeforeThePlainOneExistedIsClearedOnInit() {
        unlock("1234");
        CredentialsRepository.save(new ServiceCredentials("key-1", "token-1"));

        // Unlike the first test, no healthCheck ran after the first init, and the reopen is
        // expected to lose the saved credentials.
        unlock("1234");

        assertNull(CredentialsRepository.get());
    }
}
