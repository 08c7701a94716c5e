package app.facades.model

import com.valnovel.app.private_.model.duplicates.SentKeyModel
import java.util.UUID

/**
 * A key sent to someone else, as the sent-keys list shows it: the model, its status and the kind
 * of share it was sent as.
 */
class SentKeyItem(val model: SentKeyModel) {

    /** Ways a key can be shared; a key's share names from the server map onto them by name. */
    enum class ShareType {
        Permanent,
        Temporary,
        Duplicate,
        TempDuplicate,
        OneDay,
        Security,
        OnlineOpening,
        OnlineOpenApplication
    }

    val status: SentKeyModel.Status
        get() = model.status

    val shareType: ShareType
        get() = when (model.type) {
            SentKeyModel.Type.familyMember -> ShareType.Permanent
            SentKeyModel.Type.temporary -> ShareType.Temporary
            SentKeyModel.Type.duplicate -> ShareType.Duplicate
            SentKeyModel.Type.securityApplication -> ShareType.Security
            SentKeyModel.Type.link -> ShareType.OnlineOpenApplication
        }

    /** Id of the sent key request, as a revoke names it. */
    fun compositeId(): UUID = model.id
}
