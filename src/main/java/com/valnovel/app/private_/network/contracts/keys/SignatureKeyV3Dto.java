/*
 * Version 3 signature key data, with the same fields and algorithm lookup as SignatureKeyDto.
 * getAlgorithm returns SignatureKeyDto's enum, not the nested one declared here.
 */
package com.valnovel.app.private_.network.contracts.keys;

import com.google.gson.annotations.SerializedName;

public class SignatureKeyV3Dto
{
    @SerializedName(value = "algorithm")
    public Object algorithm;
    public String salt;
    public String token;

    // The algorithm arrives either as a numeric code or as an enum name.
    public SignatureKeyDto.AlgorithmDtoType getAlgorithm() {
        for (SignatureKeyDto.AlgorithmDtoType type : SignatureKeyDto.AlgorithmDtoType.values()) {
            // Numeric codes arrive as Double; 1.0 maps to hmacSha1.
            if (this.algorithm.getClass().getSuperclass().equals(Number.class)
                && (type.type.intValue() == ((Double) this.algorithm).doubleValue())) {
                return type;
            }

            if (type.name().equals(this.algorithm)) {
                return type;
            }
        }

        // Thrown when neither the code nor the name matches any constant.
        throw new ArrayIndexOutOfBoundsException("algorithm");
    }

    public enum AlgorithmDtoType
    {
        hmacSha1(1),
        hmacSha256(2);

        public Integer type;

        AlgorithmDtoType(int type) {
            this.type = type;
        }
    }

    public enum KeyServerDtoType
    {
        ;

        public Integer type;

        KeyServerDtoType(int type) {
            this.type = type;
        }
    }
}
