package app.lock2

/**
 * Life-cycle state of the lock monitoring service (not a door state): NOT_CREATED before the
 * service starts, then ACTIVE, FREEZED, SLEEP, PAUSED, UPDATE (a lock device is updated) or
 * INACTIVE. The service reads the order: the first switches it off, the next three reactivate it.
 */
enum class LockState {
    INACTIVE,
    ACTIVE,
    FREEZED,
    SLEEP,
    PAUSED,
    UPDATE,
    NOT_CREATED
}
