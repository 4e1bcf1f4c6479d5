package com.bratelor.smartclient.restclient.model.device

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.model.device.category.DeviceCategory
import java.io.Serializable

/**
 * Representation for a component in Device.
 * @param id Unique ID for the component
 * @param label User-defined label for a component
 * @param capabilities Lists of capabilities supported by this component
 */
@Default(json = "[]", key = Component.KEY_CATEGORIES)
data class Component(
        @SerializedName(KEY_ID)
        val id: String,
        @SerializedName(KEY_LABEL)
        val label: String? = null,
        @SerializedName(KEY_CAPABILITIES)
        val capabilities: List<Capability>,
        @SerializedName(KEY_CATEGORIES)
        val categories: List<DeviceCategory> = emptyList(),
        @SerializedName(KEY_RESTRICTIONS)
        val restrictions: Restrictions? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L

        /**
         * These are the JSON field names, so changing one changes what is read and written.
         */
        private const val KEY_ID = "id"
        private const val KEY_LABEL = "label"
        private const val KEY_CAPABILITIES = "capabilities"
        /**
         * The class-level Default names this key with json [], in step with the emptyList default
         * for a missing categories array.
         */
        private const val KEY_CATEGORIES = "categories"
        private const val KEY_RESTRICTIONS = "restrictions"
    }
}
