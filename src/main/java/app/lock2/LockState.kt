package app.lock2

/**
 * Life-cycle state of the lock monitoring service (not a door state): NOT_CREATED before the
 * service starts, then ACTIVE, INACTIVE (paused), FREEZED, SLEEP, PAUSED or UPDATE (a lock device
 * is updated). The service reads the order when its status notification's button is tapped: the
 * first (ACTIVE) switches it off, the next three reactivate it.
 */
enum class LockState {
    ACTIVE,
    INACTIVE,
    FREEZED,
    SLEEP,
    PAUSED,
    UPDATE,
    NOT_CREATED
}
