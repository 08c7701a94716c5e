/*
 * Maps each AlgorithmDtoType ordinal to a small switch index: hmacSha1 becomes 1, hmacSha256
 * becomes 2, and any other constant stays 0. Each assignment is guarded on its own, so a constant
 * missing at runtime leaves its slot at 0 instead of breaking class initialization.
 */
package com.valnovel.app.internal;

import com.valnovel.app.private_.network.contracts.keys.SignatureKeyDto;

public final class SignatureAlgorithmSwitchMap {
    public static final int[] $SwitchMap$com$valnovel$app$private_$network$contracts$keys$SignatureKeyDto$AlgorithmDtoType;

    static {
        int[] iArr = new int[SignatureKeyDto.AlgorithmDtoType.values().length];
        try {
            iArr[SignatureKeyDto.AlgorithmDtoType.hmacSha1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SignatureKeyDto.AlgorithmDtoType.hmacSha256.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valnovel$app$private_$network$contracts$keys$SignatureKeyDto$AlgorithmDtoType = iArr;
    }
}
