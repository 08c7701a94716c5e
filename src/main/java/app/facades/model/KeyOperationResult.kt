package app.facades.model

/**
 * Outcome of a key or account operation: status (success), the server's message on failure and, for a
 * password recovery, the address the reset went to. code is the third value the Java callers pass.
 */
class KeyOperationResult @JvmOverloads constructor(
    val status: Boolean,
    val message: String? = null,
    val code: Int = 0,
) {
    var phone: String? = null

    constructor(message: String?, phone: String?, status: Boolean) : this(status, message) {
        this.phone = phone
    }

    val success: Boolean
        get() = status
}
