/*
 * Turns app activity events into a stream of states on stateSubject. An AppInactiveEvent clears
 * appActive and, if keepAlive is set, starts timeoutTimer, whose task pushes the current appActive
 * value each time it runs. An AppActiveEvent sets appActive and cancels the timer. keepAlive
 * starts as settings.guiOnly and then takes each value from guiOnlyStateChanged, which arrives on
 * a new thread.
 */
package app.monitor;

import com.valnovel.app.internal.AppActiveEvent;
import com.valnovel.app.internal.AppInactiveEvent;

import app.util.RepeatingTask;

import rx.schedulers.Schedulers;

import rx.subjects.PublishSubject;

import rx.Observable;

import app.settings.DeviceSettings;

import app.events.EventSubscriber;

public final class GuiStateTracker {

    public final PublishSubject<Boolean> stateSubject = PublishSubject.create();
    public boolean appActive = false;
    public boolean keepAlive = false;
    public RepeatingTask timeoutTimer;

    public GuiStateTracker(DeviceSettings settings) {
        EventSubscriber eventSubscriber = new EventSubscriber() {
            public void onEvent(AppInactiveEvent event) {
                appActive = false;
                if (keepAlive) {
                    timeoutTimer.start();
                }
            }

            public void onEvent(AppActiveEvent event) {
                appActive = true;
                timeoutTimer.cancel();
            }
        };
        // The task reads appActive when it runs, not when it is created.
        timeoutTimer = new RepeatingTask(() -> stateSubject.onNext(appActive), 3000);
        keepAlive = settings.guiOnly;
        Observable changesFlow = settings.guiOnlyStateChanged;
        changesFlow
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(value -> keepAlive = (Boolean) value);

        // Both handlers use timeoutTimer, so this subscription must come after the timer is
        // assigned. Clearing keepAlive later does not stop a running timer; only an AppActiveEvent
        // cancels it.
        eventSubscriber.subscribe();
    }
}
