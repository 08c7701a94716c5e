package com.valnovel.app.private_.network.contracts.keys;

/**
 * Settings the server keeps next to an encrypted key, for the crypto key with this id.
 */
public class KeySettingsRemote {
    public String id;
    public KeySettingsDto settings;
}
