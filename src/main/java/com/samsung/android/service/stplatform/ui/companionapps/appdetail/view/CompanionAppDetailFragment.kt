/*
 * Shows a companion app's detail screen as a preference list, plus a launch button and a "no
 * supported devices" text that live in the host activity's layout. onCreatePreferences reads the
 * package name and device id arguments. onViewCreated finds the activity's views and observes the
 * activity-scoped view model. Each Loaded state sets up the button's text, color, enabled flag and
 * click target, then rebuilds the whole preference screen. onResume sends a screen-view analytics
 * log when the package has an entry in the companion app registry.
 */
package com.samsung.android.service.stplatform.ui.companionapps.appdetail.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.preference.PreferenceCategory
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.view.widget.CustomIconPreference
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel.CompanionAppDetailViewModel
import com.samsung.android.service.stplatform.util.SalogInitializer
import logging.CompanionAppRegistry
import androidx.appcompat.content.res.AppCompatResources
import com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel.CompanionAppDetailData
import dagger.hilt.android.AndroidEntryPoint
import helper.ActivityHelper
import app.logging.RegistryHolder
import app.resources2.ColorRes
import app.resources2.DimenIds
import app.resources2.DrawableIds
import app.resources2.IdRes
import app.resources2.LayoutRes
import app.resources2.StringIds
import app.analytics.SaLogHelper
import app.support.AppContextHolder

@AndroidEntryPoint
internal class CompanionAppDetailFragment : Hilt_CompanionAppDetailFragment() {

    override fun getTitle(): String = ""

    /**
     * Scoped to the host activity, so this fragment shares the view model's state with the
     * activity instead of owning it.
     */
    private val viewModel: CompanionAppDetailViewModel by activityViewModels()

    private lateinit var packageName: String
    private lateinit var deviceId: String

