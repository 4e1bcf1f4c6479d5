/*
 * Builds a preference screen of debug options that stays hidden behind a PIN prompt. The
 * preferences are inflated and bound to fields when the screen is created. Once the view exists,
 * it is made invisible and the PIN dialog opens. A correct PIN reveals the view and starts the
 * view model, whose Success states are copied into the four preferences; a wrong PIN or cancel
 * closes the host activity. The host later calls saveSettings, which reads the current preference
 * values back into a data object for the view model.
 */
package com.samsung.android.service.stplatform.ui.view.companionapps.debug

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import com.samsung.android.service.stplatform.ui.viewmodel.common.debug.DebugSettingsData
import com.samsung.android.service.stplatform.ui.viewmodel.common.debug.DebugSettingsViewModel
import com.samsung.android.service.stplatform.util.DeviceFeatures
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resources.R
import viewstate.ViewState

@AndroidEntryPoint
class DebugSettingsFragment : PreferenceFragmentCompat() {
    private val viewModel by viewModels<DebugSettingsViewModel>(ownerProducer = { this })
    /**
     * These fields are bound in onCreatePreferences, so each key must be present in the preference
     * XML. Otherwise the field stays unset, and reading it in observeData or saveSettings throws.
     */
    lateinit var iotServerConfigPreference: ListPreference
    lateinit var ppTestModePreference: SwitchPreference
    lateinit var airPurifierTestModePreference: SwitchPreference
    lateinit var scpmTestModePreference: SwitchPreference

    override fun onCreatePreferences(
        savedInstanceState: Bundle?,
        rootKey: String?,
    ) {
        addPreferencesFromResource(R.xml.debug_settings_preference)
        // Must run after the XML is added, because it looks up the device_info preference inside
        // it.
        updateDeviceInfo()

        findPreference<ListPreference>("iot_server_config")?.let {
            iotServerConfigPreference = it
        }

        findPreference<SwitchPreference>("pp_test_mode")?.let {
            ppTestModePreference = it
        }

        findPreference<SwitchPreference>("air_purifier_test_mode")?.let {
            airPurifierTestModePreference = it
        }

        findPreference<SwitchPreference>("scpm_test_mode")?.let {
            scpmTestModePreference = it
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Content stays hidden until the PIN is accepted.
        view.visibility = View.INVISIBLE
        showPinDialog()
    }

    private fun updateDeviceInfo() {
        val isSep = DeviceFeatures.isSep(requireContext())
        val label =
            when {
                isSep -> "SEP"
                else -> "SEP Lite"
            }
        findPreference<Preference>("device_info")?.summary =
            "${DeviceFeatures.getDeviceName(requireContext())} ($label)" +
                "\nOneUI Version : ${DeviceFeatures.getOneUiVersion(requireContext())}"
    }

    private fun observeData() {
        viewModel.start()
        // Collection runs only while the view lifecycle is at least STARTED, and it is cancelled
        // with the view's lifecycle scope. Only Success states update the preferences; any other
        // state is ignored.
        viewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state ->
                when (state) {
                    is ViewState.Success -> {
                        val data = state.data
                        iotServerConfigPreference.value = data.iotServerConfig
                        ppTestModePreference.isChecked = data.ppTestMode
                        airPurifierTestModePreference.isChecked = data.airPurifierTestMode
                        scpmTestModePreference.isChecked = data.scpmTestMode
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Takes the values as the user last left them on screen, not the ones last received from the
     * view model.
     */
    fun saveSettings() {
        viewModel.saveAndFinalize(
            DebugSettingsData(
                iotServerConfig = iotServerConfigPreference.value,
                ppTestMode = ppTestModePreference.isChecked,
                airPurifierTestMode = airPurifierTestModePreference.isChecked,
                scpmTestMode = scpmTestModePreference.isChecked,
            ),
        )
    }

    private fun showPinDialog() {
        val activity = requireActivity()
        val editText =
            EditText(activity).apply {
                setSingleLine()
                // The password variation masks the typed PIN.
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        // Margins are in pixels. They take effect because the EditText sits inside
                        // a FrameLayout container rather than being the dialog view itself.
                        leftMargin = 50
                        rightMargin = 50
                    }
            }

        // The dialog is not cancelable, so back or an outside tap cannot dismiss it and the user
        // must choose OK or cancel. On OK, checkUnlockCode decides the outcome: true reveals the
        // content, while false closes the whole activity, so there is no retry.
        val builder =
            AlertDialog
                .Builder(activity)
                .setTitle("Debug Settings")
                .setMessage("Enter PIN code")
                .setPositiveButton(activity.getString(android.R.string.ok)) { _, _ ->
                    if (viewModel.checkUnlockCode(editText.text.toString())) {
                        showContentView()
                    } else {
                        activity.finish()
                    }
                }.setNegativeButton(activity.getString(android.R.string.cancel)) { _, _ ->
                    activity.finish()
                }.setCancelable(false)

        val container = FrameLayout(activity)
        container.addView(editText)

        builder.setView(container).create().show()
    }

    private fun showContentView() {
        // Undoes the INVISIBLE set in onViewCreated, then starts loading data into the
        // preferences.
        view?.visibility = View.VISIBLE
        observeData()
    }
}
