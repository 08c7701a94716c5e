/*
 * Wraps a Bluetooth lock SDK as a connection whose results arrive through callbacks rather than
 * return values. connect and registerLock2 each initialise the SDK with the callback object and
 * start a connection using the stored scan data. The SDK then reports back through the callback
 * methods, which turn selected results into RayonicsState values on stateSubject, lock details on
 * lockInfoSubject and card ids on cardIdSubject. Commands such as bleOpenLockWithinWindow and
 * addCardPermissions go through the same sdk instance. A successful open schedules a lock info
 * read, which in turn emits CLOSED, while disconnect tears the SDK down and marks the connection
 * Disconnected.
 */
package com.valnovel.transport.sources.connections

import android.bluetooth.BluetoothManager
import android.content.Context

import com.valnovel.transport.sources.transports.models.DeviceTransportType
import com.valnovel.transport.sources.transports.models.RayonicsState

import com.google.gson.Gson

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.slf4j.LoggerFactory

import rayo.logicsdk.bean.BleLockScanData
import rayo.logicsdk.bean.LockCodeClass
import rayo.logicsdk.bean.PermissionActionEnum
import rayo.logicsdk.bean.PermissionTypeEnum
import rayo.logicsdk.data.LockBasicInfo
import rayo.logicsdk.data.LockBleOpenData
import rayo.logicsdk.data.LockPermissionData
import rayo.logicsdk.data.LockPermissionData.PermissionData
import rayo.logicsdk.data.LockReportData
import rayo.logicsdk.sdk.BleLockSdk
import rayo.logicsdk.sdk.BleLockSdkCallback
import rayo.logicsdk.sdk.ResultBean
import rayo.logicsdk.utils.TimeUtils

import kotlin.time.Duration.Companion.seconds

/**
 * The address, name and bs arguments are combined once into scanData, and both connection paths
 * read the MAC and scan record from that object.
 */
