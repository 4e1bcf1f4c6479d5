/*
 * Gson-serialized automation rule record tied to a location; only its enable flag can change after
 * construction.
 */
package com.samsung.android.service.stplatform.entity.configuration

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ConfigurationRule(
    @SerializedName("type")
    @Expose
    val type: String,

    @SerializedName("automationId")
    @Expose
    val automationId: String,

    @SerializedName("locationId")
    @Expose
    val locationId: String,

    @SerializedName("userAction")
    @Expose
    val userAction: String,

    @SerializedName("isEnabled")
    @Expose
    var isEnabled: Boolean,
) {

    fun restore(o: ConfigurationRule) {
        // A rule with a different automationId is ignored, so only the enabled state of the same
        // automation is copied.
        if (automationId != o.automationId) return
        isEnabled = o.isEnabled
    }

}
