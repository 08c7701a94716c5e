/*
 * Builds an "AddGoogleStat" command that reports the device model and one entry per connection
 * holder. The constructor walks the holders in iteration order and wraps each one in a
 * ConnectionInfoDto. That entry copies values from the holder's params and its connection type
 * number.
 */
package com.valnovel.app.private_.network.messages.commands;

import android.os.Build;

import com.valnovel.app.private_.network.messages.CommandDto;

import app.util.DateUtils;

import connection.ConnectionHolder;
import connection.ConnectionParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class AddGoogleStatCommand extends CommandDto {
    public String model;
    public String osVersion;
    public List<ConnectionInfoDto> items;

    public AddGoogleStatCommand(List<ConnectionHolder> holders) {
        this.items = new ArrayList<>();
        this.action = "AddGoogleStat";
        Iterator<ConnectionHolder> iterator = holders.iterator();

        while(iterator.hasNext()) {
            ConnectionHolder holder = iterator.next();
            this.items.add(new ConnectionInfoDto(holder));
        }

        // osVersion is the fixed text "Android", not a version number; only the model comes from
        // Build.
        this.model = Build.MODEL;
        this.osVersion = "Android";
    }

    /**
     * Being an inner class, an entry can only be created through an enclosing command, as the
     * constructor above does.
     */
    public class ConnectionInfoDto {
        public String startedAt = "";
        public String finishedAt = "";
        public boolean successed = false;
        public int type = 0;

        public ConnectionInfoDto(ConnectionHolder holder) {
            ConnectionParams params = holder.params;
            // new Date reads each value as milliseconds since the epoch, and DateUtils.formatDate
            // then turns it into text.
            this.startedAt = DateUtils.formatDate(new Date(params.sessionId));
            this.finishedAt = DateUtils.formatDate(new Date(params.deviceHandle));
            this.successed = params.secure;
            this.type = holder.connectionType.number;
        }
    }
}
