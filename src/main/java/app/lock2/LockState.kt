package app.lock2

/**
 * Life-cycle state of the lock monitoring service (not a door state): NOT_CREATED before the
 * service starts, then ACTIVE, SLEEP, PAUSED, FREEZED, UPDATE (a lock device is updated) or INACTIVE.
 */
enum class LockState {
    NOT_CREATED,
    ACTIVE,
    SLEEP,
    PAUSED,
    FREEZED,
    UPDATE,
    INACTIVE
}
