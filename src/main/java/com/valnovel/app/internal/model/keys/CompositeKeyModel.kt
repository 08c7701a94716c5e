/*
 * Wraps a KeyDto and derives display values from it. Prices come from the tariff packet's
 * subscriptions, and the picture URL and title prefer values held in local repositories over the
 * DTO. The admin flag and the car list are decoded from JSON payload entries, picked by their type
 * string. Lock state sits in a private field that setState also pushes to a lazily created
 * BehaviorSubject, while title and image edits are emitted to separate state flows. Most getters
 * recompute on each read, so repeated reads parse JSON and query repositories again.
 */
package com.valnovel.app.internal.model.keys

import com.valnovel.app.internal.database.CompositeKeyTitleRepository
import com.valnovel.app.internal.database.ImageRepository
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.private_.network.contracts.keys.CarDto
import com.valnovel.app.private_.network.contracts.keys.SmartKeyType
import com.valnovel.app.private_.network.contracts.keys.family.KeyPrice
import com.valnovel.app.private_.network.contracts.keys.original.KeyDto
import com.valnovel.app.private_.network.contracts.keys.payload.AdministratorPayloadDto
import com.valnovel.app.private_.network.contracts.keys.payload.CarsPayloadDto
import com.valnovel.app.private_.network.contracts.keys.payload.PicturePayloadDto
import com.valnovel.app.private_.network.contracts.keys.request.IncomingUserKeyDto
import rx.Observable
import json.JsonParser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import locks.LockState
import app.facades.model.SentKeyItem
import rx.subjects.BehaviorSubject
import java.util.Locale
import java.util.UUID

open class CompositeKeyModel {

    val dto: KeyDto
    open var ownerName: String = ""
    open var ownerPhone: String = ""
    var typeDto: String = ""
    /**
     * Filled only by the KeyDto constructor; UUID.fromString throws IllegalArgumentException on a
     * malformed entry, so one bad id makes construction fail.
     */
    val cryptoKeysIds = ArrayList<UUID>()
    /**
     * Stays Unavailable until setState is called; the state getter reads it directly.
     */
    private var nearestLockDeviceState: LockState = LockState.Unavailable

    /**
     * Changes only through setNewTitle and is not linked to the title getter, which reads the
     * repository and the DTO instead.
     */
    private val _title: MutableStateFlow<String> = MutableStateFlow("")
    val titleFlow: StateFlow<String> = _title;
    private val _image: MutableStateFlow<String> = MutableStateFlow("")
    val pictureUrlFlow: StateFlow<String> = _image;

    var isEncrypted: Boolean = false

    constructor(dto: KeyDto) {
         this.dto = dto

        for(key in dto.keyIds){
            cryptoKeysIds.add(UUID.fromString(key))
        }

        ownerName = dto.owner.displayName
        ownerPhone = dto.owner.phoneNumber

        this.isEncrypted = dto.isEncrypted()
    }

    /**
     * Builds on a fresh KeyDto and only sets its payload and typeDto, so cryptoKeysIds stays empty
     * and the owner fields stay "".
     */
    constructor(dto: IncomingUserKeyDto) {
        this.dto = KeyDto()
        this.dto.payload = dto.payload ?: ArrayList()
        this.typeDto = dto.type
    }

    /**
     * Parsed again on every read; a malformed dto.id throws here and in every getter that looks up
     * a repository by id.
     */
    open val id: UUID
        get() = UUID.fromString(dto.id)

    val maxPaymentPeriodCount: Int
        get() = dto.maintenance.tariff.subscription.maxPaymentPeriodCount


    val pictureUrl: String
        get() = getDefaultImage()


    open val maintenance: MaintenanceModel
        get() = MaintenanceModel(dto.maintenance)

