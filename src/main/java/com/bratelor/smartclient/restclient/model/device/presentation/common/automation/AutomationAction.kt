/*
 * Holds one automation action, with field names mapped to JSON keys through Gson's SerializedName.
 * The action points at a capability by id, with an optional version and component. Its display
 * property holds one AutomationActionDisplay variant.
 */
package com.bratelor.smartclient.restclient.model.device.presentation.common.automation

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.device.presentation.common.VisibleCondition
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The key exclusion is the SerializedName of exclusions, and the JSON "[]" matches that property's
 * emptyList() default.
 */
@Default(key = "exclusion", json = "[]")
@WrappedKeys(originalKeys = arrayOf("displayType", "slider", "list", "textField", "numberField", "multiArgCommand", "dynamicList"), wrapperObjectKey = "display")
data class AutomationAction (

  @SerializedName("label")
  val label: String,

  @SerializedName("display")
  val display: AutomationActionDisplay,

  @SerializedName("emphasis")
  private val _emphasis: Boolean? = null,

  @SerializedName("capability")
  val capabilityId: String,

  @SerializedName("version")
  val capabilityVersion: String? = null,

  @SerializedName("component")
  val componentId: String? = null,

  @SerializedName("visibleCondition")
  val visibleCondition: VisibleCondition? = null,

  @SerializedName("exclusion")
  val exclusions: List<Any> = emptyList()

): Serializable {

  /**
   * A private const in a companion object compiles to a static field on the outer class, which is
   * where Java serialization looks for serialVersionUID.
   */
  companion object {
    private const val serialVersionUID = 1L
  }
}
