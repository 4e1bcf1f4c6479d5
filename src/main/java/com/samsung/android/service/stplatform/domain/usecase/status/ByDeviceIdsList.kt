package com.samsung.android.service.stplatform.domain.usecase.status

/**
 * A StatusBase request, unlike ByDeviceIds, which is a StatusMarker.
 */
data class ByDeviceIdsList(
    val deviceIds: List<String>,
) : StatusBase() {
    // Printed under the shorter request name.
    override fun toString() = "ByDeviceIds(deviceIds=$deviceIds)"
}
