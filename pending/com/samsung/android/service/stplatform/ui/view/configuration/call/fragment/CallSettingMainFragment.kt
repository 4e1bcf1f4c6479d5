/*
 * Builds a call settings screen from a header preference for the call package and a device list
 * component, and ties the view model and device registration to the lifecycle. The view model is
 * released on each pause and the device is registered again on each resume. A permission denial
 * still marks the view ready, so the screen is shown without the permission.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.call.fragment

import android.app.Activity
import base.SceneService
import calls.CallSettingDeviceEntry
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.view.configuration.call.component.CallDeviceListComponent
import com.samsung.android.service.stplatform.ui.view.configuration.main.component.ConfigurationHeaderComponent
import com.samsung.android.service.stplatform.util.PermissionChecker
import app.logging.Logger
import resources.R

class CallSettingMainFragment : SceneService() {

    /**
     * The header is added before the device list, so it stays above it on the screen.
     */
    override fun onCreatePreferences() {
        addAppDescriptionComponent()
        addCallDeviceListComponent()
    }

    override fun onBackPressed() {
        // Reports a cancel result to the calling activity and closes it, rather than popping a
        // back stack.
        requireActivity().setResult(Activity.RESULT_CANCELED)
        requireActivity().finish()
    }

    override fun onPause() {
        // Release happens before super.onPause, and onResume registers the device again, so each
        // pause and resume cycle pairs up.
        viewModel.release()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        CallSettingDeviceEntry.registerDevice(requireContext())
    }

    /**
     * When not denied, the permission is checked again: a grant calls onPermissionAvailable,
     * otherwise the request repeats. A denial skips the request and only calls prepareView.
     */
    override fun onPermissionResult(isPermissionDenied: Boolean, requestCode: Int) {
        if (!isPermissionDenied) {
            if (PermissionChecker.checkPermission(requireContext())) {
                onPermissionAvailable()
            } else {
                requestPermission()
            }
        } else {
            prepareView()
        }
    }

    private fun addAppDescriptionComponent() {
        Logger.log("addAppDescriptionComponent")
        preferenceScreen.apply {
            addPreference(
                ConfigurationHeaderComponent(
                    fragment = this@CallSettingMainFragment,
                    packageName = PackageName.CALL.fullName,
                    appSubGroup = ConfigurationGroupType.NotDefined
                ).build()
            )
        }
    }

    private fun addCallDeviceListComponent() {
        Logger.log("addCallDeviceListComponent")
        addComponent(CallDeviceListComponent(this))
        preferenceScreen.addPreference(viewModel.preferenceComponent)
    }

    private fun prepareView() {
        Logger.log("prepareView")
        // Reached only on the denial path, so the view is marked ready even without the
        // permission.
        viewModel.setViewReady(true)
    }

    override fun getTitle(): String {
        return getString(R.string.call_settings_ui_title)
    }
}
