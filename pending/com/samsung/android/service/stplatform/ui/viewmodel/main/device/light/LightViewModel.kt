/*
 * Builds the editable capability items for a light device's configuration group, and turns user
 * edits into changes on actionCloneManager. makeCapabilityItems picks a path by group type.
 * TURN_ON merges the color capabilities into one combined item. BRIGHTEN_GRADUALLY and
 * DIM_GRADUALLY first flip the stored fade levels to match the direction, then build fade items.
 * Other types defer to the parent. The value and range setters write to actionCloneManager and
 * then rebuild. The rebuild reads the old color item's type before clearing capabilityItems, so
 * the chosen color mode carries over into the new items.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.main.device.light

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.entity.execute.arguments.Effects
import com.samsung.android.service.stplatform.entity.execute.arguments.LightingEffectCircadianArgs
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroupType
import com.samsung.android.service.stplatform.ui.viewmodel.data.ColorItemType
import com.samsung.android.service.stplatform.ui.viewmodel.data.FadeItemType
import com.samsung.android.service.stplatform.ui.viewmodel.data.Type
import com.samsung.android.service.stplatform.ui.viewmodel.main.ConfigurationStateManager
import com.samsung.android.service.stplatform.ui.viewmodel.main.device.LevelSupportingDeviceViewModel
import com.samsung.android.service.stplatform.util.JsonConverter
import kotlinx.coroutines.launch
import app.logging.Logger
import mapper.EffectsUpdater
import mapper.FadeArgsMapper
import model.ActivityDataHolder
import model.ColorCapabilityItem
import model.ViewItem
import repository.PreferencesRepository

/**
 * Adds no state of its own: every constructor argument goes straight to
 * LevelSupportingDeviceViewModel, and the members used below come from that parent.
 */
