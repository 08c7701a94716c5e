/*
 * Builds the UploadLogs command around a list of access log records, stored by reference without
 * copying or null checks.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.contracts.acess_logs.AccessLogModelDto;
import com.valnovel.app.private_.network.messages.CommandDto;

import java.util.List;

public class UploadLogsCommand extends CommandDto {

    public UploadLogsCommand(List<AccessLogModelDto> logs) {
        this.action = "UploadLogs";

        this.logs = logs;
    }

    public List<AccessLogModelDto> logs;

}