    /**
     * A non-empty repository image wins. Otherwise the first "picture" payload is decoded and its
     * pictureId appended to the server URL, so pictureId abc gives
     * "<server>/file/images/binary/abc". With no picture payload, the repository is queried a
     * second time and that result is returned.
     */
    private fun getDefaultImage(): String {

        if(ImageRepository.get(this.id).isEmpty()){
            if(isEncrypted){
                for (payload in dto.payload) {
                    if (payload.type == "picture") {
                        val picturePayload: PicturePayloadDto =
                            JsonParser().fromJson(PicturePayloadDto::class.java, payload.value)
                        return "${KeyServerGateway.getServerUrl()}/file/images/binary/${picturePayload.pictureId}"
                    }
                }
            }else{
                for (payload in dto.payload) {
                    if (payload.type == "picture") {
                        val picturePayload: PicturePayloadDto =
                            JsonParser().fromJson(
                                PicturePayloadDto::class.java,
                                payload.value
                            )
                        return "${KeyServerGateway.getServerUrl()}/file/images/binary/${picturePayload.pictureId}"
                    }
                }
            }
        }

        return ImageRepository.get(this.id)
    }

    /**
     * A non-null repository title overrides dto.title, so a title changed through setTitle stays
     * hidden while the repository holds one.
     */
    open val title: String
        get(){
            val title = CompositeKeyTitleRepository.get(id)

            if(title != null){
                return title
            }

            return dto.title
        }

    enum class PriceType {
        ADDITIONAL,
        ORIGINAL
    }

    /**
     * Uses the first subscription whose type equals period, takes either its price or its
     * additional-key price, and formats it as "value currency". It returns "" when no subscription
     * matches.
     */
    private fun getPrice(period: String, priceType: PriceType) : String{
        val subs = dto.maintenance.tariffPacket.subscriptions
        subs.forEach {
            if(it.type == period){
                val price: KeyPrice = if(priceType == PriceType.ORIGINAL) it.price else it.additionalKeyPrice
                return "${price.value} ${price.currency}"
            }
        }

        return "";
    }

    /**
     * Multiplies the unit price by count before formatting, so 4.5 EUR with count 3 gives "13.5
     * EUR".
     */
    private fun getPriceWithPeriod(period: String, priceType: PriceType, count: Int) : String{
        val subs = dto.maintenance.tariffPacket.subscriptions
        subs.forEach {
            if(it.type == period){
                val price: KeyPrice = if(priceType == PriceType.ORIGINAL) it.price else it.additionalKeyPrice
                return "${price.value * count} ${price.currency}"
            }
        }

        return ""
    }

    /**
     * Returns 0.0 when the period is missing, so callers cannot tell a missing period from a zero
     * price.
     */
    private fun getPriceWithPeriodValue(period: String, priceType: PriceType, count: Int) : Double{
        val subs = dto.maintenance.tariffPacket.subscriptions
        subs.forEach {
            if(it.type == period){
                val price: KeyPrice = if(priceType == PriceType.ORIGINAL) it.price else it.additionalKeyPrice
                return price.value * count
            }
        }

        return 0.0
    }

    val priceMonthly: String
        get() = getPrice("monthly", PriceType.ORIGINAL)

    val priceYearly: String
        get() = getPrice("yearly", PriceType.ORIGINAL)

    fun getPriceMonth(count: Int) : String{
        return getPriceWithPeriod("monthly", PriceType.ORIGINAL, count)
    }

    fun getPriceYear(count: Int) : String{
        return getPriceWithPeriod("yearly", PriceType.ORIGINAL, count)
    }

    ///////////////////////////////// Values ///////////////////////////////////

    fun getPriceMonthValue(count: Int) : Double{
        return getPriceWithPeriodValue("monthly", PriceType.ORIGINAL, count)
    }

    fun getPriceYearValue(count: Int) : Double{
        return getPriceWithPeriodValue("yearly", PriceType.ORIGINAL, count)
    }

    ////////////////////////////////////////////////////////////////////////////

    val additionalPriceMonthly: String
        get() = getPrice("monthly", PriceType.ADDITIONAL)

    val additionalPriceYearly: String
        get() = getPrice("yearly", PriceType.ADDITIONAL)

    val tariffType: String?
        get() = dto.maintenance.tariff.subscription?.type

