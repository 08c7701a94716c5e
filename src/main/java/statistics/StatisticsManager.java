package statistics;

import app.locks.CommunicationsKit;

import com.valnovel.app.internal.database.StatisticsRepository;

/**
 * Keeps connection statistics: every connection the communication manager reports is stored in
 * StatisticsRepository (ComponentCallbacks clears them).
 */
public final class StatisticsManager {

    public StatisticsManager(CommunicationsKit communicationsKit) {
        communicationsKit.getCommunicationManager().getConnectedEvents()
                .subscribe(StatisticsRepository::save);
    }
}
