package com.bratelor.smartclient.restclient.model.device.presentation.common.automation

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.device.presentation.common.VisibleCondition
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Whether a field here is optional shows in its Kotlin default: exclusions defaults to an empty
 * list, never null.
 */
@Default(key = "exclusion", json = "[]")
@WrappedKeys(originalKeys = arrayOf("displayType", "slider", "list", "textField", "numberField", "multiArgCommand", "dynamicList"), wrapperObjectKey = "display")
data class AutomationAction (

  @c_2("label")
  val label: String,

  @c_2("display")
  val display: AutomationActionDisplay,

  @c_2("emphasis")
  private val _emphasis: Boolean? = null,

  @c_2("capability")
  val capabilityId: String,

  @c_2("version")
  val capabilityVersion: String? = null,

  @c_2("component")
  val componentId: String? = null,

  @c_2("visibleCondition")
  val visibleCondition: VisibleCondition? = null,

  @c_2("exclusion")
  val exclusions: List<Any> = emptyList()

): Serializable {

  companion object {
    /**
     * Keep this at 1L so earlier serialized instances still read back. Changing it, or making
     * incompatible field changes, makes older streams fail with InvalidClassException.
     */
    private const val serialVersionUID = 1L
  }
}
