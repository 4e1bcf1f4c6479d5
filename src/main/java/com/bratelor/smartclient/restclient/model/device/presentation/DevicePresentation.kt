/*
 * Holds the presentation data of one device as read from JSON by Gson, each constructor parameter
 * bound to a JSON key through SerializedName. Only presentationId, dashboard and automation are
 * public; the other fields are private, so outside code sees them only through the generated
 * data-class members.
 */
package com.bratelor.smartclient.restclient.model.device.presentation

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.model.device.presentation.common.automation.DevicePresentationAutomation
import com.bratelor.smartclient.restclient.model.device.presentation.common.dashboard.DevicePresentationDashboard
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Lists the JSON text [] for the keys icons, detailView, dpInfo and language, which are the four
 * List fields below.
 */
@Default.Container(
    Default(json = "[]", key = "icons"),
    Default(json = "[]", key = "detailView"),
    Default(json = "[]", key = "dpInfo"),
    Default(json = "[]", key = "language")
)
/**
 * Of the four lists, only dpInfo has no Kotlin default value, so Kotlin callers must always pass
 * it.
 */
data class DevicePresentation(

    @SerializedName("manufacturerName")
    private val manufacturerName : String,

    @SerializedName("presentationId")
    val presentationId : String,

    @SerializedName("offlineMessage")
    private val offlineMessage : String,

    @SerializedName("version")
    private val version : String? = null,

    @SerializedName("iconUrl")
    private val iconUrl : String? = null,

    @SerializedName("icons")
    private val icons: @JvmSuppressWildcards List<Any> = listOf(),

    @SerializedName("dashboard")
    val dashboard : DevicePresentationDashboard? = null,

    @SerializedName("detailView")
    private val detailViews: @JvmSuppressWildcards List<Any> = listOf(),

    @SerializedName("automation")
    val automation : DevicePresentationAutomation? = null,

    @SerializedName("dpInfo")
    private val dpInfo: @JvmSuppressWildcards List<Any>,

    @SerializedName("language")
    private val languages: @JvmSuppressWildcards List<Any> = listOf()

) : Serializable {

    companion object {
        private const val serialVersionUID : Long = 1
    }

}