    val currency: String
        get() = dto.maintenance.tariff.subscription.price.currency

    open val includedKeys: Int
        get() = dto.maintenance.tariff.includedKeys

    val givenKeys: Int
        get(){
            return dto.maintenance.givenKeys
        }


    val state: LockState
        get() = nearestLockDeviceState
    /**
     * Hands out the same subject on each read. A BehaviorSubject replays the latest state to new
     * subscribers, but nothing is emitted before the first setState.
     */
    open val stateChanged: Observable<LockState>
        get() = getStateChanged()

    // The subject is created on first access
    private val stateChangedLazy: Lazy<BehaviorSubject<LockState>> = lazy {
        BehaviorSubject.create<LockState>()
    }

    fun getStateChanged(): BehaviorSubject<LockState> {
        return stateChangedLazy.value
    }

    /**
     * The field is written before onNext, so subscribers that read state during the callback
     * already see the new value.
     */
    fun setState(state: LockState) {
        nearestLockDeviceState = state
        getStateChanged().onNext(state)
    }

    /**
     * Sending is allowed as soon as the DTO lists at least one share type.
     */
    fun canSendKeys(): Boolean {
        return dto.share.isNotEmpty()
    }

    /**
     * Upper-cases the first character with Locale.ROOT, turning "link" into "Link", before calling
     * valueOf. A name with no matching constant throws IllegalArgumentException, and so does an
     * empty string.
     */
    fun shareTypes(): List<SentKeyItem.ShareType> {
        val shareDtos = dto.share
        val shareTypes = ArrayList<SentKeyItem.ShareType>()
        for (shareDto in shareDtos) {
            var shareTypeString = shareDto;
            if (shareTypeString.isNotEmpty()) {
                shareTypeString = shareTypeString[0].toString().uppercase(Locale.ROOT) + shareTypeString.substring(1)
            }
            shareTypes.add(SentKeyItem.ShareType.valueOf(shareTypeString))
        }
        return shareTypes
    }

    /**
     * Only the first "administrator" payload decides the result; without one the key is not
     * treated as admin.
     */
    val isAdmin: Boolean
        get() {

            for (payload in dto.payload) {
                if (payload.type == "administrator") {
                    val administratorPayloadDto: AdministratorPayloadDto =
                        JsonParser().fromJson(
                            AdministratorPayloadDto::class.java,
                            payload.value
                        )
                    return administratorPayloadDto.isAdmin
                }
            }

            return false
        }

    fun carsAllowed(): Boolean{
        return dto.claims.contains("cars")
    }

    /**
     * Builds the list from the first "cars" payload on each read and returns a fresh empty list
     * when there is none.
     */
    val cars: ArrayList<CarDto>
        get() {

            for (payload in dto.payload) {
                if (payload.type == "cars") {
                    val carsPayloadDto: CarsPayloadDto =
                        JsonParser().fromJson(CarsPayloadDto::class.java, payload.value)
                    return carsPayloadDto.cars
                }
            }

            return ArrayList()
        }


    /**
     * MutableStateFlow ignores a value equal to its current one, so collectors are not notified
     * when the same title is set twice.
     */
    suspend fun setNewTitle(title: String){
        _title.emit(title)
    }

    suspend fun setNewImage(uri: String){
        _image.emit(uri)
    }

    open fun setTitle(title: String) {
        this.dto.title = title;
    }

    fun hasSubscription(): Boolean {
        return dto.maintenance.tariff.subscription != null
    }

    fun hasTariff(): Boolean{
        return dto.maintenance.tariff != null
    }

    /*
            Utilitary methods
     */


    val type: SmartKeyType
        get() = dto.type

    /**
     * Encrypted keys count as paid whatever their date. Other keys need paidTill later than the
     * current time in milliseconds, read through a newly built MaintenanceModel.
     */
    fun isPaid() : Boolean{

        val maintenance = this.maintenance
        val paidTill = maintenance.paidTill

        return isEncrypted || paidTill.time > System.currentTimeMillis()
    }

}
