package com.valnovel.communication.locks.system.managers

import com.valnovel.transport.sources.transports.models.ConnectionType

/** A device's link came up or went down (CommunicationManager.connectedEvents); id is the device id. */
data class ConnectionHolder(val timestamp: Long, val isConnected: Boolean, val type: ConnectionType, val id: String)

/** A connection to the named device started (CommunicationManager.connectingEvents). */
data class ConnectionRecord(val timestamp: Long, val type: ConnectionType, val owner: String)
