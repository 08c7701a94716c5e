/*
 * Command naming the GetOnlineOpenApplication action and holding one composite id. The id lives in
 * a private field reached through its getter and setter, and the constructor does not write it
 * into the inherited map.
 */
package com.valnovel.app.internal.network.messages.queries;

import com.valnovel.app.private_.network.messages.CommandDto;

public final class GetOnlineOpenApplication extends CommandDto {

    private String CompositeId;

    public final String getCompositeId() {
        return CompositeId;
    }

    public final void setCompositeId(String CompositeId) {
        this.CompositeId = CompositeId;
    }

    public GetOnlineOpenApplication(String compositeId) {
        super();
        action = "GetOnlineOpenApplication";
        CompositeId = compositeId;
    }
}
