/*
 * Builds the call-settings screen and ties it to a CallDeviceListComponent. setupPreferences adds
 * a package description and a hidden device header category, which the component keeps. The list
 * is prepared only after onPrivacyPolicyStatusChanged reports agreement. Without agreement, child
 * accounts go to the main activity and other accounts see the privacy policy dialog. onStop saves
 * the chosen devices, and onResume sends a screen-view analytics event.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.view.fragment

import android.app.Activity
import android.text.TextUtils
import app.analytics.SaLogHelper
import app.callsettings.CallSettingBaseFragment
import app.logging.RegistryHolder
import app.resources6.StringResourceIds2
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.view.component.PackageDescriptionComponent
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.call.view.component.CallDeviceListComponent
import com.samsung.android.service.stplatform.ui.configuration.call.view.component.DeviceListClickListener
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.DeviceHeaderPreferenceCategory
import com.samsung.android.service.stplatform.util.SalogInitializer
import com.samsung.android.service.stplatform.util.SamsungAccountUtils
import java.util.HashMap

class CallSettingMainFragment : CallSettingBaseFragment() {

    override fun getTitle() = getString(StringResourceIds.call_settings_ui_title)

    override fun setupPreferences() {
        RegistryHolder.logger.d("addAppDescriptionComponent")
        preferenceScreen.addPreference(
            PackageDescriptionComponent(
                parentFragment = this,
                packageName = PackageName.CALL.fullName,
                configurationGroupType = ConfigurationGroupType.NotDefined
            ).createPreference()
        )
        RegistryHolder.logger.d("addCallDeviceListComponent")
        // The component is created here, so later callbacks that use it, such as prepareView and
        // onStop, rely on setupPreferences having run first.
        callDeviceListComponent = CallDeviceListComponent(this)
        val screen = preferenceScreen
        val component = callDeviceListComponent
        // The click listener wraps the same component, so a header click collects from that
        // component's device view model.
        val category = DeviceHeaderPreferenceCategory(
            component.fragment.requireContext(),
            DeviceListClickListener(component)
        )
        // Added hidden; this method never makes it visible.
        category.isVisible = false
        // Stored on the component before it is added, so deviceListPreference can return it.
        component.deviceHeaderCategory = category
        screen.addPreference(category)
    }

    override fun onSetupComplete() {
        requireActivity().apply {
            // Setup completion closes the activity with RESULT_CANCELED instead of returning a
            // result.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onPrivacyPolicyStatusChanged(status: Int, isAgreed: Boolean) {
        when {
            !isAgreed -> {
                // Child accounts are not shown the privacy policy dialog; they are sent to the
                // main activity instead.
                if (SamsungAccountUtils.isChildAccount(requireContext())) {
                    openMainActivity()
                } else {
                    showPrivacyPolicyDialog()
                }
            }

            else -> {
                RegistryHolder.logger.d("prepareView")
                // Only the agreed branch reaches here, so isAgreed is always true when passed.
                callDeviceListComponent.prepareView(isAgreed)
            }
        }
    }

    override fun onStop() {
        // Runs whenever the screen leaves, so the devices chosen on it are stored.
        callDeviceListComponent.callSettingViewModel.value.updateCallSettingData()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        val screenId = StringResourceIds2.call_setting_screen
        // -1 counts as no screen id, and then neither the event nor the debug line is sent.
        if (screenId != -1) {
            val screenName = context.getString(screenId)
            // Screen view analytics event
            val saLogHelper = SalogInitializer.analyticsClient
            if (saLogHelper != null) {
                val log = HashMap<String, String>()
                // An empty name is logged as an error, but the event is still sent. Neither pn nor
                // t is set, so the map holds only ts.
                if (TextUtils.isEmpty(screenName)) {
                    SaLogHelper.logError("Failure to set Screen View : Screen name cannot be null.")
                } else {
                    log["pn"] = screenName
                }
                if (TextUtils.isEmpty(log["pn"])) {
                    SaLogHelper.logError("Failure to build Log : Screen name cannot be null")
                } else {
                    log["t"] = "pv"
                }
                // Milliseconds since the epoch, as decimal text.
                log["ts"] = System.currentTimeMillis().toString()
                // A new HashMap copy is passed, so the client gets its own map rather than the
                // local one.
                saLogHelper.sendLog(HashMap(log))
            }
            RegistryHolder.logger.d("sendScreenViewLog : [screenID] $screenName")
        }
    }
}
