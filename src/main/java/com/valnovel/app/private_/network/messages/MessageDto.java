/*
 * Base of the request messages: deviceId and appVersion default to "1", action starts null, and
 * map starts empty.
 */
package com.valnovel.app.private_.network.messages;

import java.util.HashMap;

public class MessageDto {
    public String deviceId = "1";
    public String appVersion = "1";
    public String action;
    public HashMap<String, String> map = new HashMap<>();

    public MessageDto() {
    }
}
