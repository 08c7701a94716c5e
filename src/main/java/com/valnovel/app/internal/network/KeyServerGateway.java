/*
 * Holds the process-wide key server settings in static fields and builds executors from them.
 * init(Context) takes the brand from the app name and the base URL from stored preferences or
 * resources. init(String) and setCredentials change the URL and credentials. Each getExecutor or
 * getExecutorFlow call reads the current values at that moment, so these setters must run before
 * an executor is built. An executor built earlier keeps the URL, brand and credentials it was
 * given.
 */
package com.valnovel.app.internal.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.resources.ResourceIds;

import java.security.KeyPair;

public final class KeyServerGateway {

    public static final KeyServerGateway INSTANCE = new KeyServerGateway();
    /**
     * Suffix added to serverUrl for every executor, so a URL ending in /api becomes one ending in
     * /api/mobile.
     */
    private static final String mobile = "/mobile";
    private static String serverUrl = "https://api.lockservice.example/api";
    /**
     * Stays empty until init(Context) sets it; init(String) leaves it unchanged.
     */
    private static String _brand = "";
    /**
     * Null until setCredentials is called.
     */
    private static ServiceCredentials credentials;
    private static final KeyPair keyPair = null;

    private KeyServerGateway() {
    }

    public static void getExecutor$annotations() {
    }

    public static final KeyServerGatewayExecutor getExecutor() {
        // Builds a new executor on every call rather than caching one.
        return new KeyServerGatewayExecutor(serverUrl + mobile, _brand, credentials);
    }

    public static final KeyServerGatewayExecutorFlow getExecutorFlow() {
        return new KeyServerGatewayExecutorFlow(serverUrl + mobile, _brand, credentials);
    }

    public static final void init(Context context) {
        // Reads the app's default preferences, where a "serverUrl" entry overrides the resource
        // URL.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String brand = context.getString(ResourceIds.app_name);

        _brand = brand;

        // A stored server URL overrides the one from resources.
        String url = preferences.getString("serverUrl", "");
        if (!(url.length() == 0)) {
            serverUrl = url;
        } else {
            serverUrl = context.getString(ResourceIds.base_url);
        }


    }

    /**
     * Replaces only the URL; brand and credentials keep their current values.
     */
    public static final void init(String url) {
        serverUrl = url;
    }

    public static final void setCredentials(ServiceCredentials value) {
        credentials = value;
    }

    public static final String getServerUrl() {
        return serverUrl;
    }

    /**
     * Uses only its arguments and none of the gateway's static state.
     */
    public static final SwitchBotApiExecutor getSwitchBotExecutor(String url, SwitchBotCredentials credentials) {
        return new SwitchBotApiExecutor(url, credentials);
    }
}
