package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment

import android.os.Bundle

class CallNotificationLocationPermissionListener(
    private val fragment: CallNotificationSettingFragment,
) : (Boolean) -> Unit {
    /**
     * Sends the result as "location" in the "permission" bundle, then clears the listener so it
     * fires once.
     */
    override fun invoke(isGranted: Boolean) {
        com.bumptech.glide.d_2.m0(
            fragment,
            "permission",
            Bundle().apply {
                putBoolean("location", isGranted)
            },
        )
        fragment.getPermissionComponent().resultListener = {}
    }
}
