package com.valnovel.app.private_.network.contracts.users;

/**
 * A key-server user as the server sends it.
 */
public class UserDto {
    public String id;
    public String phoneNumber;
    public String email;
    public String displayName;
}
