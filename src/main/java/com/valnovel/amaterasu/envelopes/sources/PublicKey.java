/*
 * Pairs a public key's raw bytes with its algorithm, both held in public fields set by the
 * constructor.
 */
package com.valnovel.amaterasu.envelopes.sources;

import okio.ByteString;

public class PublicKey {

	public enum PublicKeyAlgo {
		EC_NIST256p//there is only one supported
	}

	public PublicKeyAlgo publicKeyAlgo;
	public ByteString publicKey;

	public PublicKey(PublicKeyAlgo publicKeyAlgo, ByteString publicKey) {
		this.publicKeyAlgo = publicKeyAlgo;
		this.publicKey = publicKey;
	}
}
