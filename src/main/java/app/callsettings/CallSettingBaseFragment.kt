/*
 * Base preference fragment for call settings that saves and restores callDeviceListComponent with
 * the fragment's instance state and starts from an empty preference screen. Subclasses must assign
 * callDeviceListComponent before a save or a non-null restore happens, or the lateinit access
 * throws. All three overrides are final, so subclasses cannot change this order.
 */
package app.callsettings

import android.os.Bundle
import app.logging.RegistryHolder
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationBaseFragment
import com.samsung.android.service.stplatform.ui.configuration.MiscResources
import com.samsung.android.service.stplatform.ui.configuration.call.view.component.CallDeviceListComponent

abstract class CallSettingBaseFragment : ConfigurationBaseFragment() {
    lateinit var callDeviceListComponent: CallDeviceListComponent

    final override fun onSaveInstanceState(outState: Bundle) {
        // The component writes into the same bundle before super stores the fragment's own state.
        callDeviceListComponent.saveState(outState)
        RegistryHolder.logger.log("onSaveInstanceState")
        super.onSaveInstanceState(outState)
    }

    final override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        RegistryHolder.logger.log("onViewStateRestored")
        // The bundle is null on first creation, so there is nothing to restore.
        if (savedInstanceState != null) {
            callDeviceListComponent.restoreState(savedInstanceState)
        }
    }

    final override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The empty screen is loaded before super runs.
        addPreferencesFromResource(MiscResources.preference_empty_screen)
        super.onCreatePreferences(savedInstanceState, rootKey)
    }
}
