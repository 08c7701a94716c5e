/*
 * Builds a DownloadLockUpdate query: the constructor puts the lock id and update id into the
 * inherited map under keys lockId and UpdateId.
 */
package com.valnovel.app.internal.network.messages.queries;

import com.valnovel.app.private_.network.messages.QueryDto;

public class DownloadLockUpdateQuery extends QueryDto {

    public String lockId;
    public String UpdateId;

    public DownloadLockUpdateQuery(String lockId, String updateId) {
        map.put("lockId", lockId);
        map.put("UpdateId", updateId);
        action = "DownloadLockUpdate";
    }
}
