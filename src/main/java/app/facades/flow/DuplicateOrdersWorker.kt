package app.facades.flow

import zalreria.SentKeysMonitor

/**
 * The keys the user has sent to others (duplicates, family keys, security and online-open
 * applications), loaded and merged by its one monitor.
 */
class DuplicateOrdersWorker {
    val sentKeysMonitor = SentKeysMonitor()
}
