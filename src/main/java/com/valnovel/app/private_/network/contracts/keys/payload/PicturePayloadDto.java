/*
 * Carries one picture id string in a public field, empty by default.
 */
package com.valnovel.app.private_.network.contracts.keys.payload;

public class PicturePayloadDto {

    public String pictureId = "";
}
