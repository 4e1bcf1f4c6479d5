/*
 * Hosts the LED light detail screen by creating LedLightSettingDetailComponent and the hidden
 * header category that the component fills. It also keeps the activity's main switch bar in step
 * with the view model's loaded state. setupPreferences must run before onViewCreated reaches
 * prepareView, because both the component and its category are lateinit properties assigned there.
 * The switch listener added in onViewCreated is removed in onDestroyView, because the bar belongs
 * to the activity and outlives this fragment's view.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.ledlight

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SeslSwitchBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder

import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.SwitchChangeListener
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ledlight.LedLightSelectionMenuData
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ledlight.LedLightSettingDetailViewModel

import dagger.hilt.android.AndroidEntryPoint

import app.logging.Logger

@AndroidEntryPoint
class LedLightSettingDetailFragment : LedLightSettingDetailHiltBase() {
    /**
     * Owner is this fragment, the same owner the component passes, so both see one view model
     * instance.
     */
    internal val viewModelDelegate =
        viewModels<LedLightSettingDetailViewModel>(ownerProducer = { this })

    private lateinit var mainSwitch: SeslSwitchBar
    /**
     * Kept as a single field so the same instance added in onViewCreated can be removed in
     * onDestroyView.
     */
    private val switchChangeListener = SwitchChangeListener(1, this)

    private lateinit var ledLightSettingDetailComponent: LedLightSettingDetailComponent

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The switch bar stands in the host activity's layout, as for the device screens.
        mainSwitch = requireActivity().requireViewById<SeslSwitchBar>(ConfigurationViewIds.main_switch)
        // The bar is set as its own inner switch's check listener, and the fragment's listener is
        // added to hear switch changes.
        mainSwitch.apply {
            switch.setOnCheckedChangeListener(this)
            addOnSwitchChangeListener(switchChangeListener)
        }
        // Collected only while at least RESUMED, so the switch follows isMainSwitchOn only while
        // the screen is in front; non-Loaded states leave it unchanged.
        observeState(viewModelDelegate.value.uiStateFlowWrapper, Lifecycle.State.RESUMED) { uiState ->
            if (uiState is Loaded<*>) {
                mainSwitch.isChecked = (uiState.value as LedLightSelectionMenuData).isMainSwitchOn
            }
        }
        super.onViewCreated(view, savedInstanceState)
        Logger.debug("prepareView")
        // Runs after super.onViewCreated; the component and its category must already be set by
        // setupPreferences, or the lateinit read throws.
        ledLightSettingDetailComponent.prepareView()
    }

    override fun onDestroyView() {
        // Without this, the activity-owned bar would keep calling a listener tied to a destroyed
        // view.
        mainSwitch.removeOnSwitchChangeListener(switchChangeListener)
        super.onDestroyView()
    }

    override fun setupPreferences() {
        Logger.debug("addLedLightSettingDetailComponent")
        // Creating the component here and handing it the new category ties both lateinit
        // assignments to this single call.
        LedLightSettingDetailComponent(this@LedLightSettingDetailFragment).also { detailComponent ->
            ledLightSettingDetailComponent = detailComponent
            fun returnNewPreferenceCategory() =
                object :
                    PreferenceCategory(
                        this@LedLightSettingDetailFragment.requireContext(),
                        null,
                    ) {
                    // Hides the learn image in the shared group header layout on every bind; if
                    // the layout has no such view, the safe call changes nothing.
                    override fun onBindViewHolder(holder: PreferenceViewHolder) {
                        super.onBindViewHolder(holder)
                        holder
                            .findViewById(ConfigurationViewIds.learn_image_view)
                            ?.visibility = View.GONE
                    }
                }.also {
                    it.layoutResource = LayoutResources.device_group_header_preference_layout
                    // Starts hidden; the component makes it visible on the first Loaded state.
                    it.isVisible = false
                    detailComponent.ledPreferenceCategory = it
                }
            preferenceScreen.addPreference(returnNewPreferenceCategory())
        }
    }

    override fun onSetupComplete() {
        // handleBackPress tells the view model onBackPressed before this lambda pops the fragment
        // off the navigation back stack.
        ledLightSettingDetailComponent.handleBackPress {
            ledLightSettingDetailComponent.viewModelDelegate.value
            findNavController().popBackStack()
        }
    }

    override fun getTitle(): String = getString(StringResourceIds.led_light_setting_title)

    override fun hasNoAppBar(): Boolean = true
}
