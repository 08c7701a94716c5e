/*
 * Logs each logout request and logs the service out, but only while it is ACTIVE; other requests
 * are dropped.
 */
package com.valnovel.app.internal

import kotlinx.coroutines.flow.FlowCollector

class LogoutCollector(private val service: LockMonitoringService) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (service.isActive()) {
            LockMonitoringService.logger.warn("logout: $value")
            service.logout()
        }
    }
}
