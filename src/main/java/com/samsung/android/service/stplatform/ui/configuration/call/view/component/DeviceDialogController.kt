/*
 * Reacts to a ui state by showing or hiding a loading dialog, a device-limit snackbar and a device
 * dialog, and may start a permission check. As a Function4 it can be passed wherever a
 * four-argument callback is expected, with the two lambdas supplied by the caller. Both dialogs
 * are built once, kept in fields and shown again only when not already visible, so repeated states
 * don't stack dialogs. Any state other than Loaded is ignored.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.view.component

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import app.support.SnackbarPresenter
import com.samsung.android.service.stplatform.ui.common.view.dialog.ShowLoadingDialog
import com.samsung.android.service.stplatform.ui.common.view.dialog.SupportedDevicesDialog
import com.samsung.android.service.stplatform.ui.common.view.permission.PermissionStateUtils
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.StringResources
import com.samsung.android.service.stplatform.ui.configuration.call.viewmodel.CallSettingUIEvent
import com.samsung.android.service.stplatform.ui.configuration.call.viewmodel.CallViewModelState
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.BasicDialogLauncher
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.EmptyRunnable
import kotlin.jvm.functions.Function4
import kotlin.math.min

class DeviceDialogController(val fragment: PreferenceFragmentCompat) :
    Function4<BaseViewModel, Boolean, () -> Unit, () -> Unit, Unit> {

    /**
     * Built on the first muted Loaded state and reused after that; it is dismissed but never set
     * back to null.
     */
    var progressDialog: ShowLoadingDialog? = null
    var permissionDialog: SupportedDevicesDialog? = null

    override fun invoke(
        uiState: BaseViewModel,
        isPrivacyPolicyAgreed: Boolean,
        blinkDeviceMenu: () -> Unit,
        doPermissionCheck: () -> Unit
    ) {
        // Only Loaded states act; any other state leaves dialogs and lambdas untouched.
        if (uiState is Loaded<*>) {
            val isCallMuted = CallViewModelState.isCallMuted
            // When not muted, any loading dialog is dismissed and the caller's blink lambda runs.
            if (!isCallMuted) {
                progressDialog?.dismiss()
                blinkDeviceMenu()
            } else {
                if (progressDialog == null) {
                    val dialog = ShowLoadingDialog(fragment.requireActivity() as AppCompatActivity)
                    // min(20000, 10000) is 10000, the value given to showDelayMillis.
                    dialog.showDelayMillis = min(20000L, 10000L)
                    dialog.showDelayAction = EmptyRunnable()
                    dialog.showCancellable(false, null)
                    progressDialog = dialog
                }
                // takeIf skips show() while the dialog is already on screen, so a repeated muted
                // state does not show it twice.
                progressDialog?.takeIf { !it.isShowing }?.apply { progressDialog?.show() }
            }

            if (CallViewModelState.isCallActive) {
                // The count 5 picks the plural form and is also passed as the format argument.
                val quantityString = fragment.resources.getQuantityString(StringResources.toast_message_device_limit_exceed, 5, 5)
                SnackbarPresenter.showSnackbar(fragment.requireActivity(), quantityString, false)
            }

            // The device dialog follows the agreement flag: dismissed when not agreed, made once
            // and shown when agreed.
            if (!isPrivacyPolicyAgreed) {
                permissionDialog?.dismiss()
            } else {
                if (permissionDialog == null) {
                    permissionDialog = BasicDialogLauncher.showNoDeviceDialog(fragment.requireActivity() as AppCompatActivity)
                }
                permissionDialog?.takeIf { !it.isShowing }?.apply { permissionDialog?.show() }
            }

            // Runs only when not muted, not agreed and permission 0 is unmet; 0 is the same id the
            // component passes to PermissionComponent.
            if (!isCallMuted && !isPrivacyPolicyAgreed && !PermissionStateUtils.isPermissionSatisfied(fragment.requireContext(), 0)) {
                doPermissionCheck()
            }
        }
    }
}
