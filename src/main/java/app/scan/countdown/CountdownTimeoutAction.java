/*
 * Keeps one connection and, each time it is run, asks that connection to disconnect, passing
 * "timeout" as the reason.
 */
package app.scan.countdown;

import com.valnovel.transport.sources.connections.BaseConnection;

/**
 * Disconnects the connection when its countdown runs out.
 */
public final class CountdownTimeoutAction implements Runnable {
    /**
     * Fixed at construction, so every run targets the same connection.
     */
    public final BaseConnection connection;

    public CountdownTimeoutAction(BaseConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        connection.disconnect("timeout");
    }
}
