/*
 * Forwards a permission result to its fragment as the "permission" result with a "location"
 * boolean, then resets the permission callback to a no-op, so one result is forwarded.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment

import android.os.Bundle
import androidx.fragment.app.setFragmentResult

class CallNotificationLocationPermissionListener(
    private val fragment: CallNotificationSettingFragment,
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        fragment.setFragmentResult(
            "permission",
            Bundle().apply {
                putBoolean("location", isGranted)
            },
        )
        fragment.getPermissionComponent().resultCallback = {}
    }
}
