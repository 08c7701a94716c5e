/*
 * Gathers the user's outgoing keys from five key-server requests and publishes them as one list of
 * SentKeyModel in sentKeysState. update first shows the cached repository copy. It then starts
 * five IO-bound async blocks, each of which builds a flow: two decode SentKeysDto directly, and
 * three convert security, online-open and duplicate results through the private mappers. The five
 * flows are combined, so every new emission rebuilds the merged list, saves it to
 * SentKeysRepository and replaces the state value.
 */
package zalreria

import com.valnovel.app.internal.database.SentKeysRepository
import com.valnovel.app.private_.model.duplicates.SentKeyModel
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.internal.network.MessageResult
import com.valnovel.app.private_.network.contracts.keys.PayloadDto
import com.valnovel.app.private_.network.contracts.keys.family.PeriodDto
import com.valnovel.app.private_.network.contracts.zalreria.OwnerDto
import com.valnovel.app.private_.network.contracts.zalreria.RecipientDto
import com.valnovel.app.private_.network.contracts.zalreria.SentKeyDto
import com.valnovel.app.private_.network.contracts.zalreria.SentKeysDto
import com.valnovel.app.private_.network.contracts.zalreria.SentKeysDuplicateDto
import com.valnovel.app.private_.network.contracts.zalreria.SentKeysOnlineOpenDto
import com.valnovel.app.private_.network.contracts.zalreria.SentKeysSecurityDto
import com.valnovel.app.internal.network.messages.queries.GetListDuplicates
import com.valnovel.app.internal.network.messages.queries.GetOnlineOpenApplication
import com.valnovel.app.internal.network.messages.queries.GetOutgoingEncryptedKeyRequestsQuery
import com.valnovel.app.internal.network.messages.queries.GetOutgoingUserKeyRequestsQuery
import com.valnovel.app.internal.network.messages.queries.GetSecurityApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class SentKeysMonitor {
    /**
     * Holds the latest merged list, starting empty. Each update replaces the whole list at once,
     * so readers never see a partly built one.
     */
    val sentKeysState = MutableStateFlow<List<SentKeyModel>>(emptyList())

    /**
     * Suspends until the combined collection ends, because collect runs in the caller's coroutine.
     * coroutineScope is used only to launch the five async blocks, and each block returns a flow
     * rather than its values.
     */
    suspend fun update(login: String, coroutineScope: CoroutineScope) {
        // Publishing the cached list first keeps the state from staying empty while the requests
        // are pending. A null cache leaves the current value unchanged.
        SentKeysRepository.get()?.let {
            sentKeysState.value = it.sentKeys
        }
        // mapNotNull drops every result for which getValue yields null, so a response that can't
        // be read as SentKeysDto produces no emission from this source.
        val sentKeysFlow = coroutineScope.async(Dispatchers.IO) {
            KeyServerGateway.getExecutorFlow().withSilence()
                .withReadTimeout(4000)
                .withConnectTimeout(5000)
                .queryFlow(GetOutgoingUserKeyRequestsQuery())
                .mapNotNull {
                    it.getValue(SentKeysDto::class.java)
                }
        }
        val encryptedSentKeysFlow = coroutineScope.async(Dispatchers.IO) {
            KeyServerGateway.getExecutorFlow().withSilence()
                .withReadTimeout(4000)
                .withConnectTimeout(5000)
                .queryFlow(GetOutgoingEncryptedKeyRequestsQuery())
                .mapNotNull {
                    it.getValue(SentKeysDto::class.java)
                }
        }
        // Unlike the two sources above, map keeps every result. The mapper returns an empty
        // SentKeysDto when the value can't be read, so this source still emits.
        val sentKeysSecurityFlow = coroutineScope.async(Dispatchers.IO) {
            KeyServerGateway.getExecutorFlow().withSilence()
                .withReadTimeout(4000)
                .withConnectTimeout(5000)
                .executeFlow(GetSecurityApplication(login))
                .map { mappedPendingKeysDto(login, it) }
        }

        val sentKeysLinkFlow = coroutineScope.async(Dispatchers.IO) {
            KeyServerGateway.getExecutorFlow().withSilence()
                .withReadTimeout(4000)
                .withConnectTimeout(5000)
                .executeFlow(GetOnlineOpenApplication(login))
                .map { mappedOnlineOpenKeysDto(login, it) }
        }

        val sentDuplicateFlow = coroutineScope.async(Dispatchers.IO) {
            KeyServerGateway.getExecutorFlow().withSilence()
                .withReadTimeout(4000)
                .withConnectTimeout(5000)
                .executeFlow(GetListDuplicates(login))
                .map { mappedPeopleDuplicatesKeysDto(login, it) }
        }
        sentKeysFlow.start()
        encryptedSentKeysFlow.start()
        sentKeysSecurityFlow.start()
        sentKeysLinkFlow.start()
        sentDuplicateFlow.start()
        // awaitAll returns the five flows in argument order, so indexes 0 to 4 below line up with
        // the lambda parameters. If any block throws, awaitAll rethrows and update stops.
        val sentKeysDtoFlow = awaitAll(
            sentKeysFlow,
            encryptedSentKeysFlow,
            sentKeysSecurityFlow,
            sentKeysLinkFlow,
            sentDuplicateFlow
        )
        // Merge the latest result of every source into a single list of sent keys
        combine(
            sentKeysDtoFlow[0],
            sentKeysDtoFlow[1],
            sentKeysDtoFlow[2],
            sentKeysDtoFlow[3],
            sentKeysDtoFlow[4]
        ) { sentKeys, encryptedSentKeys, sentKeysSecurity, sentKeysLink, sentDuplicate ->
            val totalResult = SentKeysDto()
            // combine produces nothing until every source has emitted once; after that, a new
            // value from one source is merged with the latest values of the other four. Items keep
            // source order: for example, 2 plain keys plus 1 duplicate give 3 items with the
            // duplicate last. The same key arriving from two sources appears twice.
            val items = totalResult.items
            items.addAll(sentKeys.items)
            items.addAll(encryptedSentKeys.items)
            items.addAll(sentKeysSecurity.items)
            items.addAll(sentKeysLink.items)
            items.addAll(sentDuplicate.items)
            totalResult
        }
            .collect(
                object : FlowCollector<SentKeysDto> {
                    // Builds a fresh model list on each emission instead of changing the list
                    // already published.
                    override suspend fun emit(value: SentKeysDto) {
                        val models = mutableListOf<SentKeyModel>()
                        // Saving before publishing lets the next update call start from this
                        // merged list through the cache read at the top.
                        SentKeysRepository.save(value)
                        value.items.forEach { models += SentKeyModel(it) }
                        sentKeysState.value = models
                    }
                }
            )
    }

    /**
     * Turns a duplicates response into entries tagged duplicate. The phone is used as both the
     * name and the recipient phone, valid_from as the creation time, and the login as owner with
     * an empty second field. A null value or null items gives an empty result.
     */
    private fun mappedPeopleDuplicatesKeysDto(
        login: String,
        sentKeysDuplicateResult: MessageResult
    ): SentKeysDto {
        val resultSentKeysDto = SentKeysDto()
        sentKeysDuplicateResult.getValue(SentKeysDuplicateDto::class.java)?.items?.forEach { pendingItem ->
            resultSentKeysDto.items += SentKeyDto(
                pendingItem.phone,
                SentKeyModel.Type.duplicate,
                pendingItem.id,
                PeriodDto(
                    pendingItem.valid_from,
                    pendingItem.valid_to
                ),
                created = pendingItem.valid_from,
                owner = OwnerDto(login, ""),
                recipient = RecipientDto("", "", "", pendingItem.phone),
                status = when (pendingItem.status) {
                    // Numeric codes map as 1 sent, 2 active, 3 rejected. Any other code, such as 0
                    // or 4, becomes non_active, and the status is stored as the enum's toString
                    // text.
                    1 -> SentKeyModel.Status.sent
                    2 -> SentKeyModel.Status.active
                    3 -> SentKeyModel.Status.rejected
                    else -> SentKeyModel.Status.non_active
                }.toString()
            )
        }
        return resultSentKeysDto
    }

    /**
     * Online-open items are tagged link, and their url is stored as a single payload entry of type
     * "url". Owner pairs the login with acquirer_name.
     */
    private fun mappedOnlineOpenKeysDto(
        login: String,
        onlineOpenResult: MessageResult
    ): SentKeysDto {
        val resultSentKeysDto = SentKeysDto()
        onlineOpenResult.getValue(SentKeysOnlineOpenDto::class.java)?.items?.forEach { onlineOpenItem ->
            resultSentKeysDto.items += SentKeyDto(
                onlineOpenItem.name,
                SentKeyModel.Type.link,
                onlineOpenItem.id,
                PeriodDto(
                    onlineOpenItem.valid_from,
                    onlineOpenItem.valid_to
                ),
                payload = arrayListOf(
                    PayloadDto().apply {
                        type = "url"
                        value = onlineOpenItem.url
                    }
                ),
                created = onlineOpenItem.valid_from,
                owner = OwnerDto(login, onlineOpenItem.acquirer_name),
                recipient = RecipientDto("", "", "", onlineOpenItem.phone),
                status = if (onlineOpenItem.is_active) {
                    // This source has only a boolean flag, so it can only produce active or
                    // non_active, never sent or rejected.
                    SentKeyModel.Status.active
                } else {
                    SentKeyModel.Status.non_active
                }.toString()
            )
        }
        return resultSentKeysDto
    }

    /**
     * Builds the same entry shape as the online-open mapper, but tags entries securityApplication
     * and adds no payload. Its output feeds the security source in update.
     */
    private fun mappedPendingKeysDto(
        login: String,
        securityKeysResult: MessageResult
    ): SentKeysDto {
        val resultSentKeysDto = SentKeysDto()
        securityKeysResult.getValue(SentKeysSecurityDto::class.java)?.items?.forEach { pendingItem ->
            resultSentKeysDto.items += SentKeyDto(
                pendingItem.name,
                SentKeyModel.Type.securityApplication,
                pendingItem.id,
                PeriodDto(
                    pendingItem.valid_from,
                    pendingItem.valid_to
                ),
                created = pendingItem.valid_from,
                owner = OwnerDto(login, pendingItem.acquirer_name),
                recipient = RecipientDto("", "", "", pendingItem.phone),
                status = if (pendingItem.is_active) {
                    SentKeyModel.Status.active
                } else {
                    SentKeyModel.Status.non_active
                }.toString()
            )
        }
        return resultSentKeysDto
    }


}
