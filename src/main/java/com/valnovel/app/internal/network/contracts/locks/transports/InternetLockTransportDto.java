/*
 * Internet variant of LockTransportDto, built by TransportDto's LockTransportDeserializer when an
 * element's type is internet or 4; it holds a URL plus a client token and secret, and the class
 * gives no setters for the latter two.
 */
package com.valnovel.app.internal.network.contracts.locks.transports;

public final class InternetLockTransportDto extends LockTransportDto {

    private String url;
    private String client_token;

    private String client_secret;

    // Returns the URL with one trailing slash removed, if present.
    public final String getUrl() {
        // For example "a/b//" becomes "a/b/", since only the final character is cut; an empty
        // string or one without a trailing slash comes back unchanged.
        String str = this.url;
        if (str != null) {
            if (str.endsWith("/")) {
                String str2 = str;
                String substring = str2.substring(0, str2.length() - 1);
                return substring;
            } else {
                return str;
            }
        } else {
            return null;
        }
    }

    public final String getClient_secret() {
        return client_secret;
    }


    public final String getClient_token() {
        return client_token;
    }

    public final void setUrl(String str) {
        this.url = str;
    }


}
