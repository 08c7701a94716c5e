/*
 * Token and API key id for authenticating with the service.
 */
package com.valnovel.app.private_.network.contracts.authentication;

public class ServiceCredentialsDto
{
    public String token;
    public String apiKeyId;
}