class RayonicsConnection(
    val context: Context,
    private val address: String,
    private val name: String,
    bs: ByteArray,
) : BaseConnection(DeviceTransportType.Rayonics) {

    companion object {
        @JvmField
        val LOG = LoggerFactory.getLogger(RayonicsConnection::class.java)

        /**
         * Draws 16 characters independently from a pool of 62, made up of upper case letters,
         * lower case letters and digits, so repeated characters are possible.
         */
        fun randomAlphanumeric(): String {
            val charPool: List<Char> = ('A'..'Z') + ('a'..'z') + ('0'..'9')

            return (1..16)
                .map { charPool.random() }
                .joinToString("")
        }
    }

    /**
     * A PublishSubject, so subscribers only see states emitted after they subscribe; nothing is
     * replayed.
     */
    @JvmField
    val stateSubject: rx.subjects.PublishSubject<RayonicsState> = rx.subjects.PublishSubject.create()
    /**
     * Emits only after a successful getLockInfo callback, each time on a Default dispatcher
     * coroutine.
     */
    @JvmField
    val lockInfoSubject: rx.subjects.PublishSubject<LockBasicInfo> = rx.subjects.PublishSubject.create()
    /**
     * A BehaviorSubject, so each new subscriber to getPermissionsState first receives the latest
     * list, if one has been pushed.
     */
    private val permissionsState = rx.subjects.BehaviorSubject.create<List<PermissionData>>()

    /**
     * Fed by onReport with the card id of each LockReportData report.
     */
    @JvmField
    val cardIdSubject: rx.subjects.PublishSubject<String> = rx.subjects.PublishSubject.create()

    /** The pending disconnect timer of this connection (ConnectionManager re-arms it). */
    var timeoutSubscription: rx.Subscription? = null

    /**
     * Built once at construction; its bleMac and scanRecord are what connect and registerLock2
     * hand to the SDK.
     */
    val scanData = BleLockScanData(address, name, bs)

    /**
     * One SDK instance serves the whole connection; init is called again on every connect or
     * registerLock2 call, and disconnect destroys it.
     */
    @JvmField
    val sdk = BleLockSdk()

    /**
     * The cylinder whose card reader the last card read was asked for.
     */
    @JvmField
    var cylinder: Int = 0
    /**
     * The cast throws a ClassCastException if the system service is not a BluetoothManager.
     */
    val bluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    /**
     * When true, the next registerLock callback disconnects and destroys the SDK instead of
     * emitting REGISTER, then resets the flag so that only one registration is cancelled.
     */
    var cancelRegistration = false

    /**
     * Passed to sdk.init; each method logs the raw result as JSON using a fresh Gson instance, and
     * only some of them emit states.
     */
    val callback = object : BleLockSdkCallback {
        override fun authentication(resultBean: ResultBean<*>) {
            LOG.info("authentication - ${Gson().toJson(resultBean)}")
            stateSubject.onNext(
                if (resultBean.isRet) {
                    // The connection state is set to Connected before AUTHORIZED is emitted, so
                    // observers reacting to AUTHORIZED already see the connection as Connected.
                    setState(ConnectionState.Connected)
                    RayonicsState.AUTHORIZED
                } else {
                    RayonicsState.NOT_AUTHORIZED
                }
            )
        }

        override fun bleOpenLock(bean: ResultBean<*>?) {
            LOG.info("bleOpenLock - ${Gson().toJson(bean)}")
            if (bean != null && bean.isRet) {
                // OPEN is emitted at once; CLOSED only follows once the delayed lock info read
                // succeeds in getLockInfo.
                stateSubject.onNext(RayonicsState.OPEN)
                // Reads the lock info a few seconds after opening, then drops the scope.
                CoroutineScope(Dispatchers.Default).launch {
                    delay(6.seconds)
                    sdk.getLockInfo()
                    cancel()
                }
            } else {
                stateSubject.onNext(RayonicsState.BLE_OPEN_FAILED)
            }
        }

        override fun checkLockHotPoint(bean: ResultBean<*>?) {
            LOG.info("checkLockHotPoint - ${Gson().toJson(bean)}")
        }

        override fun cleanBlacklist(bean: ResultBean<*>?) {
            LOG.info("cleanBlacklist - ${Gson().toJson(bean)}")
        }

        override fun cleanLockEvent(bean: ResultBean<*>?) {
            LOG.info("cleanLockEvent - ${Gson().toJson(bean)}")
        }

        override fun cleanLockPermission(bean: ResultBean<*>?) {
            LOG.info("cleanLockPermission - ${Gson().toJson(bean)}")
            stateSubject.onNext(RayonicsState.CLEAN_LOCK_PERMISSIONS)
        }

        override fun connect(resultBean: ResultBean<*>) {
            LOG.info("connect - ${Gson().toJson(resultBean)}")
            // A successful connect emits nothing here; the AUTHORIZED or NOT_AUTHORIZED state
            // comes later from authentication.
            if (resultBean.isRet) {
                subscription?.unsubscribe()
            } else {
                stateSubject.onNext(RayonicsState.CONNECT_FAILED)
            }
        }

        override fun deleteTempCard(bean: ResultBean<*>?) {
            LOG.info("deleteTempCard - ${Gson().toJson(bean)}")
        }

        override fun disConnect(bean: ResultBean<*>?) {
            LOG.info("disConnect - ${Gson().toJson(bean)}")
        }

        override fun disPlay(resultBean: ResultBean<*>) {
            LOG.info("disPlay - ${Gson().toJson(resultBean)}")
        }

        override fun findLockBlacklist(bean: ResultBean<*>?) {
            LOG.info("findLockBlacklist - ${Gson().toJson(bean)}")
        }

        override fun findLockPermission(bean: ResultBean<*>?) {
            LOG.info("findLockPermission - ${Gson().toJson(bean)}")
        }

        override fun findTempCard(bean: ResultBean<*>?) {
            LOG.info("findTempCard - ${Gson().toJson(bean)}")
        }

        override fun getKeyboardInfo(resultBean: ResultBean<*>) {
            LOG.info("getKeyboardInfo - ${Gson().toJson(resultBean)}")
        }

        override fun getLockHotPoint(bean: ResultBean<*>?) {
            LOG.info("getLockHotPoint - ${Gson().toJson(bean)}")
        }

        override fun getLockInfo(resultBean: ResultBean<*>) {
            LOG.info("getLockInfo - ${Gson().toJson(resultBean)}")
            if (resultBean.isRet) {
                // Emits on a Default dispatcher coroutine rather than the SDK callback thread,
                // with the lock info sent before CLOSED so a CLOSED observer can rely on it
                // already having been published. If obj is not a LockBasicInfo, the cast throws
                // inside that coroutine.
                CoroutineScope(Dispatchers.Default).launch {
                    lockInfoSubject.onNext(resultBean.obj as LockBasicInfo)
                    stateSubject.onNext(RayonicsState.CLOSED)
                }
            } else {
                stateSubject.onNext(RayonicsState.GET_LOCK_INFO_FAILED)
            }
        }

        override fun getLockOfficeMode(resultBean: ResultBean<*>) {
            LOG.info("getLockOfficeMode - ${Gson().toJson(resultBean)}")
        }

        override fun getLockStatus(bean: ResultBean<*>?) {
            LOG.info("getLockStatus - ${Gson().toJson(bean)}")
        }

        override fun getReaderInfo(bean: ResultBean<*>?) {
            LOG.info("getReaderInfo - ${Gson().toJson(bean)}")
        }

        override fun init(bean: ResultBean<*>?) {
            LOG.info("init - ${Gson().toJson(bean)}")
        }

        override fun onReport(bean: ResultBean<*>?) {
            LOG.info("onReport - ${Gson().toJson(bean)}")
            // Skips the report if the bean or its obj is null, or if obj is not a LockReportData.
            val report = bean?.obj as? LockReportData ?: return
            cardIdSubject.onNext(report.cardId)
        }

        override fun pincodeOpenLock(bean: ResultBean<*>?) {
            LOG.info("pincodeOpenLock - ${Gson().toJson(bean)}")
        }

        override fun readCardByCylinder(bean: ResultBean<*>?) {
            LOG.info("readCardByCylinder - ${Gson().toJson(bean)}")
            // Only a successful read emits SCAN_CARD; a failed or null result is only logged.
            if (bean != null && bean.isRet) {
                stateSubject.onNext(RayonicsState.SCAN_CARD)
            }
        }

        override fun readLockEvent(bean: ResultBean<*>?) {
            LOG.info("readLockEvent - ${Gson().toJson(bean)}")
        }

        override fun registerLock(resultBean: ResultBean<*>) {
            LOG.info("registerLock - ${Gson().toJson(resultBean)}")
            // The result's isRet is not checked, so REGISTER is emitted whatever the outcome
            // unless cancellation was requested.
            if (cancelRegistration) {
                LOG.info("cancelRegisterLock - disconnect")
                sdk.disconnect()
                sdk.destroy()
                cancelRegistration = false
            } else {
                stateSubject.onNext(RayonicsState.REGISTER)
            }
        }

        override fun resetLock(bean: ResultBean<*>?) {
            LOG.info("resetLock - ${Gson().toJson(bean)}")
        }

        override fun resetLockFactory(bean: ResultBean<*>?) {
            LOG.info("resetLockFactory - ${Gson().toJson(bean)}")
        }

        override fun setBlacklist(bean: ResultBean<*>?) {
            LOG.info("setBlacklist - ${Gson().toJson(bean)}")
        }

        override fun setCalendar(bean: ResultBean<*>?) {
            LOG.info("setCalendar - ${Gson().toJson(bean)}")
        }

        override fun setKeyboardInfo(bean: ResultBean<*>?) {
            LOG.info("setKeyboardInfo - ${Gson().toJson(bean)}")
        }

        override fun setLockFactory(bean: ResultBean<*>?) {
            LOG.info("setLockFactory - ${Gson().toJson(bean)}")
        }

        override fun setLockHotPoint(bean: ResultBean<*>?) {
            LOG.info("setLockHotPoint - ${Gson().toJson(bean)}")
        }

        override fun setLockInfo(bean: ResultBean<*>?) {
            LOG.info("setLockInfo - ${Gson().toJson(bean)}")
        }

        override fun setLockOfficeMode(resultBean: ResultBean<*>) {
            LOG.info("setLockOfficeMode - ${Gson().toJson(resultBean)}")
        }

        override fun setLockSerialId(bean: ResultBean<*>?) {
            LOG.info("setLockSerialId - ${Gson().toJson(bean)}")
        }

        override fun setLockTime(bean: ResultBean<*>?) {
            LOG.info("setLockTime - ${Gson().toJson(bean)}")
        }

        override fun setReaderSerialId(bean: ResultBean<*>?) {
            LOG.info("setReaderSerialId - ${Gson().toJson(bean)}")
        }

        override fun setTempCard(bean: ResultBean<*>?) {
            LOG.info("setTempCard - ${Gson().toJson(bean)}")
        }

        override fun updateLockPermission(bean: ResultBean<*>?) {
            LOG.info("updateLockPermission - ${Gson().toJson(bean)}")
            // Like cleanLockPermission, this emits its state without checking whether the result
            // succeeded.
            stateSubject.onNext(RayonicsState.UPDATE_LOCK_PERMISSIONS)
        }
    }

    /**
     * Does nothing, because all lock traffic goes through sdk calls.
     */
    override fun send(bs: ByteArray) {}

    override fun disconnect(reason: String) {
        LOG.info("disconnectCore - $reason")
        // DISCONNECTED is emitted before the SDK is torn down, so subscribers are notified even if
        // the teardown calls misbehave.
        stateSubject.onNext(RayonicsState.DISCONNECTED)

        sdk.disconnect()
        sdk.destroy()
        subscription?.unsubscribe()
        setState(ConnectionState.Disconnected)
    }

    override fun getPermissionsState(): rx.Observable<List<PermissionData>> {
        return permissionsState
    }

    /**
     * Uses an empty LockCodeClass, unlike registerLock2, which fills in the register and iv codes.
     * INSIGHT is emitted straight after init, before any connect result arrives.
     */
    override fun connect() {
        sdk.init(bluetoothManager, callback)
        stateSubject.onNext(RayonicsState.INSIGHT)

        val lcc = LockCodeClass()
        sdk.connect(
            lcc,
            bluetoothManager,
            context,
            scanData.bleMac,
            scanData.scanRecord,
            byteArrayOf(),
            java.util.Date(),
            false
        )
    }

    /**
     * Identifies the transport by the device name, while address() returns the Bluetooth address.
     */
    override fun transportId(): String {
        return name
    }

    override fun address(): String {
        return address
    }

    private var subscription: rx.subscriptions.CompositeSubscription? = null
    var attempts = 0

    /**
     * Both codes are converted with toByteArray, which uses UTF-8 by default. The state stays
     * Connecting until authentication succeeds and sets Connected.
     */
    fun registerLock2(registerCode: String, ivCode: String) {
        sdk.init(bluetoothManager, callback)
        setState(ConnectionState.Connecting)
        val lcc = LockCodeClass()
        lcc.registerCode = registerCode.toByteArray()
        lcc.ivCode = ivCode.toByteArray()

        sdk.connect(
            lcc,
            bluetoothManager,
            context,
            scanData.bleMac,
            scanData.scanRecord,
            byteArrayOf(),
            java.util.Date(),
            false
        )
    }

    /**
     * Opens for a one-hour window starting a minute in the past, so small clock differences with
     * the lock do not reject the request. For example, at 10:30:00 the window runs from 10:29:00
     * to 11:29:00.
     */
    fun bleOpenLockWithinWindow() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, -1)

        // Each bound is formatted with TimeUtils and parsed back after trimming; the !! throws if
        // formatting returns null.
        val begin = TimeUtils.dateToNotYMDHMS(calendar.time)
        calendar.add(Calendar.HOUR_OF_DAY, 1)
        val end = TimeUtils.dateToNotYMDHMS(calendar.time)
        val data = LockBleOpenData()
        data.beginTime = TimeUtils.dateFromNotYMDHMS(begin!!.trim())
        data.endTime = TimeUtils.dateFromNotYMDHMS(end!!.trim())

        sdk.bleOpenLock(data)
    }

    /**
     * Each card id becomes an ADD_ENUM entry of CARD_ID_ENUM type. Its validity starts at the
     * current month, day and time in the year 1970 and ends at the same moment in the year 3000.
     * All ids go in one updateLockPermission call, and an empty list still sends an update with no
     * entries.
     */
    fun addCardPermissions(cardIdList: List<String>) {
        val data = NoopPermissionData()
        cardIdList.forEach { cardId ->
            data.permissionData.add(
                PermissionData(
                    PermissionActionEnum.ADD_ENUM,
                    cardId,
                    PermissionTypeEnum.CARD_ID_ENUM,
                    Calendar
                        .getInstance()
                        .apply { set(Calendar.YEAR, 1970) }
                        .time,
                    Calendar
                        .getInstance()
                        .apply { set(Calendar.YEAR, 3000) }
                        .time,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                )
            )
        }

        // The result arrives later through the updateLockPermission callback, which emits
        // UPDATE_LOCK_PERMISSIONS.
        sdk.updateLockPermission(data, false)
    }

    // Permission container whose SDK hooks are not needed here.
    private class NoopPermissionData : LockPermissionData() {

        /**
         * Does nothing, so the container only carries the permissionData list passed to the SDK.
         */
        override fun findPermission(permissionData: PermissionData) {}

        /**
         * Also does nothing; no position or action is recorded.
         */
        override fun setPermission(
            position: Int,
            actionVal: Int,
            permissionData: PermissionData,
        ) {}
    }
}
