/*
 * Models the ways an automation action can be shown, as a sealed hierarchy with one data class per
 * input kind plus an Unknown singleton. Each variant reports its kind through getType, which
 * returns a fixed Type constant, so callers can branch on the enum rather than test classes. The
 * data classes map JSON keys through SerializedName, and every variant sets serialVersionUID 1L
 * for Java serialization.
 */
package com.bratelor.smartclient.restclient.model.device.presentation.common.automation

import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import com.bratelor.smartclient.restclient.model.device.presentation.common.DevicePresentationAlternative
import com.bratelor.smartclient.restclient.model.device.presentation.common.DevicePresentationValueType
import com.bratelor.smartclient.restclient.model.device.presentation.common.SupportedValues
import com.google.gson.annotations.SerializedName
import java.io.Serializable

sealed class AutomationActionDisplay : Serializable {

  /**
   * There is one value per variant, but the names differ from the class names: OptionList reports
   * LIST and MultiArgumentCommand reports MULTIPLE_ARGUMENT_COMMAND.
   */
  enum class Type {
    DYNAMIC_LIST,
    LIST,
    MULTIPLE_ARGUMENT_COMMAND,
    NUMBER_FIELD,
    SLIDER,
    TEXT_FIELD,
    UNKNOWN
  }

  companion object {
    private const val serialVersionUID = 1L
  }

  /**
   * Each subclass overrides this with a constant, so the result never depends on the fields that
   * were read.
   */
  abstract fun getType(): Type

  /**
   * The key alternatives is the SerializedName of the alternatives property, and "[]" matches its
   * emptyList() default.
   */
  @Default(key = "alternatives", json = "[]")
  data class DynamicList (

    @SerializedName("command")
    private val commandName: String? = null,

    @SerializedName("argumentType")
    private val argumentType: DevicePresentationValueType? = null,

    @SerializedName("alternatives")
    private val alternatives: List<DevicePresentationAlternative> = emptyList(),

    @SerializedName("supportedValues")
    val supportedValues: SupportedValues

  ): AutomationActionDisplay() {

    companion object {
      private const val serialVersionUID = 1L
    }

    /**
     * The type is a constant, not a constructor property, so the data class leaves it out of equals,
     * hashCode, copy and toString, and an instance that Gson reads without the constructor has it.
     */
    override fun getType(): Type = Type.DYNAMIC_LIST
  }

  /**
   * The arguments are typed List<Any>, so their element types are whatever the deserializer
   * produces. The list is private, and only commandName is exposed.
   */
  data class MultiArgumentCommand (

    @SerializedName("command")
    val commandName: String,

    @SerializedName("arguments")
    private val arguments: List<Any>

  ): AutomationActionDisplay() {

    companion object {
      private const val serialVersionUID = 1L
    }

    override fun getType(): Type = Type.MULTIPLE_ARGUMENT_COMMAND
  }

  data class NumberField (

    @SerializedName("command")
    val commandName: String,

    @SerializedName("range")
    private val _range: List<Double>? = null,

    @SerializedName("unit")
    val unit: String? = null,

    @SerializedName("argumentType")
    private val argumentType: DevicePresentationValueType? = null,

    @SerializedName("supportedValues")
    val supportedValues: String? = null

  ): AutomationActionDisplay() {

    companion object {
      private const val serialVersionUID = 1L
    }

    /**
     * Built again on every read from the first two entries of _range. A list shorter than two
     * throws IndexOutOfBoundsException, and extra entries are ignored. Example: [0.0, 100.0]
     * gives the range 0.0..100.0.
     */
    val range: ClosedFloatingPointRange<Double>?
      get() = _range?.let { it[0]..it[1] }

    override fun getType(): Type = Type.NUMBER_FIELD
  }

  data class OptionList (

    @SerializedName("alternatives")
    val alternatives: List<DevicePresentationAlternative>,

    @SerializedName("command")
    private val commandName: String? = null,

    @SerializedName("supportedValues")
    private val supportedValues: String? = null,

    @SerializedName("argumentType")
    private val argumentType: DevicePresentationValueType? = null

  ): AutomationActionDisplay() {

    companion object {
      private const val serialVersionUID = 1L
    }

    override fun getType(): Type = Type.LIST
  }

  /**
   * This has the same default as DynamicList: alternatives with "[]", matching the emptyList()
   * default of the last property.
   */
  @Default(key = "alternatives", json = "[]")
  data class Slider  (

    @SerializedName("command")
    val commandName: String,

    @SerializedName("step")
    val step: Double? = null,

    @SerializedName("range")
    val _range: List<Double>,

    @SerializedName("unit")
    val unit: String? = null,

    @SerializedName("argumentType")
    private val argumentType: DevicePresentationValueType? = null,

    @SerializedName("supportedValues")
    val supportedValues: String? = null,


    @SerializedName("alternatives")
    val alternatives: List<DevicePresentationAlternative> = emptyList()

  ): AutomationActionDisplay() {

    companion object {
      private const val serialVersionUID = 1L
    }

    /**
     * Unlike NumberField.range, this is typed non-null because _range is non-null. The same
     * first-two-entries rule applies: [10.0, 30.0] gives 10.0..30.0, and a shorter list throws
     * IndexOutOfBoundsException.
     */
    val range: ClosedFloatingPointRange<Double>
      get() = _range.let { it[0]..it[1] }

    override fun getType(): Type = Type.SLIDER
  }

  data class TextField (

    @SerializedName("command")
    val commandName: String,

    @SerializedName("range")
    private val _range: List<Double>? = null,

    @SerializedName("argumentType")
    private val argumentType: DevicePresentationValueType? = null

  ): AutomationActionDisplay() {

    companion object {
      private const val serialVersionUID = 1L
    }

    override fun getType(): Type = Type.TEXT_FIELD
  }

  /**
   * A stateless singleton for the UNKNOWN type. It holds no fields, so every unknown display is
   * this one instance.
   */
  object Unknown: AutomationActionDisplay() {

    private const val serialVersionUID = 1L

    override fun getType(): Type = Type.UNKNOWN

    /**
     * Java deserialization calls readResolve and uses its result, so reading a serialized Unknown
     * returns this same object and checks such as == Unknown still hold.
     */
    private fun readResolve(): Any = Unknown
  }
}
