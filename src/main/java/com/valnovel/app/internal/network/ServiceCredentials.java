package com.valnovel.app.internal.network;

/**
 * The key-server credentials of a logged-in device: sent as "SAS-TOKEN apiKeyId:token".
 */
public class ServiceCredentials {
    private String apiKeyId;
    private String token;

    public ServiceCredentials(String apiKeyId, String token) {
        this.apiKeyId = apiKeyId;
        this.token = token;
    }

    public String getApiKeyId() {
        return apiKeyId;
    }

    public String getToken() {
        return token;
    }
}
