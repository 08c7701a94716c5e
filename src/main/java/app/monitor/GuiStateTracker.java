package app.monitor;

import androidx.compose.ui.platform.o_2;

import com.valnovel.app.internal.AppActiveEvent;
import com.valnovel.app.internal.AppInactiveEvent;

import app.util.RepeatingTask;

import rx.schedulers.Schedulers;

import t0.m_2;

import app.rx.c_2;

import gd.f_2;

import app.settings.DeviceSettings;

import app.events.EventSubscriber;

/**
 * Tracks whether the app is active and, when the guiOnly setting is on, starts timeoutTimer once
 * the app goes inactive.
 */
public final class GuiStateTracker {

    public final c_2<Boolean> stateSubject = c_2.k();
    public boolean appActive = false;
    public boolean keepAlive = false;
    public RepeatingTask timeoutTimer;

    /**
     * Subscribing comes last, after timeoutTimer exists, because both handlers call it and would
     * throw NullPointerException if an event came first.
     */
    public GuiStateTracker(DeviceSettings settings) {
        EventSubscriber eventSubscriber = new EventSubscriber() {
            public void onEvent(AppInactiveEvent event) {
                appActive = false;
                if (keepAlive) {
                    // The timer starts only when keepAlive is set, but going active cancels it
                    // either way.
                    timeoutTimer.start();
                }
            }

            public void onEvent(AppActiveEvent event) {
                appActive = true;
                timeoutTimer.cancel();
            }
        };
        timeoutTimer = new RepeatingTask(new o_2(11, this), 3000);
        keepAlive = settings.guiOnly;
        f_2 changesFlow = settings.guiOnlyStateChanged;
        changesFlow
                .j(Schedulers.newThread())
                .f(Schedulers.newThread())
                .h(new m_2(8, this));

        eventSubscriber.subscribe();
    }
}
