/*
 * Base fragment for configuration screens that, once its view exists, subscribes to three flows of
 * an AppCommonViewModel. Privacy policy results are handed to the subclass through
 * onPrivacyPolicyStatusChanged, a blocked state ends the activity or shows a block dialog, and an
 * update flag shows an update dialog. Helper methods launch the main activity in a fresh task and
 * show the block and privacy dialogs, caching each dialog in a field so it is created only once.
 */
package com.samsung.android.service.stplatform.ui.configuration

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.view.dialog.AppUpdateDialog
import com.samsung.android.service.stplatform.ui.common.view.dialog.BaseDialog
import com.samsung.android.service.stplatform.ui.common.view.dialog.PrivacyPolicyDialog
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.common.AppCommonViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.BasicDialogLauncher
import com.samsung.android.service.stplatform.util.PackageInfoUtil
import emoji.AuthUtils
import app.logging.Logger

abstract class ConfigurationBaseFragment : HiltBaseConfigurationFragment() {
    /**
     * Stays -1 until onViewCreated runs, and -1 is also the value used when there is no saved
     * bundle.
     */
    protected var stateMachineType: Int = -1
    private val viewModel by viewModels<AppCommonViewModel>()
    var privacyPolicyDialog: PrivacyPolicyDialog? = null
    var blockDialog: BaseDialog? = null

    abstract fun onPrivacyPolicyStatusChanged(stateMachineType: Int, agreed: Boolean)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bundle, as on first creation, falls back to -1.
        stateMachineType = savedInstanceState?.getInt("state_machine_type") ?: -1
        Logger.log("stateMachineType $stateMachineType")
        // The observer keeps the type read at subscription time
        val currentStateMachineType = stateMachineType

        with(viewModel) {
            ppAgreementFlow.observeState(
                state = Lifecycle.State.CREATED
            ) { status ->
                Logger.log("Privacy Policy agreement status : $status")
                if (status is Loaded<*>) {
                    // The value is cast to Boolean, so a Loaded value of any other type throws
                    // ClassCastException here.
                    onPrivacyPolicyStatusChanged(currentStateMachineType, status.value as Boolean)
                }
            }
            stBlockFlow.observeStateOnStarted { status ->
                Logger.log("ST App block status : $status")
                // Comparing with true means a null or false value does nothing.
                if (status is Loaded<*> && status.value == true) {
                    // When that package is installed, auth is cleared and the activity closes with
                    // no dialog; otherwise it closes only after the dialog's callback runs.
                    if (PackageInfoUtil.isPackageInstalled(requireContext(), "com.samsung.android.app.parentalcare")) {
                        AuthUtils.clearAuth(requireContext());
                        requireActivity().finishAfterTransition()
                    } else {
                        BasicDialogLauncher.showChildAccountBlockDialog(requireActivity()) {
                            requireActivity().finish()
                        }
                    }
                }
            }

            appUpdateFlow.collectLatest { status ->
                if (status is Loaded<*> && status.value == true) {
                    AppUpdateDialog(requireActivity()).show()
                }
            }
        }
    }

    fun openMainActivity() {
        val targetContext = requireContext()
        // createRelative prepends the package to the leading-dot class name, and CLEAR_TASK with
        // NEW_TASK starts the activity in a new, emptied task.
        val intent = Intent(Intent.ACTION_MAIN)
            .setComponent(
                ComponentName.createRelative(
                    PackageName.ST_APP.fullName,
                    ".ui.SCMainActivity"
                )
            )
            .setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            )

        targetContext.startActivity(intent)
    }

    fun showBlockDialog() {
        // The launcher runs only when no dialog is cached yet, and the dialog it returns is stored
        // for the next call.
        blockDialog?.showCancellable(cancelable = false) ?:
            BasicDialogLauncher.showNoSupportedDeviceDialog(requireActivity()).run { blockDialog = this }
    }

    fun showPrivacyPolicyDialog() {
        privacyPolicyDialog?.showCancellable(false) ?: BasicDialogLauncher.showPPAgreeDialog(
            requireActivity()
        ) {
            // This callback only records agreement, and the subclass hears the result through the
            // ppAgreementFlow observer.
            viewModel.agreePrivacyPolicy()
        }.run { privacyPolicyDialog = this }
    }
}
