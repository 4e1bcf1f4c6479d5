/*
 * Builds the preference screen for an air conditioner device from the items its view model
 * publishes. onBeforePreferencesCreated copies the navigation arguments into inherited properties,
 * and onPreferencesReady adds one hidden category to the screen and creates the dependent-state
 * handler. Each call to onViewItemsChanged then rebuilds that category, so onPreferencesReady must
 * run first or the lateinit properties throw. Every created preference reports user input through
 * callbacks, which pass the change to a CapabilityPreferenceHandler built on the view model.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.airconditioner

import ui.items.ViewItem

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.preference.PreferenceCategory
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.configuration.data.CapabilityItem
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.CapabilityPreferenceCreator
import com.samsung.android.service.stplatform.ui.configuration.device.view.preference.PreferenceStateHandler
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.ha.AirConditionerViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * AirConditioner 디바이스 타입을 위한 Fragment입니다.
 */
@AndroidEntryPoint
class AirConditionerFragment : Hilt_AirConditionerFragment() {

    override val viewModel: AirConditionerViewModel by viewModels()
    /**
     * Set in onPreferencesReady; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var airConditionerItemsPreferenceCategory: PreferenceCategory
    /**
     * Resolved lazily through AirConditionerFragmentArgs.fromBundle on first access, so a missing
     * argument fails only when this is first read.
     */
    private val navArgs: AirConditionerFragmentArgs by navArgs()
    private lateinit var dependentPreferenceStateHandler: PreferenceStateHandler

    override fun onPreferencesReady() {
        // Starts hidden so an empty category is not shown before the first batch of items arrives.
        airConditionerItemsPreferenceCategory = PreferenceCategory(requireContext(), null).apply {
            isVisible = false
            setIconSpaceReserved(false)
        }.also { preferenceScreen.addPreference(it) }

        // Initialize the state handler
        dependentPreferenceStateHandler = PreferenceStateHandler(viewModel, this)
    }

    override fun onViewItemsChanged(viewItems: List<ViewItem>) {
        // Clearing first keeps repeated updates from stacking duplicate preferences in the
        // category.
        airConditionerItemsPreferenceCategory.removeAll()
        airConditionerItemsPreferenceCategory.isVisible = true

        // Items that are not CapabilityItem get no preference, and a null result from
        // createPreference adds nothing.
        viewItems.filterIsInstance<CapabilityItem>().forEach { item ->
            CapabilityPreferenceCreator(
                this@AirConditionerFragment,
                viewModel,
                { viewItem, value ->
                    val capabilityItem = viewItem as CapabilityItem
                    // Only this value-change callback passes true and then refreshes dependent
                    // preferences; the selection and message callbacks pass false and leave
                    // dependents untouched.
                    CapabilityPreferenceHandler(viewModel).applyCapabilityChange(
                        capabilityItem.capabilityType,
                        value.toString(),
                        true
                    )
                    
                    // Update dependent preferences
                    dependentPreferenceStateHandler.updateRelatedPreferences(capabilityItem)
                },
                { selection ->
                    CapabilityPreferenceHandler(viewModel).applyCapabilityChange(
                        selection.capabilityType,
                        selection.value,
                        false
                    )
                },
                { message ->
                    CapabilityPreferenceHandler(viewModel).applyCapabilityChange(
                        CapabilityType.AudioNotification,
                        message,
                        false
                    )
                }
            ).createPreference(
                item,
                viewModel.activeCapabilityGroup?.capabilityGroupType
            )?.run(airConditionerItemsPreferenceCategory::addPreference)
        }
    }

    /**
     * Reading navArgs here is the first access, so a missing or null required argument throws at
     * this point.
     */
    override fun onBeforePreferencesCreated() {
        packageName = navArgs.packageName
        deviceItem = navArgs.deviceItem
        configurationGroupType = navArgs.configurationGroupType
    }
}
