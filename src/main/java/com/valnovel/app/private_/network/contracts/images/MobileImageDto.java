/*
 * Image id and its Base64 and binary URLs, empty by default.
 */
package com.valnovel.app.private_.network.contracts.images;

public class MobileImageDto {

    public String id = "";

    public String formatBase64Url = "";

    public String formatBinaryUrl = "";

}
