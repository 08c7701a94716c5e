package app.business;

import com.google.gson.JsonObject;
import com.valnovel.app.internal.network.KeyServerGateway;
import com.valnovel.app.internal.network.MessageResult;
import com.valnovel.app.private_.network.messages.b2cDto.MasterKey;
import com.valnovel.app.private_.network.messages.commands.RegisterB2CDeviceCommand;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Registers locks the user owns (business-to-consumer devices) on the key server.
 */
public final class BusinessToConsumerManager {

    /**
     * Sends RegisterB2CDeviceOwner for one lock: the name is its lock id and serial number, type its
     * hardware type, the connectors its transports; a given code (the lock's master key) becomes the
     * master key token, else the default master key is sent. The flow gives the server's answer.
     */
    public static Flow<MessageResult> createLock(final String name, final String code, final String type, final List<JsonObject> connectors) {
        final MasterKey masterKey = code == null ? new MasterKey() : new MasterKey(new MasterKey().getAlgorithm(), code);
        // Mask 8 | 32 | 64: serial number, metadata and connectivity take their defaults.
        return KeyServerGateway.getExecutorFlow().executeFlow(
                new RegisterB2CDeviceCommand(connectors, type, name, null, masterKey, null, null, 8 | 32 | 64, null));
    }
}