class LightViewModel(
    state: SavedStateHandle,
    activityDataHolder: ActivityDataHolder,
    context: Context,
    configurationStateManager: ConfigurationStateManager,
    preferencesRepository: PreferencesRepository,
    getAvailableDevicesUseCase: GetAvailableDevicesUseCase,
) : LevelSupportingDeviceViewModel(
    state,
    activityDataHolder,
    context,
    configurationStateManager,
    preferencesRepository,
    getAvailableDevicesUseCase,
) {

    companion object {
        /**
         * In TURN_ON groups these capabilities get no item of their own; makeColorItems collects
         * them into one combined color item.
         */
        private val colorCapabilityTypes =
            listOf(
                CapabilityType.ColorTemperature,
                CapabilityType.ColorControl,
            )

        /**
         * Holds ids, not types, because they are compared against Effects.capability; only effects
         * on these two capabilities may have start and end swapped.
         */
        private val levelCapabilityIds =
            listOf(
                CapabilityType.SwitchLevel.id,
                CapabilityType.ColorTemperature.id,
            )
    }

    /**
     * Only the two color capabilities are passed to updateCapabilityState with true; SwitchLevel
     * and fade are left as they are.
     */
    override fun clearCapabilityState() {
        updateCapabilityState(CapabilityType.ColorTemperature, true)
        updateCapabilityState(CapabilityType.ColorControl, true)
    }

    /**
     * A gradual group needs both capabilities. A device with LightingEffectFade but no SwitchLevel
     * gets BRIGHTEN_GRADUALLY and DIM_GRADUALLY disabled. Every other group type is enabled.
     */
    override fun enableCapabilityGroup(capabilityGroup: CapabilityGroup) {
        val shouldEnable = when (capabilityGroup.capabilityGroupType) {
            CapabilityGroupType.BRIGHTEN_GRADUALLY, CapabilityGroupType.DIM_GRADUALLY -> {
                supportedCapabilities.containsAll(
                    listOf(
                        CapabilityType.LightingEffectFade,
                        CapabilityType.SwitchLevel,
                    ),
                )
            }

            else -> true
        }
        capabilityGroup.setEnabled(shouldEnable)
    }

    private fun makeColorItem(
        colorConfigurationCapabilities: List<ConfigurationCapability>,
        previousEnabledCapability: ColorItemType?,
    ): ColorCapabilityItem? {
        // The item arrives only through the onPublishUiItems callback. The result is null when
        // capabilityGroup is null or when the callback does not fire before collectColorItems
        // returns.
        var colorObj: ColorCapabilityItem? = null
        capabilityGroup?.let { capabilityGroup ->
            val fadeConfigCap = capabilityGroup.findCapability(CapabilityType.LightingEffectFade)
            GetColorCapabilityItem(
                deviceId,
                capabilityMap,
                getConfigurationDeviceByType(
                    DeviceType.fromString(deviceType),
                    configurationGroupType
                ),
                supportedCapabilities,
                onPublishUiItems = {
                    colorObj = it
                },
            ).collectColorItems(
                capabilityGroup = capabilityGroup,
                capabilityConfigurations = colorConfigurationCapabilities,
                fadeConfigurationCapability = fadeConfigCap,
                enabledCapability = previousEnabledCapability,
                colorEnabled = isCapabilityEnabled(
                    capabilityGroup,
                    CapabilityType.ColorControl,
                ),
                levelEnabled = isCapabilityEnabled(
                    capabilityGroup,
                    CapabilityType.ColorTemperature,
                ),
            )
        }
        return colorObj
    }

    private fun isCapabilityEnabled(
        capabilityGroup: CapabilityGroup,
        type: CapabilityType,
    ): Boolean {
        // A capability missing from the group counts as disabled.
        return capabilityGroup.findCapability(type)?.isEnabled ?: false
    }

    fun isCapabilitySupported(capabilityType: CapabilityType): Boolean {
        return supportedCapabilities.contains(capabilityType)
    }

    private fun makeDimBrightenItems(
        fadeConfigCap: ConfigurationCapability,
        previousEnabledCapability: ColorItemType?,
    ): List<ViewItem> {
        // Filled by the collector's callback; stays empty when capabilityGroup is null.
        val allItems = mutableListOf<ViewItem>()
        capabilityGroup?.let { capabilityGroup ->
            val configurationDevice = getConfigurationDeviceByType(
                DeviceType.fromString(deviceType),
                configurationGroupType
            )
            // only the fade commands this group supports
            val fadeDurationModifiers = fadeConfigCap.commandInfoList.filter {
                capabilityGroup.supportsCommand(it.commandType)
            }
            GetFadeEffectItems(
                deviceId,
                deviceType,
                capabilityMap,
                configurationDevice = configurationDevice,
                supportedCapabilities,
                onPublishUiItems = {
                    allItems.addAll(it)
                },
            ).collectFadeItems(
                capabilityGroup = capabilityGroup,
                fadeConfigurationCapability = fadeConfigCap,
                enabledCapability = previousEnabledCapability,
                fadeDurationModifiers = fadeDurationModifiers,
                turnOnFade = false,
                levelEnabled =
                isCapabilityEnabled(
                    capabilityGroup,
                    CapabilityType.SwitchLevel,
                ),
                colorEnabled =
                isCapabilityEnabled(
                    capabilityGroup,
                    CapabilityType.ColorControl,
                ),
                colorTemperatureEnabled =
                isCapabilityEnabled(
                    capabilityGroup,
                    CapabilityType.ColorTemperature,
                ),
            )
        }
        return allItems
    }

    private fun makeColorItems(
        capabilities: List<ConfigurationCapability>,
        enableCapability: ColorItemType?,
    ) {
        // Relies on the caller having cleared capabilityItems. Non-color items are appended in
        // input order, and the single color item goes last.
        val colorConfigCaps = mutableListOf<ConfigurationCapability>()

        capabilities.forEach { capability ->
            if (colorCapabilityTypes.contains(capability.capabilityType)) {
                colorConfigCaps.add(capability)
            } else {
                // Capabilities for which createCapabilityItem returns null are dropped silently.
                val capabilityItem = createCapabilityItem(capability)
                capabilityItem?.let {
                    capabilityItems.add(it)
                }
            }
        }

        val colorItem = makeColorItem(colorConfigCaps, enableCapability)
        colorItem?.let {
            capabilityItems.add(it)
        }
        // The whole list is published here. makeCapabilityItems then also calls publishUiState for
        // TURN_ON.
        ItemsPublisher().publish(capabilityItems)
    }

    // color command -------
    fun setColor(color: String) {
        // Sends the command, stores the value and sets the enabled flag as the string "true".
        // Unlike the update helpers below, this does not rebuild the items.
        sendCapabilityCommand(CapabilityType.ColorControl, CommandType.SetColor.name)
        setCapabilityValue(CapabilityType.ColorControl, color)
        setCapabilityEnabled(CapabilityType.ColorControl, "true")
    }

    fun setColorControlValue(value: String) {
        // NOT_SET marks that this value belongs to no fade field. The call still triggers a full
        // rebuild.
        updateCapabilityValue(CapabilityType.ColorControl, value, FadeItemType.NOT_SET)
    }

    // fade utility -------
    fun setFadeDuration(value: String) {
        // FADE_DURATION tells actionCloneManager which fade field the value fills.
        updateCapabilityValue(
            CapabilityType.LightingEffectFade,
            value,
            FadeItemType.FADE_DURATION,
        )
    }

    fun setSwitchLevelRange(
        start: String,
        end: String,
    ) {
        // Start and end are passed as strings unchanged; no ordering or parsing happens here.
        updateCapabilityRange(CapabilityType.SwitchLevel, start, end)
    }

    fun setColorTemperature(color: String) {
        sendCapabilityCommand(CapabilityType.ColorTemperature, CommandType.SetColorTemperature.name)
        setCapabilityValue(CapabilityType.ColorTemperature, color)
        setCapabilityEnabled(CapabilityType.ColorTemperature, "true")
    }

    fun setColorTemperatureRange(
        start: String,
        end: String,
    ) {
        updateCapabilityRange(CapabilityType.ColorTemperature, start, end)
    }

    fun setFadeWhenDurationEnds(value: String) {
        // Same path as setFadeDuration, but the value fills the WHEN_DURATION_ENDS field.
        updateCapabilityValue(
            CapabilityType.LightingEffectFade, value, FadeItemType.WHEN_DURATION_ENDS,
        )
    }

    // Circadian ------------
    fun setCircadianEffect() {
        // Builds the command from a default LightingEffectCircadianArgs with the INCLUDE_ALL
        // option. The user chooses no arguments, and no rebuild follows.
        val updatedCommand =
            JsonConverter.toJson2(
                LightingEffectCircadianArgs(),
                JsonConverter.Option.INCLUDE_ALL,
            )
        actionCloneManager.setCommand(CapabilityType.LightingEffectCircadian, updatedCommand)
    }

    // Capability value utility methods ------
    private fun updateCapabilityValue(
        type: CapabilityType,
        value: String,
        fadeItem: FadeItemType,
    ) {
        // The write must come first, because makeCapabilityItems reads the clone state when it
        // rebuilds the items.
        actionCloneManager.setValue(type, value, fadeItem)

        makeCapabilityItems()
    }

    private fun updateCapabilityRange(
        type: CapabilityType,
        min: String,
        max: String,
    ) {
        // Writes min and max together, then rebuilds, just as updateCapabilityValue does.
        actionCloneManager.setRange(type, min, max)
        makeCapabilityItems()
    }

    // When DIM_GRADUALLY/BRIGHTEN_GRADUALLY are selected, the Level (start/end) values of the existing configuration must be reversed.
    private fun reverseFadeEffects(
        configCapability: ConfigurationCapability,
        type: CapabilityGroupType,
    ) {
        // The Effects objects collected below are the same ones held in fadeArgs.effects. Swapping
        // their fields therefore changes fadeArgs, which EffectsUpdater writes back into
        // configCapability.
        val fadeArgs = FadeArgsMapper().map(configCapability)
        val effects = fadeArgs.effects
        // reverse the level effect start/end
        val levelEffects = mutableListOf<Effects>()

        effects.forEach {
            // keep only the level and color temperature effects
            if (levelCapabilityIds.contains(it.capability)) {
                levelEffects.add(it)
            }
        }

        // reverse the level effect start/end , for dim/brighten selected
        levelEffects.forEach {
            // Effects are swapped only when they run the wrong way. With DIM_GRADUALLY, start 20
            // and end 80 become start 80 and end 20. With BRIGHTEN_GRADUALLY, 80 to 20 becomes 20
            // to 80. Equal values are never swapped.
            if ((type == CapabilityGroupType.BRIGHTEN_GRADUALLY && it.start > it.end) ||
                (type == CapabilityGroupType.DIM_GRADUALLY && it.start < it.end)
            ) {
                val start = it.start
                it.start = it.end
                it.end = start
                // Runs once per swapped effect, each time writing the whole fadeArgs. If nothing
                // is swapped, configCapability is not updated.
                EffectsUpdater().update(fadeArgs, configCapability)
            }
        }
    }

    override fun makeCapabilityItems() {
        Logger.d("makeCapabilityItems")
        // Everything from here on runs in a coroutine, so capabilityItems changes after this
        // method has already returned.
        viewModelScope.launch {
            // Captured before the clear below, so that the previous color mode can be passed back
            // into the rebuilt color item.
            val colorItem = capabilityItems.firstOrNull { it.type == Type.COLOR_ITEM } as ColorCapabilityItem?
            capabilityGroup?.let { capabilityGroup ->
                capabilityItems.clear()

                when (capabilityGroup.capabilityGroupType) {
                    CapabilityGroupType.TURN_ON -> {
                        // TURN_ON passes every configured capability. makeColorItems decides which
                        // ones go into the combined color item.
                        val allCapabilities = capabilityGroup.capabilityConfigurationList
                        makeColorItems(allCapabilities, colorItem?.itemType)
                        publishUiState()
                    }

                    CapabilityGroupType.BRIGHTEN_GRADUALLY, CapabilityGroupType.DIM_GRADUALLY -> {
                        capabilityGroup.let {
                            val fadeConfigCap =
                                capabilityGroup.findCapability(CapabilityType.LightingEffectFade)
                            fadeConfigCap?.let {
                                // Flipping first means the fade items are built from levels that
                                // already run in the selected direction.
                                reverseFadeEffects(fadeConfigCap, capabilityGroup.capabilityGroupType)
                                val fadeCapItems = makeDimBrightenItems(fadeConfigCap, colorItem?.itemType)
                                // When the group has no fade capability, capabilityItems stays
                                // cleared, and an empty list is still published below.
                                if (fadeCapItems.isNotEmpty()) {
                                    capabilityItems.addAll(fadeCapItems)
                                }
                            }
                        }
                        publishUiState()
                    }

                    else -> super.makeCapabilityItems()
                }
            } ?: publishUiState()
        }
    }
}
