package com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ledlight

data class LedLightSelectionMenuData(
    val ledRoomDataList: List<LedLightRoomData>,
    val isMainSwitchOn: Boolean
) {
    override fun toString(): String {
        // Room entries print through LedLightRoomData.toString, so their names also pass through
        // LogMask.name.
        return "LedLightSelectionMenuData(ledRoomDataList=$ledRoomDataList, isMainSwitchOn=$isMainSwitchOn)"
    }
}
