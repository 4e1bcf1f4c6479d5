/*
 * Handles taps on the watch permission bubble of a WatchSleepFragment, with one listener instance
 * per purpose. Both branches hide the bubble and log the card through DeviceMenuLogger using the
 * fragment's package name and group type; they differ in the follow-up action and in the
 * goToSettings flag, false for dismissing and true for requesting.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.view.View
import app.menu.DeviceMenuLogger

internal class WatchSleepClickListener(val fragment: WatchSleepFragment, val purpose: Int) : View.OnClickListener {


    // Purpose 0 dismisses the permission bubble; any other value requests the permission on the watch.
    override fun onClick(v: View?) {
        // Members below resolve against the fragment, so permissionBubbleView, watchViewModel and
        // configurationMainArgs are the fragment's own.
        with(fragment) {
            when (purpose) {
                0 -> {
                    // Safe call: if the bubble view is null the hide is skipped but the remaining
                    // steps still run.
                    permissionBubbleView?.visibility = View.GONE
                    // Clearing firstLoad is the only extra step of the dismiss path.
                    watchViewModel.firstLoad = false
                    DeviceMenuLogger.showWatchPermissionCard(
                        context = requireContext(),
                        packageName = configurationMainArgs.packageName,
                        groupType = configurationMainArgs.configurationGroupType,
                        goToSettings = false,
                    )
                }

                else -> {
                    permissionBubbleView?.visibility = View.GONE
                    watchViewModel.requestAllowPermissionOnWatch()
                    DeviceMenuLogger.showWatchPermissionCard(
                        context = requireContext(),
                        packageName = configurationMainArgs.packageName,
                        groupType = configurationMainArgs.configurationGroupType,
                        goToSettings = true
                    )
                }
            }
        }
    }
}
