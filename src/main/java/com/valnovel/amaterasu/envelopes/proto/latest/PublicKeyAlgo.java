/*
 * Names the public-key algorithm used in PublicKey's algo field, and defines only number 0.
 * fromValue and the adapter return null for any other number, which makes the adapter's decode
 * throw EnumConstantNotFoundException.
 */
package com.valnovel.amaterasu.envelopes.proto.latest;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PublicKeyAlgo implements WireEnum {
  EC_NIST256p(0),
  ;

  /**
   * Enum constants are initialized before this field, so the adapter exists only once EC_NIST256p
   * does.
   */
  public static final ProtoAdapter<PublicKeyAlgo> ADAPTER = new ProtoAdapter_PublicKeyAlgo();

  private final int value;

  PublicKeyAlgo(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PublicKeyAlgo fromValue(int value) {
    switch (value) {
      case 0: return EC_NIST256p;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  public static final class ProtoAdapter_PublicKeyAlgo extends EnumAdapter<PublicKeyAlgo> {
    public ProtoAdapter_PublicKeyAlgo() {
      super(PublicKeyAlgo.class);
    }

    @Override
    public PublicKeyAlgo fromValue(int value) {
      return PublicKeyAlgo.fromValue(value);
    }
  }
}
