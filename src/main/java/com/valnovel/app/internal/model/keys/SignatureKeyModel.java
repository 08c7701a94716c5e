/*
 * Holds a signing key with its HMAC algorithm and salt. The session key is the same array as the
 * key, not one derived from it.
 */
package com.valnovel.app.internal.model.keys;

public class SignatureKeyModel {

    private byte[] key;
    private byte[] salt;
    private byte[] sessionKey;
    private SignatureAlgorithmType algorithm;

    public SignatureKeyModel(SignatureAlgorithmType algorithm, byte[] key) {
        // With no salt given, an empty array is stored, so this path never leaves the salt null.
        this(algorithm, key, new byte[0]);
    }

    public SignatureKeyModel(SignatureAlgorithmType algorithm, byte[] key, byte[] salt) {
        this.salt = salt;
        this.algorithm = algorithm;
        this.key = key;
        this.sessionKey = key;
    }


    public SignatureAlgorithmType getAlgorithm() {
        return algorithm;
    }

    public byte[] getKey() {
        return key;
    }


    public byte[] getSalt() {
        return salt;
    }

    public byte[] getSessionKey() {
        return sessionKey;
    }


    public enum SignatureAlgorithmType {
        hmacSha1,
        hmacSha256
    }
}