    private lateinit var launchAppButton: Button
    private lateinit var noSupportDevicesTextView: TextView
    /**
     * Lazy because requireContext only works once the fragment is attached; its first use is
     * inside the state observer.
     */
    private val textColorProvider by lazy { AppContextHolder(requireContext()) }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        // The !! makes a missing package_name argument throw, while a missing device_id falls back
        // to an empty string.
        packageName = arguments?.getString("package_name")!!
        deviceId = arguments?.getString("device_id").orEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These views come from the activity's layout, not the fragment's; the cast throws if the
        // activity is not an AppCompatActivity, and the !! throws if the view is absent.
        launchAppButton = (requireActivity() as AppCompatActivity).findViewById<Button>(IdRes.launch_app_button)!!
        noSupportDevicesTextView = (requireActivity() as AppCompatActivity).findViewById<TextView>(IdRes.no_support_devices_text_view)!!
        setDivider(AppCompatResources.getDrawable(requireContext(), DrawableIds.common_preference_list_divider))
        // Only Loaded states are handled, and other states leave the screen unchanged; the value
        // cast throws if the payload is not CompanionAppDetailData.
        observeStateOnStarted(viewModel.uiState) { state ->
            if (state is Loaded<*>) (state.value as CompanionAppDetailData).apply {
                val launchIntent = this.launchIntent
                val hasSupportedDevices = supportedDevices.isNotEmpty()
                val hasDevices = devicesList.isNotEmpty()
                // All three conditions must hold. With an intent and supported devices but an
                // empty devicesList, the button is disabled, yet its color and the hint below
                // still follow launchIntent alone.
                val isLaunchable = (launchIntent != null) && hasSupportedDevices && hasDevices

                // isLaunchable guarantees a non-null intent here. The same intent object that the
                // click listener starts is changed in place to the configuration action and
                // carries this fragment's package name and device id.
                if (isLaunchable && packageName == PackageName.CALL.fullName) {
                    launchIntent.apply {
                        action = "com.samsung.android.service.stplatform.ACTION_LAUNCH_CONFIGURATION_UI"
                        putExtra("package_name", packageName)
                        putExtra("device_id", deviceId)
                    }
                }

                // The height and padding are set only in split-screen; otherwise the layout's own
                // values stay.
                if (ActivityHelper.isSplitScreen(requireActivity())) {
                    launchAppButton.layoutParams.height =
                        ActivityHelper.getDimensionPixelSize(requireContext(), DimenIds.intro_setup_button_height_split_screen)

                    // Use the split-screen vertical spacing for the button's parent layout
                    (launchAppButton.parent as? ConstraintLayout)?.apply {
                        setPadding(
                            paddingLeft,
                            ActivityHelper.getDimensionPixelSize(requireContext(), DimenIds.intro_setup_button_vertical_spacing_split_screen),
                            paddingRight,
                            ActivityHelper.getDimensionPixelSize(requireContext(), DimenIds.intro_setup_button_vertical_spacing_split_screen),
                        )
                    }
                }

                launchAppButton.apply {
                    // Both WEATHER and S_WALLET pick the weather button text; every other package
                    // gets the general text.
                    val showWeatherInfo =
                        packageName == PackageName.WEATHER.fullName ||
                            packageName == PackageName.S_WALLET.fullName

                    setText(
                        if (showWeatherInfo) {
                            StringIds.companion_apps_launch_app_button_text_weather
                        } else {
                            StringIds.companion_apps_launch_app_button_text_general
                        },
                    )

                    setTextColor(
                        textColorProvider.context.getColor(
                            if (launchIntent != null) {
                                ColorRes.launch_app_button_text_enabled_color
                            } else {
                                ColorRes.launch_app_button_text_disabled_color
                            },
                        ),
                    )
                    isEnabled = isLaunchable
                    // The listener captures this state's intent, and a null intent makes a click
                    // do nothing.
                    setOnClickListener { _ ->
                        launchIntent?.let {
                            startActivity(launchIntent)
                        }
                    }
                }
                noSupportDevicesTextView.visibility = if (launchIntent != null) View.GONE else View.VISIBLE

                // Clearing first means each Loaded state rebuilds the list rather than appending
                // duplicate categories.
                preferenceScreen.removeAll()
                PreferenceCategory(preferenceScreen.context, null).apply {
                    title = getString(StringIds.companion_app_detail_supported_devices)
                    // The category joins the screen before its children are added, so each child
                    // attaches to a group already in the hierarchy.
                    this@CompanionAppDetailFragment.preferenceScreen.addPreference(this)

                    supportedDevices.forEach { supportedDevice ->
                        var iconUrl = ""
                        val preference = CustomIconPreference(requireContext(), "")
                        this.addPreference(preference)
                        preference.title = getString(supportedDevice.defaultDeviceNameResId)
                        preference.isSelectable = false
                        // The first device whose deviceType string equals the enum name supplies
                        // iconUrl; no match or a null URL leaves it empty.
                        devicesList
                            .find { device -> device.deviceType == supportedDevice.deviceType.name }
                            ?.let { device -> iconUrl = device.coloredIconUrl ?: "" }

                        val deviceType = supportedDevice.deviceType.name

                        // The device type's own icon; the cloud's icon at iconUrl is not fetched here.
                        RegistryHolder.logger.d("$deviceType icon: $iconUrl")
                        preference.setIcon(supportedDevice.colorIconResId)
                    }
                }

                // Added after the devices category, so the description appears last.
                preferenceScreen.apply screen@{
                    PreferenceCategory(context, null).apply {
                        layoutResource = LayoutRes.common_description_preference_layout
                        setTitle(StringIds.companion_app_detail_shortcut_device_info_text)
                        this@screen.addPreference(this)
                    }
                }
            }
        }
    }

    override fun onResume() {
        val context = requireContext()
        // -1 marks a package missing from the registry, and in that case no log is sent at all.
        val screenNameResId = CompanionAppRegistry.companionApps[packageName]?.nameResId ?: -1
        if (screenNameResId != -1) {
            val screenId = context.getString(screenNameResId)
            SalogInitializer.analyticsClient?.let { analyticsClient ->
                // Screen view log: page name, log type and timestamp
                val log = HashMap<String, String>()
                // An empty screen name leaves "pn" unset, so the check below also skips "t". The
                // log is still sent with only "ts".
                if (TextUtils.isEmpty(screenId)) {
                    SaLogHelper.logError("Failure to set Screen View : Screen name cannot be null.")
                } else {
                    log["pn"] = screenId
                }
                if (TextUtils.isEmpty(log["pn"])) {
                    SaLogHelper.logError("Failure to build Log : Screen name cannot be null")
                } else {
                    log["t"] = "pv"
                }
                log["ts"] = System.currentTimeMillis().toString()
                // A new HashMap copy of the log is sent.
                analyticsClient.sendLog(HashMap(log))
            }
            // Written even when no analytics client is set, as long as the package had a name
            // resource.
            RegistryHolder.logger.debug("sendScreenViewLog : [screenID] $screenId")
        }
        // The superclass's onResume runs after the screen-view log is handled.
        super.onResume()
    }
}
