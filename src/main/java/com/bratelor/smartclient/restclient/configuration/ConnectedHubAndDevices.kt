package com.bratelor.smartclient.restclient.configuration

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Required Hub and associated devices info needed for Hub-Connect.
 * @property connectedHubData Hub the subscriber promises that they are paired with currently.
 * @property connectedDeviceIds The Devices the subscriber promises that they are paired with currently.
 */
@Keep
data class ConnectedHubAndDevices(
    val connectedHubData: ConnectedHubData,
    val connectedDeviceIds: List<String>
) : Serializable {
    private companion object {
        /**
         * connectedHubData is serialized with this object, so ConnectedHubData must stay
         * Serializable with a compatible version.
         */
        private const val serialVersionUID = 1L
    }
}
