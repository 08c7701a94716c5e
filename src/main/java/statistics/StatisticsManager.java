package statistics;

import app.locks.CommunicationsKit;

import com.valnovel.app.internal.database.StatisticsRepository;

import connection.ConnectionHolder;

/**
 * Keeps connection statistics: every connection the communication manager reports is stored in
 * StatisticsRepository (ComponentCallbacks clears them), as the holder AddGoogleStatCommand reads:
 * the event's time, whether it connected, and the connection type.
 */
public final class StatisticsManager {

    public StatisticsManager(CommunicationsKit communicationsKit) {
        communicationsKit.getCommunicationManager().getConnectedEvents()
                .subscribe(event -> StatisticsRepository.save(new ConnectionHolder(event.getTimestamp(), event.isConnected(), event.getType())));
    }
}
