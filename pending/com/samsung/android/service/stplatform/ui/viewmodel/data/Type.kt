package com.samsung.android.service.stplatform.ui.viewmodel.data

/**
 * Type
 * - UI View Item type
 */
enum class Type {
    /**
     * DeviceItem uses GROUP_TITLE and CapabilityItem uses CAPABILITY_ITEM.
     */
    GROUP_TITLE,
    SCENE_ITEM,
    COLOR_ITEM,
    CAPABILITY_ITEM,
    STATUS_LIGHT_ITEM,
}
