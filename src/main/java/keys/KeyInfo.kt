package keys

/**
 * The server's answer to GetDuplicatesAvailability: how many duplicates the key allows in total
 * and how many of them are used. Both read 0 until an answer arrives.
 */
class KeyInfo(
    val total: Int = 0,
    val used: Int = 0
)
