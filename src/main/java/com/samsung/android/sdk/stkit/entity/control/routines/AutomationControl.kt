/*
 * Builds the request that enables or disables one automation by its id. The id and action sit in a
 * nested Automation object; enable and disable only change that action, and buildControlData turns
 * the object into JSON inside a Bundle. The last enable or disable before building wins, and
 * "enable" is sent if neither is called.
 */
package com.samsung.android.sdk.stkit.entity.control.routines

import android.os.Bundle

import androidx.annotation.Keep

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.samsung.android.sdk.stkit.entity.control.BaseControl
import com.samsung.android.sdk.stkit.entity.control.ControlMeta
import com.samsung.android.sdk.stkit.entity.control.DataType
import com.samsung.android.sdk.stkit.entity.control.DeviceType

/**
 * AutomationControl
 *
 * @constructor Create empty Automation control
 * @param automationId automation id
 *
 * @see com.samsung.android.sdk.stkit.entity.control.routines.RoutineControl
 */
@ControlMeta(dataType = DataType.Automation, deviceType = DeviceType.Automation)
class AutomationControl private constructor(automationId: String) : BaseControl() {
    /**
     * Gson reads these fields by reflection, so the class is kept from code shrinking, and the
     * SerializedName values fix the JSON keys.
     */
    @Keep
    class Automation {

        @SerializedName("automationId")
        var automationId: String? = null
        @SerializedName("userAction")
        var userAction: String = ENABLE
    }

    companion object {
        /**
         * create new AutomationControl
         *
         * @param automationId automation id
         * @return AutomationControl
         */
        @JvmStatic
        fun makeNew(automationId: String) = AutomationControl(automationId)

        private const val DISABLE = "disable"
        private const val ENABLE = "enable"
    }

    private val automation = Automation()

    internal fun makeNewBundle() = Bundle()

    /**
     * disable this automation
     *
     */
    fun disable() {
        automation.userAction = DISABLE
    }

    /**
     * enable this automation
     *
     */
    fun enable() {
        automation.userAction = ENABLE
    }

    /**
     * Build control data
     *
     * @return Bundle
     */
    override fun buildControlData(): Bundle {
        val bundle = makeNewBundle()
        // For id "a1" after disable(), value holds {"automationId":"a1","userAction":"disable"}.
        bundle.putString("value", GsonBuilder().create().toJson(automation))
        bundle.putString("device_type", deviceType.name)
        return bundle
    }

    /**
     * Runs after automation is created because it is declared below it; moved above, it would
     * touch an uninitialized property.
     */
    init {
        automation.automationId = automationId
    }
}
