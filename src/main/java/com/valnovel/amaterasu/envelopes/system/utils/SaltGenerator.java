/*
 * Returns the platform-default-charset bytes of a random UUID's 36-character text.
 */
package com.valnovel.amaterasu.envelopes.system.utils;

import java.util.UUID;

public class SaltGenerator {
    public static byte[] generate() {
        return UUID.randomUUID().toString().getBytes();
    }
}
