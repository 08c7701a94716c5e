/*
 * Provider whose get builds a new object on every call: id 0 yields an AccessLogsManager, and any
 * other id yields a KeySettingsManager. Nothing is cached, so two calls never return the same
 * instance.
 */
package com.valnovel.app.internal;

import accesslogs.AccessLogsManager;
import di.ServiceModule;
import app.events2.KeySettingsManager;

public final class ServiceProvider implements javax.inject.Provider {
    public final int id;
    public final ServiceModule serviceModule;

    public ServiceProvider(ServiceModule serviceModule, int i) {
        this.id = i;
        this.serviceModule = serviceModule;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new AccessLogsManager();
            default:
                return new KeySettingsManager();
        }
    }
}
