/*
 * Serves the raw Binder protocol of the compat interface: onTransact reads arguments from the
 * parcel in a fixed order for each transaction code and answers through the reply parcel. START
 * builds one Injectors instance whose data sources all later calls use, and CLOSE or
 * releaseResources tear it down. Each monitoring code registers a client callback, cancels the
 * previous job for that code and launches a new coroutine on the given dispatcher. That coroutine
 * forwards each result to the callback as text or a Bundle. Results arrive later, so the reply
 * only signals that the request was taken.
 */
package com.samsung.android.sdk.stkit.compat

import android.content.Context
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import com.samsung.android.sdk.stkit.datasource.Injectors
import com.samsung.android.service.stplatform.communicator.Request
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * BrateLorKitCompatServiceBinder is an internal class that manages the binding to the BrateLor service. It
 * handles the lifecycle of coroutines, manages service connections, and facilitates communication.
 *
 */
internal class BrateLorKitCompatServiceBinder(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher
) : Binder(), IInterface {

    /**
     * Null until START and again after CLOSE; requests reach it through safe calls, so before
     * START they send no IPC request.
     */
    private var dataSource: Injectors? = null

    /**
     * One job per monitoring kind; a new request of the same kind cancels the stored job before
     * launching another.
     */
    private var supportedStatusJob: Job? = null
    private var dataUpdatesJob: Job? = null
    private var deviceStatusJob: Job? = null

    /**
     * Replaced on every matching request; running coroutines read these fields when they send, so
     * a job still running delivers to the newest callback.
     */
    @JvmField var supportedStatusCallback: DataCallback? = null
    @JvmField var dataUpdatesCallback: DataCallback? = null
    @JvmField var deviceStatusCallback: BundleCallbackProxy? = null

    init {
        attachInterface(this, DESCRIPTOR)
    }

    override fun asBinder(): IBinder {
        return this
    }

    /**
     * Also called by the service on unbind; nulling dataSource lets a later START build a fresh
     * Injectors, and IS_INITIALIZED reports 0 until then.
     */
    fun releaseResources() {
        supportedStatusJob?.cancel()
        dataUpdatesJob?.cancel()
        deviceStatusJob?.cancel()
        dataSource?.close()
        dataSource = null
    }

    override fun onTransact(code: Int, data: Parcel, replyOrNull: Parcel?, flags: Int): Boolean {
        // One-way calls pass no reply parcel, so a throwaway one is obtained to keep the writes
        // below from failing on null.
        val reply = replyOrNull ?: Parcel.obtain()
        // Only the user transaction range (1 to 0x00ffffff) carries the interface token; system
        // codes such as INTERFACE_TRANSACTION do not, so they skip the check.
        if (code in 0x00000001..0x00ffffff) {
            data.enforceInterface(DESCRIPTOR)
        }

        when (code) {
            IBinder.INTERFACE_TRANSACTION -> {
                reply.writeString(DESCRIPTOR)
                return true
            }

            // A second START while a data source exists only writes the reply; the channel is
            // opened and the status logged before the field is set.
            START -> {
                if (dataSource == null) {
                    val retData = Injectors(context)
                    retData.ipcIF.openChannel()
                    retData.binder.notifyStatus()
                    dataSource = retData
                }
                reply.writeNoException()
                return true
            }

            CLOSE -> {
                releaseResources()
                reply.writeNoException()
                return true
            }

            // Reply layout is the no-exception header followed by 1 when START has built a data
            // source, else 0.
            IS_INITIALIZED -> {
                reply.writeNoException()
                reply.writeInt(if (dataSource != null) 1 else 0)
                return true
            }

            // Takes one callback binder. Statuses come from the generic data source's flow,
            // SupportedStatusCollector drops every state but LoadedState, and each loaded status
            // is sent as its toString text.
            GET_DATA_SUPPORTED_STATUS -> {
                supportedStatusCallback = DataCallbackStub.asInterface(data.readStrongBinder())
                supportedStatusJob?.cancel()
                dataSource?.let {
                    // A fresh scope is made for each request, so cancelling the stored job is the
                    // only way this collection stops.
                    val scope = CoroutineScope(dispatcher)
                    supportedStatusJob = scope.launch {
                        it.genericDataSource.monitorElementSupportedStatus().collect(
                            SupportedStatusCollector(FlowCollector { status ->
                                (supportedStatusCallback as DataCallbackProxy?)?.sendString(status.toString())
                            })
                        )
                    }
                } ?: run {
                    // Without a data source the feature is reported as unsupported
                    (supportedStatusCallback as DataCallbackProxy?)?.sendString("false")
                }
                reply.writeNoException()
                return true
            }

            // Follows the supported-status pattern, but with no data source nothing is sent; an
            // update without a Bundle reaches the callback as the text "null".
            GET_DATA_UPDATES -> {
                dataUpdatesCallback = DataCallbackStub.asInterface(data.readStrongBinder())
                dataUpdatesJob?.cancel()
                dataSource?.let {
                    val scope = CoroutineScope(dispatcher)
                    dataUpdatesJob =
                        scope.launch {
                            it.devicesDataSource?.startMonitoringDataUpdates { update ->
                                (dataUpdatesCallback as DataCallbackProxy?)?.sendString(update.toString())
                            }
                        }
                }
                reply.writeNoException()
                return true
            }

            GET_DEVICE_STATUS_CHANGE -> {
                // Argument order is the device id list, then the callback binder; a null list
                // throws here.
                val deviceIdList = data.createStringArrayList()!!
                val binder = data.readStrongBinder()
                // A callback object in this process is used directly; a remote one is wrapped in a
                // new proxy that keeps its binder.
                val callback =
                    (binder.queryLocalInterface("com.samsung.android.sdk.stkit.compat.IBundleCallback")
                            as? BundleCallbackProxy)
                        ?: BundleCallbackProxy().also {
                            it.binder = binder
                        }
                deviceStatusJob?.cancel()
                deviceStatusCallback = callback
                dataSource?.let {
                    val scope = CoroutineScope(dispatcher)
                    deviceStatusJob =
                        scope.launch {
                            it.devicesDataSource?.startMonitoringStatus(deviceIdList) { status ->
                                deviceStatusCallback?.sendBundle(Bundle().apply {
                                    // Each status map becomes a Bundle of string entries, one
                                    // putString per key.
                                    status.forEach { (key, value) -> putString(key, value) }
                                })
                            }
                        }
                }
                reply.writeNoException()
                return true
            }

            // Acts only while a device status job exists: it sends the cancel request, which also
            // drops the IPC callback stored under main code 512, then cancels the job; the field
            // is cleared in every case.
            REMOVE_DEVICE_STATUS_CHANGE_LIST -> {
                deviceStatusJob?.let {
                    dataSource?.let { dataSource ->
                        dataSource.devicesDataSource?.let { devicesDataSource ->
                            // Same main code as the device status request
                            val cancelRequest =
                                Request(
                                    512,
                                    8,
                                    null as Bundle?
                                )
                            // The true flag makes cancelRequest also send this request to the
                            // service, not only forget the callback.
                            devicesDataSource.ipcIF.cancelRequest(cancelRequest, true)
                        }
                    }
                    it.cancel()
                }
                deviceStatusJob = null
                reply.writeNoException()
                return true
            }

            PERFORM_DEVICE_EXPLORE -> {
                // Argument order is the configuration string, the level, then the callback binder;
                // a null string or callback throws.
                val configurationData = data.readString()!!
                val level = data.readInt()
                val callbackBinder = data.readStrongBinder()
                val callback = DataCallbackStub.asInterface(callbackBinder)!!
                // Level 0 sends "1" as the group id and any other level sends none; for example,
                // level 2 gives null.
                val text = if (level == 0) "1" else null
                // The result is sent as text, so a missing data source or a null answer arrives as
                // "null".
                CoroutineScope(dispatcher).launch {
                    val result = dataSource?.configurationDataSource
                        ?.measureConfigurationData(configurationData, text)
                    (callback as DataCallbackProxy).sendString(result.toString())
                }
                reply.writeNoException()
                return true
            }

            // Argument order is the data type, a presence flag, the Bundle when that flag is
            // nonzero, then the callback binder.
            CONTROL_THINGS -> {
                val dataType = data.readString()!!
                val bundle = if (data.readInt() != 0) {
                    Bundle.CREATOR.createFromParcel(data)
                } else Bundle()
                val callbackBinder = data.readStrongBinder()
                val callback =
                    DataCallbackStub.asInterface(callbackBinder) as DataCallback
                CoroutineScope(dispatcher).launch {
                    val result = dataSource?.genericDataSource?.controlThings(dataType, bundle)
                    (callback as DataCallbackProxy).sendString(result.toString())
                }
                reply.writeNoException()
                // The reply echoes the input Bundle behind the non-null marker 1, while the real
                // result goes to the callback later.
                reply.writeInt(1)
                bundle.writeToParcel(reply, 1)
                return true
            }
        }
        // Unknown codes fall through to Binder's default handling, which returns false for codes
        // it does not know.
        return super.onTransact(code, data, reply, flags)
    }

    internal companion object {
        /**
         * Transaction codes a client must use; they start at 1, inside the range where the
         * interface token is enforced.
         */
        internal const val START: Int = 1
        internal const val CLOSE: Int = 2
        internal const val IS_INITIALIZED: Int = 3
        internal const val GET_DATA_SUPPORTED_STATUS: Int = 4
        internal const val GET_DATA_UPDATES: Int = 5
        internal const val GET_DEVICE_STATUS_CHANGE: Int = 6
        internal const val REMOVE_DEVICE_STATUS_CHANGE_LIST: Int = 7
        internal const val PERFORM_DEVICE_EXPLORE: Int = 8
        internal const val CONTROL_THINGS: Int = 9
        internal const val DESCRIPTOR: String = "com.samsung.android.sdk.stkit.compat.ISTKitInteractionService"
    }
}
