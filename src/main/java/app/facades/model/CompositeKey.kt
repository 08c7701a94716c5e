package app.facades.model

import com.valnovel.app.internal.model.keys.CompositeKeyModel
import com.valnovel.app.private_.network.contracts.keys.SmartKeyType
import java.util.Date
import java.util.UUID

/**
 * A key as the screens list it: the wrapped key model (also read as data, key, keyModel and
 * compositeKey) and what the screens show of it.
 */
class CompositeKey(val model: CompositeKeyModel) {
    val data: CompositeKeyModel
        get() = model
    val key: CompositeKeyModel
        get() = model
    val keyModel: CompositeKeyModel
        get() = model
    val compositeKey: CompositeKeyModel
        get() = model

    val id: UUID
        get() = model.id

    fun idKey(): UUID = model.id

    val name: String
        get() = model.title

    fun name(): String = model.title

    val type: SmartKeyType
        get() = model.type

    /** End of the paid period; null for a key without a tariff. */
    val expirationDate: Date?
        get() = if (model.hasTariff()) model.maintenance.paidTill else null

    val date: Date?
        get() = expirationDate

    /** The first lock tiles shown before the lock updates of this key arrive (none). */
    val locks: List<Any> = emptyList()
}
