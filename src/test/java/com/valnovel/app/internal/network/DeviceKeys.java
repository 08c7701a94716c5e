package com.valnovel.app.internal.network;

import com.valnovel.app.internal.database.RsaRepository;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

/** Gives the phone its RSA-2048 key pair the way LoginSession.unlock does. */
public final class DeviceKeys {
    private DeviceKeys() {
    }

    public static void create() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        RsaRepository.Companion.save(generator.genKeyPair());
    }
}
