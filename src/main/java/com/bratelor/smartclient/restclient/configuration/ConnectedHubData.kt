package com.bratelor.smartclient.restclient.configuration

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Information needed for Hub-Connect.
 * @property hubIdentifier
 * Together with the locationId, this uniquely identifies the Hub.
 *
 * Two use cases:
 *
 * 1) For a physical connected Hub, this will be the id (unique platform identifier),
 * and locationId will be used to uniquely identify the physical Hub.
 * This can be used to support the case when you may switch locationId to access the physical Hub.
 * The locationId is the unique location id that the physical Hub is associated to
 * (as reported by the platform).
 *
 * 2) For a non-connected Hub (aka embedded Hub), this will be the vendorId (unique vendor identifier),
 * and locationId will be used to uniquely identify the embedded Hub.
 * This can be used to support the case when you may need additional embedded Hubs in any location.
 * The locationId can be any location that you would like to associate to the embedded Hub.
 *
 * @property hubBaseUrl For a physical hub, it is the platformDNS where the client hub is managed.
 * @property hubAccessToken The Hub's access token to talk to a given platformDNS.
 * @property isEmbedded True if non-connected Hub aka embedded Hub.
 * @property locationId For a physical Hub, it's the locationId where the physical hub is located.
 * Alternatively, for an embedded Hub, this can be any location selected by the subscriber.
 */
@Keep
data class ConnectedHubData(
    val hubIdentifier: String,
    val hubBaseUrl: String,
    val hubAccessToken: String,
    val isEmbedded: Boolean,
    val locationId: String
) : Serializable {
    /**
     * Serialization, equals, hashCode and the generated toString all cover every field,
     * hubAccessToken included. Java deserialization does not run the constructor, so a field added
     * later reads back as null or false from older data rather than any Kotlin default. The fixed
     * serialVersionUID only keeps older data readable while existing fields keep their names and
     * types.
     */
    private companion object {
        private const val serialVersionUID = 1L
    }
}
