/*
 * Shows the debug settings preferences behind a PIN dialog that back presses and outside taps
 * cannot dismiss. onCreatePreferences picks the preference XML by build type, fills in the device
 * summary and keeps four preferences in public fields. DebugSettingsObserveData writes stored
 * values into those fields, and PinDialogClickListener reads them back when saving. observeData
 * needs the view lifecycle, so it can only run after the view exists.
 */
package com.samsung.android.service.stplatform.ui.companionapps.debug.view

import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.ui.companionapps.debug.viewmodel.DebugSettingsViewModel
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Fragment for the debug settings preference screen.
 * It displays device information and allows configuration of various debug options, including the
 * IoT server and test modes.
 */
@AndroidEntryPoint
class DebugSettingsFragment : Hilt_DebugSettingsFragment() {

    /**
     * Scoped to this fragment; PinDialogClickListener reaches it through the fragment to save.
     */
    val viewModel: DebugSettingsViewModel by viewModels()

    /**
     * These stay null when the chosen XML lacks the key, and every reader accesses them with ?.
     */
    var iotServerPreference: ListPreference? = null
    var ppTestModePreference: SwitchPreference? = null
    var airPurifierTestModePreference: SwitchPreference? = null
    var scpmTestModePreference: SwitchPreference? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the preferences hidden while the PIN dialog is shown; this method never makes them
        // visible again.
        view.visibility = View.INVISIBLE

        val passcodeBuilder = AlertDialog.Builder(requireActivity())
        val inputView = EditText(requireActivity())
        inputView.setSingleLine()
        inputView.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        lp.apply {
            // Margins on LayoutParams are in pixels, so the inset changes with screen density.
            leftMargin = 50
            rightMargin = 50
        }
        inputView.layoutParams = lp
        val container = FrameLayout(requireActivity())
        container.addView(inputView)

        // With setCancelable(false), OK or Cancel are the only ways out. Cancel passes
        // FINISH_ACTIVITY, and PinDialogClickListener then finishes the activity.
        passcodeBuilder
            .setTitle("Debug Settings")
            .setMessage("Enter PIN code")
            .setPositiveButton(
                requireActivity().getString(android.R.string.ok),
                PasscodeConfirmListener(this, inputView, requireActivity()),
            )
            .setNegativeButton(
                requireActivity().getString(android.R.string.cancel),
                PinDialogClickListener(requireActivity(), FINISH_ACTIVITY),
            )
            .setCancelable(false)
            .setView(container)
            .show()
    }

    /** Shows the stored debug settings in the preferences once the PIN is accepted. */
    fun observeData() {
        // Collects only while the view is at least STARTED, stops when the view is destroyed, and
        // wraps each state in a new DebugSettingsObserveData.
        viewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state -> DebugSettingsObserveData(this).emit(state) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Non-user builds get the full preference XML, and all other builds get the _user variant.
        if (DeviceCapabilityUtil.isNonUserBuild()) {
            addPreferencesFromResource(R.xml.debug_settings_preference)
        } else {
            addPreferencesFromResource(R.xml.debug_settings_preference_user)
        }

        val context = requireContext()
        val type =
            if (DeviceCapabilityUtil.hasSepLiteFeature(context)) "SEP Lite" else "SEP"
        // Example: device name Phone without SEP Lite gives "Phone (SEP)", then a new line with
        // "OneUI Version : " and the version code. A missing device_name is concatenated as the
        // text null.
        findPreference<Preference>("device_info")?.let { preference ->
            preference.summary = Settings.Global.getString(context.contentResolver, "device_name") +
                " ($type)\nOneUI Version : " + DeviceCapabilityUtil.getSemVersionCode(context)
        }

        findPreference<ListPreference>("iot_server_config")?.let { preference ->
            iotServerPreference = preference
        }

        findPreference<SwitchPreference>("pp_test_mode")?.let { preference ->
            ppTestModePreference = preference
        }

        findPreference<SwitchPreference>("air_purifier_test_mode")?.let { preference ->
            airPurifierTestModePreference = preference
        }

        findPreference<SwitchPreference>("scpm_test_mode")?.let { preference ->
            scpmTestModePreference = preference
        }
    }

    companion object {
        /**
         * FINISH_ACTIVITY must differ from SAVE_AND_FINISH in PinDialogClickListener, since any
         * other value finishes the activity.
         */
        private const val FINISH_ACTIVITY = 1
    }
}
