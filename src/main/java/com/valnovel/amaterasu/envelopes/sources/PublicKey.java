package com.valnovel.amaterasu.envelopes.sources;

import app.crypto.j_2;

public class PublicKey {

	public enum PublicKeyAlgo {
		EC_NIST256p//there is only one supported
	}

	public PublicKeyAlgo publicKeyAlgo;
	public j_2 publicKey;

	/**
	 * Neither argument is checked; null is stored as given.
	 */
	public PublicKey(PublicKeyAlgo publicKeyAlgo, j_2 publicKey) {
		this.publicKeyAlgo = publicKeyAlgo;
		this.publicKey = publicKey;
	}
}
