package com.valnovel.communication.locks.system.managers

import com.valnovel.transport.sources.connections.BaseConnection

// Hands a connection to the manager from a coroutine.
class ConnectionTask(private val manager: CommunicationManager, private val connection: BaseConnection){
    suspend fun run(){
        // Calling run twice passes the same connection to the manager twice.
        manager.addConnection(connection)
    }
}
