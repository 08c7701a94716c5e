/*
 * Runnable that calls one of two static LockMonitoringService hooks on the stored service. A
 * taskId of 0 runs invokeStopMonitoring, and any other value, including negative ones, runs
 * invokeRestartAppStop.
 */
package com.valnovel.app.internal;

public final class MonitoringTask implements Runnable {
    public final int taskId;
    public final LockMonitoringService service;

    public MonitoringTask(LockMonitoringService lockMonitoringService, int i) {
        this.taskId = i;
        this.service = lockMonitoringService;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                LockMonitoringService.invokeStopMonitoring(this.service);
                return;
            default:
                LockMonitoringService.invokeRestartAppStop(this.service);
                return;
        }
    }
}
