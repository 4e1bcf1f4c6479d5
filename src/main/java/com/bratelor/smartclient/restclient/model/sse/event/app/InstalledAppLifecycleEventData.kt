package com.bratelor.smartclient.restclient.model.sse.event.app

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import java.io.Serializable

/**
 * Data model for events related to an installed app's lifecycle events
 *
 * @property id Id of the event
 * @property locationId The location id
 * @property installedAppId Id of the installed app
 * @property templateAppId Id of the app (which is the same accross the installations for the app)
 * @property type Lifecycle type of event
 * @property _error Optional error object that could provide additional information about the error
 */
data class InstalledAppLifecycleEventData(
    @SerializedName("eventId")
    override val id: String?,
    @SerializedName("locationId")
    val locationId: String?,
    @SerializedName("installedAppId")
    val installedAppId: String,
    @SerializedName("appId")
    val templateAppId: String,
    @SerializedName("lifecycle")
    val type: Lifecycle.Type,
    @SerializedName("error")
    private val _error: Lifecycle.Error? = null
) : EventData {
    /**
     * The error details of an [Lifecycle.Type.ERROR] event; null when the event carries none.
     */
    val error: Lifecycle.Error?
        get() = _error

    /**
     * Sealed class to categorize an event's lifecycle type.
     *
     */
    sealed class Lifecycle : Serializable {
        /**
         * Data class that provides additional information on one of the
         * [InstalledAppLifecycleEventData.Lifecycle.Type.ERROR] lifecycle event type
         * received
         *
         * @property code The string representation of the error code.
         * @property message an human readable error message describing what went
         * wrong
         * @property target a string describing what kind of element genereated this
         * error
         * @property details A list of more details associated to this error.
         */
        @Default(json = "[]", key = "details")
        data class Error(
            @SerializedName("code")
            val code: String,
            @SerializedName("message")
            val message: String,
            @SerializedName("target")
            val target: String,
            @SerializedName("details")
            val details: List<Error> = emptyList()
        ) : Lifecycle() {
            /**
             * Error keeps its own version id, separate from Lifecycle's. Both must stay 1 for
             * stored errors, including nested details, to read back.
             */
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * Enum representation of the lifecycle type of event
         *
         */
        @Enumerable(defaultName = "unknown")
        enum class Type {
            @SerializedName("CREATE")
            CREATE,
            @SerializedName("DELETE")
            DELETE,
            @SerializedName("ERROR")
            ERROR,
            @SerializedName("INSTALL")
            INSTALL,
            @SerializedName("OTHER")
            OTHER,
            @SerializedName("UPDATE")
            UPDATE,
            UNKNOWN
        }

        /**
         * Lifecycle is the Serializable supertype of Error, so this id is also checked whenever an
         * Error is deserialized.
         */
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Version id of the outer event class for Java serialization. Keep it at 1 so earlier
     * serialized events still load.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
