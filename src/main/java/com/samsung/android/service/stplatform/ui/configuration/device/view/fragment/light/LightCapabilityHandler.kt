/*
 * Routes two kinds of light-configuration callbacks through one function object: invoke checks
 * functionId and passes its argument to either onCapabilitySelected or addCapabilityKeys. The
 * selection path writes a user's range or single-value choice into the view model's
 * actionCloneManager, then has the view model rebuild its capability items. The key path marks
 * each capability of each group as present in a caller-owned map keyed by capability and group
 * names. Each secondary constructor pairs an id with the target type that its branch casts to.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.light

import app.util2.UnitObject
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.common.entity.FadeItemType
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.light.LightViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.CapabilityBase
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.RangeCapabilitySelection
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.SingleCapabilitySelection

// One callback object whose behaviour is chosen by functionId; target holds that callback's captured value.
class LightCapabilityHandler : (Any?) -> Any {

    /**
     * Builds a handler whose invoke sends selections to onCapabilitySelected, with this view model
     * as target.
     */
    constructor(
      lightViewModel: LightViewModel
    ) : this(FUNCTION_CAPABILITY_SELECTED, lightViewModel)

    /**
     * Builds a handler that fills the given map in place, so the caller sees the new keys once
     * invoke has run.
     */
    constructor(
      capabilityNotSetMap: LinkedHashMap<String, Boolean>
    ) : this(FUNCTION_CAPABILITY_KEY_ADDED, capabilityNotSetMap)

    val target: Any
    val functionId: Int

    /**
     * Any id other than 0 or 1 makes invoke do nothing. A target of the wrong type fails with
     * ClassCastException only when a branch casts it.
     */
    constructor(functionId: Int, target: Any) {
        this.functionId = functionId
        this.target = target
    }

    fun onCapabilitySelected(capabilitySelection: CapabilityBase) {
        // Smart-casts target for the rest of the method, and throws ClassCastException if this
        // handler was built with a map.
        target as LightViewModel
        // Range selections carry start and end values. Only color temperature and switch level are
        // handled; other types fall through with no update and no rebuild.
        if (capabilitySelection is RangeCapabilitySelection) {
            when (capabilitySelection.capabilityType) {
                CapabilityType.ColorTemperature -> {
                    target.actionCloneManager.updateLightingFadeArgsRange(
                        CapabilityType.ColorTemperature,
                        capabilitySelection.start,
                        capabilitySelection.end
                    )
                    // Rebuilds the capability items only after the new range has been stored, so
                    // this call must stay after the update.
                    target.makeCapabilityItems()
                }

                CapabilityType.SwitchLevel -> {
                    target.actionCloneManager.updateLightingFadeArgsRange(
                        CapabilityType.SwitchLevel,
                        capabilitySelection.start,
                        capabilitySelection.end
                    )
                    target.makeCapabilityItems()
                }

                else -> {}
            }
        } else {
            // Any selection that is not a range is cast as a single selection, so any other
            // CapabilityBase subtype throws here.
            capabilitySelection as SingleCapabilitySelection
            // Fade duration and its end behaviour are stored under LightingEffectFade, while
            // NOT_SET is stored under ColorControl. Each call passes its fade item type along with
            // the value.
            when (capabilitySelection.fadeItemType) {
                FadeItemType.FADE_DURATION -> {
                    target.actionCloneManager.updateLightingArgsSingle(
                        CapabilityType.LightingEffectFade,
                        capabilitySelection.value,
                        FadeItemType.FADE_DURATION
                    )
                    target.makeCapabilityItems()
                    return
                }

                FadeItemType.WHEN_DURATION_ENDS -> {
                    target.actionCloneManager.updateLightingArgsSingle(
                        CapabilityType.LightingEffectFade,
                        capabilitySelection.value,
                        FadeItemType.WHEN_DURATION_ENDS
                    )
                    target.makeCapabilityItems()
                    return
                }

                FadeItemType.NOT_SET -> {
                    target.actionCloneManager.updateLightingArgsSingle(
                        CapabilityType.ColorControl,
                        capabilitySelection.value,
                        FadeItemType.NOT_SET
                    )
                    target.makeCapabilityItems()
                    return
                }
            }
        }
    }

    /**
     * Each key is the capability type name, then '#', then the group type name; for example, type
     * A in group B yields A#B. Duplicate keys just overwrite with true, and a null list leaves the
     * map unchanged.
     */
    fun addCapabilityKeys(list: MutableList<CapabilityGroup>?) {
        if (list != null) {
            for (capabilityGroup in list) {
                for (capabilityConfiguration in capabilityGroup.capabilityConfigurationList) {
                    // The cast runs once per configuration, so a view-model target throws
                    // ClassCastException only when the list contains at least one configuration.
                    target as MutableMap<String, Boolean>
                    target[capabilityConfiguration.capabilityType.name + "#" + capabilityGroup.capabilityGroupType.name] =
                        true
                }
            }
        }
    }

    /**
     * Each branch casts p1 to its own expected type. Branches with no result return
     * UnitObject.instance.
     */
    override fun invoke(p1: Any?): Any {
        when (functionId) {
            FUNCTION_CAPABILITY_SELECTED -> {
                // p1 must be non-null here, because casting null to CapabilityBase throws.
                onCapabilitySelected(p1 as CapabilityBase)
                return UnitObject.instance
            }

            FUNCTION_CAPABILITY_KEY_ADDED -> {
                // A null list is passed through, and addCapabilityKeys then does nothing.
                addCapabilityKeys(p1 as MutableList<CapabilityGroup>?)
                return UnitObject.instance
            }

            else -> return UnitObject.instance
        }
    }

    /**
     * Ids 2 to 4 named callbacks of the reflection library merged into this class; they are not
     * this app's and fall into the else branch of invoke.
     */
    private companion object {

        /**
         * This id is the one set by the view-model constructor.
         */
        const val FUNCTION_CAPABILITY_SELECTED = 0

        const val FUNCTION_CAPABILITY_KEY_ADDED = 1

        const val FUNCTION_ENUM_MEMBER = 2

        const val FUNCTION_FIND_FUNCTION = 3

        const val FUNCTION_SEARCH_METHOD = 4

    }
}
