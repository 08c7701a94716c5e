package app.prisano.manager

/** Whether the key for a PrisaNo smart door has been created yet. */
enum class SmartDoorCreationState {
    Uncreated,
    Created
}
