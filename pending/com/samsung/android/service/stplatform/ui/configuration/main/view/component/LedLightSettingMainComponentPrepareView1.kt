/*
 * Rebuilds the LED light setting entry from a view-model state. It resolves the menu data, shows
 * or hides the category, and creates a new switch preference wired to the component's click and
 * change listeners. It then adds that preference to the category and passes the checked state and
 * summary to the component's updateSwitch.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.ledlight.LedLightMenuData
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.CustomSeslSwitchPreference
import app.logging.RegistryHolder

internal class LedLightSettingMainComponentPrepareView(
    private val component: LedLightSettingMainComponent,
) : Function1<BaseViewModel<*>, Unit> {

    override operator fun invoke(uiState: BaseViewModel<*>) {
        RegistryHolder.logger.log("uiState: $uiState")
        component.ledLightSettingPreferenceCategory.R()

        // Any state other than Loaded falls back to default data built from the default
        // description and two false flags. A Loaded value that is not LedLightMenuData throws
        // ClassCastException.
        val menuData = when (uiState) {
            is Loaded -> uiState.value as LedLightMenuData
            else -> LedLightMenuData(component.getDefaultDescription(), false, false)
        }

        component.ledLightSettingPreferenceCategory.setVisible(menuData.enabled)

        val preference = CustomSeslSwitchPreference(component.fragment.W(), null).apply {
            I(menuData.enabled)
            G(R.string.led_light_setting_title)
            z = false
            F(component.getDefaultDescription())
            A(R.drawable.ic_light_bulb_gray)
            m = component.clickListener
            l = component.changeListener
        }
        // A new instance is created on every call and stored on the component before updateSwitch
        // runs.
        component.ledLightSettingPreference = preference
        component.ledLightSettingPreferenceCategory.addPreference(preference)

        // An empty summary, for example "", is replaced by the default description.
        val summary = if (menuData.summary.isEmpty()) component.getDefaultDescription() else menuData.summary
        component.updateSwitch(
            checked = menuData.enableDarkMode,
            summary = summary,
        )
    }
}
