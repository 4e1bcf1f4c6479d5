/*
 * Describes one capability command sent to a device component, which defaults to "main" when the
 * caller omits it.
 */
package com.samsung.android.service.stplatform.entity.execute

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class CapabilityExecutionData(
  @SerializedName("capability") @Expose val capability: String,
  @SerializedName("command") @Expose val command: String,
  @Transient val argument: Map<String, String>,
  val component: String = "main"
) {
  // Serialized under "argument" in place of the argument map
  @SerializedName("argument") @Expose var argumentForLogging: List<String>? = null
}
