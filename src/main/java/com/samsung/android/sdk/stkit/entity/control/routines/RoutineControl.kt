/*
 * Wraps a routine, picking an AutomationControl or a SceneControl from the routine's isAutomation
 * flag and handing buildControlData to it. enable and disable reach the inner control only for
 * automations and do nothing for scenes.
 */
package com.samsung.android.sdk.stkit.entity.control.routines

import android.os.Bundle

import com.samsung.android.sdk.stkit.entity.control.BaseControl
import com.samsung.android.sdk.stkit.entity.control.ControlMeta
import com.samsung.android.sdk.stkit.entity.control.DataType
import com.samsung.android.sdk.stkit.entity.control.DeviceType
import com.samsung.android.sdk.stkit.entity.vo.Routine

/**
 * Routine control
 * 
 *
 * @property isAutomation true means automation, else scene
 * @see com.samsung.android.sdk.stkit.entity.control.routines.AutomationControl
 * @see com.samsung.android.sdk.stkit.entity.control.routines.SceneControl
 */
@ControlMeta(dataType = DataType.Automation, deviceType = DeviceType.Automation)
class RoutineControl private constructor(routineId: String, private val isAutomation: Boolean): BaseControl() {

    companion object {
        /**
         * Create new RoutineControl
         * 
         * @param routine
         * @return RoutineControl
         */
        @JvmStatic
        fun makeNew(routine: Routine) = RoutineControl(routine.id, routine.isAutomation)
    }

    /**
     * The casts in enable and disable depend on this holding an AutomationControl whenever
     * isAutomation is true.
     */
    var control : BaseControl = if (isAutomation) AutomationControl.makeNew(routineId) else SceneControl.makeNew(routineId)

    /**
     * Build control data
     * 
     * @return Bundle
     */
    override fun buildControlData(): Bundle = control.buildControlData()

    /**
     * Disable only automation
     * 
     */
    fun disable() {
        if(isAutomation) (control as AutomationControl).disable()
    }

    /**
     * Enable only automation
     * 
     */
    fun enable() {
        if(isAutomation) (control as AutomationControl).enable()
    }

    /**
     * Copies the inner control's dataType and deviceType so this wrapper reports the same types as
     * the control it forwards to; it must stay below control's declaration so control already
     * exists.
     */
    init {
        dataType = control.dataType
        deviceType = control.deviceType
    }
}
