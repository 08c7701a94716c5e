/*
 * Command for the ListDuplicates action that carries one composite id. The id is kept in a private
 * field with a getter and setter, and the constructor does not write it into the inherited map.
 */
package com.valnovel.app.internal.network.messages.queries;

import com.valnovel.app.private_.network.messages.CommandDto;

public final class GetListDuplicates extends CommandDto {

    private String CompositeId;

    public final String getCompositeId() {
        return CompositeId;
    }

    public final void setCompositeId(String CompositeId) {
        this.CompositeId = CompositeId;
    }

    public GetListDuplicates(String compositeId) {
        super();
        action = "ListDuplicates";
        CompositeId = compositeId;
    }
}
