package locks

/**
 * State of a lock's door as the app shows it: Unavailable until the lock is reached, Connecting
 * while a session is set up, Insight when the lock is in range, then Opened or Closed as it reports.
 */
enum class LockState {
    Unavailable,
    Connecting,
    Insight,
    Opened,
    Closed
}
