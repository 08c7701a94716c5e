/*
 * Holds an HMAC key and signs byte arrays with HMAC-SHA1 or HMAC-SHA256, returning the raw MAC.
 * deriveNewKey chains keys: the MAC of a salt under the current key becomes the next key, which is
 * stored with that salt.
 */
package com.valnovel.amaterasu.envelopes.sources;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignatureKey {

	public enum SignatureAlgorithmType {
		hmacSha1,
		hmacSha256,
	}

	private SignatureAlgorithmType algorithm;
	private byte[] salt;
	private byte[] key;
	private byte[] sessionKey;

	public SignatureKey(SignatureAlgorithmType algorithm, byte[] key) {
		this(algorithm, key, new byte[] {});
	}

	public SignatureKey(SignatureAlgorithmType algorithm, byte[] key, byte[] salt) {
		this.salt = salt;
		this.algorithm = algorithm;
		this.key = key;
		// sessionKey is the same array as key, so getEncoded exposes the very key that sign uses.
		this.sessionKey = key;
	}

	private String getHmacAlgorithm() {
		switch (algorithm) {
			case hmacSha1:
				return "HmacSHA1";
			case hmacSha256:
				return "HmacSHA256";
			default:
				throw new IllegalArgumentException("algorithm not supported");
		}
	}

	// returns an empty array if the MAC cannot be computed
	private byte[] hMacEncode(byte[] key, byte[] salt, String algorithm) {
		byte[] signature = {};

		try {

			Mac mac = Mac.getInstance(algorithm);
			SecretKeySpec secret = new SecretKeySpec(key, algorithm);
			mac.init(secret);
			signature = mac.doFinal(salt);
		} catch (Exception e) {
		}
		return signature;

	}

	/**
	 * With hmacSha256 the derived key is 32 bytes and with hmacSha1 it is 20; if signing fails,
	 * the derived key is empty.
	 */
	public SignatureKey deriveNewKey(byte[] salt) {
		byte[] newKey = this.sign(salt);
		return new SignatureKey(this.algorithm, newKey, salt);
	}

	public byte[] getEncoded() {
		return sessionKey;
	}

	public byte[] getSalt() {
		return salt;
	}

	public byte[] sign(byte[] toSign) {
		return hMacEncode(key, toSign, getHmacAlgorithm());
	}
}
