/*
 * Command naming the GetSecurityApplication action with one composite id. The id sits in a private
 * field with a getter and setter, and the constructor does not write it into the inherited map.
 */
package com.valnovel.app.internal.network.messages.queries;

import com.valnovel.app.private_.network.messages.CommandDto;

public final class GetSecurityApplication extends CommandDto {

    private String CompositeId;

    public final String getCompositeId() {
        return CompositeId;
    }

    public final void setCompositeId(String CompositeId) {
        this.CompositeId = CompositeId;
    }

    public GetSecurityApplication(String compositeId) {
        super();
        action = "GetSecurityApplication";
        CompositeId = compositeId;
    }
}
