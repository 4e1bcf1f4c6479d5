/*
 * Base fragment for configuration screens that turns shared app-state flows into dialogs and
 * navigation. onViewCreated restores the state machine type and then calls observeData, which
 * passes successful privacy-policy results to the subclass's applyPrivacyPolicyStatus and reacts
 * to a blocked ST app by redirecting or showing a blocking dialog. A successful true app-update
 * result shows an update dialog. Each dialog field holds the last dialog shown by its show method,
 * which the matching dismiss method closes.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.main.fragment

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.view.configuration.BasicDialogLauncher
import com.samsung.android.service.stplatform.ui.viewmodel.common.AppCommonViewModel
import com.samsung.android.service.stplatform.util.PackageUtil
import dialog.AbstractDialog
import app.logging.Logger
import navigation.DeepLinkNavigator
import state.ViewState

abstract class ConfigurationBaseFragment : BaseFragment() {
    private val appCommonViewModel: AppCommonViewModel by viewModels()
    private var noDeviceDialog: AbstractDialog? = null
    private var ppDialog: AbstractDialog? = null
    /**
     * Set only in onViewCreated; it stays -1 when there is no saved bundle, but a bundle without
     * the key gives 0 because Bundle.getInt defaults to 0.
     */
    var stateMachineType = -1
        private set

    // A blocked ST app sends the user to parental care when it is installed, otherwise a blocking dialog is shown
    private fun handleStAppBlockState() {
        if (PackageUtil.isPackageInstalled(requireContext(), "com.samsung.android.app.parentalcare")) {
            DeepLinkNavigator.navigateToParentalCare(requireContext())
            requireActivity().finishAfterTransition()
        } else BasicDialogLauncher.showChildAccountBlockDialog(requireActivity()) { requireActivity().finish() }
    }

    fun dismissNoDeviceDialog() = noDeviceDialog?.dismiss()
    fun dismissPpDialog() = ppDialog?.dismiss()

    fun launchStAppMain() {
        val context = requireContext()
        context.startActivity(Intent(Intent.ACTION_MAIN).apply {
            // createRelative prefixes the package name to the leading-dot class, so the target is
            // that package's ui.SCMainActivity.
            component = ComponentName.createRelative(PackageName.ST_APP.fullName, ".ui.SCMainActivity")
            // CLEAR_TASK only takes effect together with NEW_TASK, so the main activity starts in
            // a fresh task with any existing one cleared.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    fun observeData(stateMachineType: Int) {
        // Collection runs only while the lifecycle is at least CREATED; non-success states are
        // logged and otherwise ignored.
        collectOnState(appCommonViewModel.ppFlow, Lifecycle.State.CREATED) {
            Logger.log("Privacy Policy agreement status : $it")
            (it as? ViewState.Success)?.let { data -> applyPrivacyPolicyStatus(data.value, stateMachineType) }
        }

        collectFlow(appCommonViewModel.stAppBlockFlow) {
            Logger.log("ST App block status : $it")
            // Only a Success carrying true acts; false or any other state is just logged.
            if (it is ViewState.Success && it.value) handleStAppBlockState()
        }
    }

    /**
     * Receives the agreement flag and the type that was passed to observeData.
     */
    abstract fun applyPrivacyPolicyStatus(ppAgreed: Boolean, stateMachineOrdinal: Int)

    fun finishWithResult(resultCode: Int, data: Intent?) {
        // The result is set before finish so the calling activity receives it.
        requireActivity().setResult(resultCode, data)
        requireActivity().finish()
    }

    fun showNoDeviceDialog(noSupportedDevice: Boolean = false) {
        // A stored dialog is dismissed first, then a new dialog is shown and its reference kept.
        noDeviceDialog?.dismiss(false)
        noDeviceDialog = if (noSupportedDevice) BasicDialogLauncher.showNoSupportedDeviceDialog(requireActivity())
            else BasicDialogLauncher.showNoDeviceDialog(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stateMachineType = savedInstanceState?.getInt("state_machine_type") ?: -1
        Logger.log("stateMachineType $stateMachineType")
        observeData(stateMachineType)

        observeFlow(appCommonViewModel.appUpdates) {
            // As with the block flow, only Success(true) shows the update dialog.
            if (it is ViewState.Success && it.value) BasicDialogLauncher.showAppUpdateDialog(requireActivity())
        }
    }

    fun showPpDialog() {
        // Same rule as showNoDeviceDialog: a stored dialog is dismissed, then a new one is shown.
        ppDialog?.dismiss(false)
        ppDialog = BasicDialogLauncher.showPPAgreeDialog(requireActivity()) {
            appCommonViewModel.agreePrivacyPolicy()
        }
    }
}
