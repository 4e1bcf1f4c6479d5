/*
 * Holds a Gson-serialized enable flag and a device id list; restore takes the other flag outright
 * but only appends ids, never removing any already held.
 */
package com.samsung.android.service.stplatform.entity.configuration

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ConfigurationEvreVexControlDevice(
    @SerializedName("isEnabled")
    @Expose
    var isEnabled: Boolean = false,

    @SerializedName("enabledDeviceIds")
    @Expose
    val enabledDeviceIds: MutableList<String> = mutableListOf()

) {

    fun restore(o: ConfigurationEvreVexControlDevice) {
        isEnabled = o.isEnabled
        // Example: holding [a] and given [a, b], the list ends as [a, b].
        o.enabledDeviceIds.forEach { changedDeviceId ->
            if (!enabledDeviceIds.contains(changedDeviceId)) {
                enabledDeviceIds.add(changedDeviceId)
            }
        }
    }

}
