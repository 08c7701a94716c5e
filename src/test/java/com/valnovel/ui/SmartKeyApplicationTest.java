/*
 * Checks that starting the Robolectric application has already built App's instance and component,
 * registered itself as the companion instance and passed on its files dir path, and that a second
 * init() replaces neither.
 */
package com.valnovel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import app.App;
import app.di.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmartKeyApplicationTest {

    @Test
    public void startMakesTheAppOnceAndASecondInitKeepsIt() {
        SmartKeyApplication application = (SmartKeyApplication) RuntimeEnvironment.getApplication();
        // Captured before init() so that the later assertSame checks compare identities, not just
        // non-null values.
        App app = App.instance;
        AppComponent component = App.component;
        assertNotNull(app);
        assertNotNull(component);
        assertSame(application, SmartKeyApplication.Companion.getInstance());
        assertEquals(application.getFilesDir().getPath(), App.filesDir);

        application.init();

        assertSame(app, App.instance);
        assertSame(component, App.component);
    }
}
