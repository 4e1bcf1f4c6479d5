/*
 * Shows a companion app's launch button and the devices it supports, rebuilt from the
 * activity-scoped view model's uiState. onCreatePreferences reads the package name and device id
 * from the arguments, and onViewCreated finds the button and message view in the host activity
 * before observing the state. Each Success state then configures the button and rebuilds the
 * device list. The package name must be set before any render, because the button text, intent
 * flags and intent extras all depend on it.
 */
package com.samsung.android.service.stplatform.ui.view.companionapps.appdetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.resource.DeviceResources
import com.samsung.android.service.stplatform.ui.viewmodel.companionapps.CompanionAppDetailData
import com.samsung.android.service.stplatform.ui.viewmodel.companionapps.CompanionAppDetailViewModel
import device.DeviceEntity
import display.DeviceIconHelper
import display.IconRequest
import display.TextColorProvider
import navigation.NavigationUtils
import res.DialogStrings
import res.ResourceColors
import res.ResourceDrawables
import res.ResourceIds
import res.ResourceLayouts
import state.ViewState

class CompanionAppDetailFragment : BasePreferenceFragment() {
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * uiState.
     */
    private val viewModel by activityViewModels<CompanionAppDetailViewModel>()
    private lateinit var packageName: String
    private lateinit var deviceId: String
    private lateinit var launchAppButton: Button
    private lateinit var noSupportDevicesTextView: TextView
    /**
     * Lazy because requireContext only succeeds once the fragment is attached.
     */
    private val textColorProvider by lazy { TextColorProvider(requireContext()) }
    override fun onDestroy() {
        // Reads packageName, so it relies on onCreatePreferences having run first.
        NavigationUtils.onScreenDestroyed(requireContext(), packageName)
        super.onDestroy()
    }

    override val pageName: String
        get() = ""

    private fun renderState(data: CompanionAppDetailData) {
        updateLaunchButton(
            data.launchIntent,
            data.deviceResourceList.isNotEmpty(),
            data.supportedDeviceEntityList.isNotEmpty(),
        )
        preferenceScreen.h1()
        populateSupportedDevices(data.deviceResourceList, data.supportedDeviceEntityList)
    }

    private fun observeData() {
        // Only Success states render; any other state leaves the last rendered button and list
        // unchanged.
        observe(viewModel.uiState) { state ->
            if (state is ViewState.Success) {
                renderState(state.data)
            }
        }
    }

    private fun onLaunchClicked(
        intent: Intent?,
        view: View,
    ) {
        // A null intent makes the click do nothing; updateLaunchButton also disables the button in
        // that case.
        if (intent == null) return
        NavigationUtils.onLaunchApp(requireContext(), packageName)
        viewModel.markIntroViewed()
        // Every package except the call app is started with single-top, new-task and clear-top
        // flags; the call app's intent keeps whatever flags it already has.
        if (PackageName.CALL.fullName != packageName) {
            intent.setFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
            )
        }
        startActivity(intent)
        // The host activity closes once the app has been started.
        appCompatActivity.finish()
    }

    private fun updateLaunchButton(
        intent: Intent?,
        isValidPreference: Boolean,
        isCompatibleDeviceAvailable: Boolean,
    ) {
        // Example: a present intent with a non-empty resource list but an empty entity list gives
        // false, so the button is disabled.
        val isEnabled = intent != null && isValidPreference && isCompatibleDeviceAvailable
        if (isEnabled) {
            // The intent from the state is changed in place, so the same object gets the action
            // and extras set again on each render.
            if (packageName == PackageName.CALL.fullName && intent != null) {
                // Launch the call app straight into its configuration UI
                intent.action = "com.samsung.android.service.stplatform.ACTION_LAUNCH_CONFIGURATION_UI"
                intent.putExtra("package_name", packageName)
                intent.putExtra("device_id", deviceId)
            }
        }

        launchAppButton.setText(getLaunchButtonText())
        // The colour depends only on the intent, so a non-null intent with no devices shows the
        // enabled colour on a disabled button.
        launchAppButton.setTextColor(textColorProvider.getColor(getLaunchButtonTextColor(intent)))
        launchAppButton.isEnabled = isEnabled
        launchAppButton.setOnClickListener {
            onLaunchClicked(intent, it)
        }

        // The message depends on the intent alone, not on the device lists.
        noSupportDevicesTextView.visibility = if (intent != null) View.GONE else View.VISIBLE
    }

    @ColorRes
    private fun getLaunchButtonTextColor(intent: Intent?): Int =
        if (intent != null) ResourceColors.launch_app_button_text_enabled_color else ResourceColors.launch_app_button_text_disabled_color

    @StringRes
    private fun getLaunchButtonText(): Int =
        if (packageName == PackageName.WEATHER.fullName || packageName == PackageName.S_WALLET.fullName) {
            DialogStrings.companion_apps_launch_app_button_text_weather
        } else {
            DialogStrings.companion_apps_launch_app_button_text_general
        }

    private fun populateSupportedDevices(
        deviceResourceList: List<DeviceResources>,
        supportedDeviceEntityList: List<DeviceEntity>,
    ) {
        preferenceScreen.h1()
        val category =
            PreferenceCategory(preferenceScreen.context).apply {
                Q0(a0(DialogStrings.companion_app_detail_supported_devices))
            }
        preferenceScreen.Z0(category)

        for (deviceResources in deviceResourceList) {
            val preference =
                Preference(preferenceScreen.context).apply {
                    Q0(a0(deviceResources.defaultDeviceNameResId))
                    L0(false)
                }
            // Matches an entity by the enum name of the resource's device type; the first match
            // wins, and an empty name is passed when none matches.
            val deviceName =
                supportedDeviceEntityList
                    .firstOrNull { it.deviceType == deviceResources.deviceType.name }
                    ?.deviceName ?: ""

            setDeviceIcon(deviceResources.deviceType.name, deviceName, preference)
            category.Z0(preference)
        }
        // Added after the devices category, so it is placed below it.
        preferenceScreen.Z0(createShortcutInfoCategory())
    }

    private fun createShortcutInfoCategory(): PreferenceCategory =
        PreferenceCategory(preferenceScreen.context).apply {
            R0(true)
            E0(ResourceLayouts.common_description_preference_layout)
            P0(DialogStrings.companion_app_detail_shortcut_device_info_text)
        }

    private fun setDeviceIcon(
        deviceType: String,
        deviceName: String,
        preference: Preference,
    ) {
        // The icon is assigned later through the load callback rather than returned.
        IconRequest(requireContext())
            .setDefaultIcon(DeviceIconHelper.getDefaultIconResId(deviceType))
            .setDeviceName(deviceName)
            .load { preference.icon = it }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        launchAppButton = appCompatActivity.findViewById(ResourceIds.launch_app_button)
        noSupportDevicesTextView = appCompatActivity.findViewById(ResourceIds.no_support_devices_text_view)
        setDivider(getThemedDrawable(ResourceDrawables.common_preference_list_divider))
        preferenceScreen.u0(15)
        observeData()
    }

    override fun onCreatePreferences(
        savedInstanceState: Bundle?,
        rootKey: String?,
    ) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        // Throws if the package_name argument is missing.
        packageName = arguments?.getString("package_name")!!
        // Optional; it is empty when absent and is only used as an extra on the call app's intent.
        deviceId = arguments?.getString("device_id") ?: ""
    }
}
