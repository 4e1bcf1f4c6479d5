/*
 * Lists the group kinds CapabilityGroup branches on; CONTROL_DEVICE reaches only its else
 * branches.
 */
package com.samsung.android.service.stplatform.ui.common.entity

enum class CapabilityGroupType {
    NO_GROUP, TURN_ON, TURN_OFF, OPEN, CLOSE,
    ADJUST_SHADE_LEVEL, CONTROL_DEVICE,
    SEND_NOTIFICATION, BRIGHTEN_GRADUALLY, DIM_GRADUALLY
}
