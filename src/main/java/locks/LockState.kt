package locks

/**
 * State of a lock's door as the app shows it: Opened or Closed as the lock reports, Unavailable
 * while the lock can't be reached, Connecting while a session is set up, Insight when the lock is
 * in range. The configuration screen reads the order: the first two mean a lock that answers.
 */
enum class LockState {
    Opened,
    Closed,
    Unavailable,
    Connecting,
    Insight
}
