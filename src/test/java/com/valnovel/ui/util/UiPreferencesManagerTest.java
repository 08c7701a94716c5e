/*
 * Calls setup with the application before any access, then round-trips a string, a long and a
 * boolean through the Defaults entries. The boolean is read back through the plain name
 * "UserHelp", so an entry's value is stored under that entry's name. Putting null makes the string
 * read back as null, and clear() empties the store, so the boolean then reads false.
 */
package com.valnovel.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiPreferencesManagerTest {

    @Test
    public void storesEachSettingUnderItsNameAndForgetsNull() {
        UiPreferencesManager.setup(RuntimeEnvironment.getApplication());
        UiPreferencesManager.Defaults.DbKey.put("secret");
        UiPreferencesManager.Defaults.TimeShift.put(42L);
        UiPreferencesManager.Defaults.UserHelp.put(true);

        assertEquals("secret", UiPreferencesManager.Defaults.DbKey.getString());
        assertEquals(42L, UiPreferencesManager.Defaults.TimeShift.getLong());
        assertTrue(UiPreferencesManager.getBoolean("UserHelp"));

        UiPreferencesManager.Defaults.DbKey.put((String) null);
        assertNull(UiPreferencesManager.Defaults.DbKey.getString());
        UiPreferencesManager.clear();
        assertFalse(UiPreferencesManager.Defaults.UserHelp.getBoolean());
    }
}
