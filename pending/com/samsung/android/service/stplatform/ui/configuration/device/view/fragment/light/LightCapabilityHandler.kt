package com.samsung.android.service.stplatform.ui.configuration.device.view.fragment.light

import app.util2.UnitObject
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.ui.common.entity.CapabilityGroup
import com.samsung.android.service.stplatform.ui.common.entity.FadeItemType
import com.samsung.android.service.stplatform.ui.configuration.device.viewmodel.light.LightViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.CapabilityBase
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.RangeCapabilitySelection
import com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.SingleCapabilitySelection
import kotlin.reflect.jvm.internal.impl.builtins.j_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.x_2
import kotlin.reflect.jvm.internal.impl.descriptors.p
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.types.z_2
import lh.DeclarationName
import mg.SuspendFunction

// One callback object whose behaviour is chosen by functionId; target holds that callback's captured value.
class LightCapabilityHandler : SuspendFunction<Any?, Any> {

    constructor(
      lightViewModel: LightViewModel
    ) : this(FUNCTION_CAPABILITY_SELECTED, lightViewModel)

    constructor(
      capabilityNotSetMap: LinkedHashMap<String, Boolean>
    ) : this(FUNCTION_CAPABILITY_KEY_ADDED, capabilityNotSetMap)

    val target: Any
    val functionId: Int

    /**
     * functionId decides what target must be: 0 needs a LightViewModel and 1 a MutableMap<String,
     * Boolean>. A mismatch is not caught here and only fails with ClassCastException on the first
     * invoke.
     */
    constructor(functionId: Int, target: Any) {
        this.functionId = functionId
        this.target = target
    }

    fun onCapabilitySelected(capabilitySelection: CapabilityBase) {
        target as LightViewModel
        if (capabilitySelection is RangeCapabilitySelection) {
            // Only ColorTemperature and SwitchLevel ranges are applied. Other range types are
            // dropped without rebuilding the items.
            when (capabilitySelection.capabilityType) {
                CapabilityType.ColorTemperature -> {
                    target.actionCloneManager.updateRange(
                        CapabilityType.ColorTemperature,
                        capabilitySelection.start,
                        capabilitySelection.end
                    )
                    // Items are rebuilt after every applied update so the shown list matches the
                    // new values.
                    target.makeCapabilityItems()
                }

                CapabilityType.SwitchLevel -> {
                    target.actionCloneManager.updateRange(
                        CapabilityType.SwitchLevel,
                        capabilitySelection.start,
                        capabilitySelection.end
                    )
                    target.makeCapabilityItems()
                }

                else -> {}
            }
        } else {
            // Any selection that is not a range must be a SingleCapabilitySelection; other
            // subclasses throw ClassCastException here.
            capabilitySelection as SingleCapabilitySelection
            when (capabilitySelection.fadeItemType) {
                FadeItemType.FADE_DURATION -> {
                    target.actionCloneManager.updateValue(
                        CapabilityType.LightingEffectFade,
                        capabilitySelection.value,
                        FadeItemType.FADE_DURATION
                    )
                    target.makeCapabilityItems()
                    return
                }

                FadeItemType.WHEN_DURATION_ENDS -> {
                    target.actionCloneManager.updateValue(
                        CapabilityType.LightingEffectFade,
                        capabilitySelection.value,
                        FadeItemType.WHEN_DURATION_ENDS
                    )
                    target.makeCapabilityItems()
                    return
                }

                // NOT_SET values are stored under ColorControl, while both duration items are
                // stored under LightingEffectFade.
                FadeItemType.NOT_SET -> {
                    target.actionCloneManager.updateValue(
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

    fun addCapabilityKeys(list: MutableList<CapabilityGroup>?) {
        if (list != null) {
            for (capabilityGroup in list) {
                for (capabilityConfiguration in capabilityGroup.capabilityConfigurationList) {
                    target as MutableMap<String, Boolean>
                    // Key is capability type name, "#", then group type name, e.g. "SwitchLevel"
                    // in group "X" gives "SwitchLevel#X". Repeated pairs overwrite with true, so
                    // each pair leaves one entry. A null list leaves the map unchanged.
                    target[capabilityConfiguration.capabilityType.name + "#" + capabilityGroup.groupType.name] =
                        true
                }
            }
        }
    }

    /**
     * Each branch casts p1 to its own expected type. Branches with no result return
     * UnitObject.INSTANCE.
     */
    override fun invoke(p1: Any?): Any {
        when (functionId) {
            FUNCTION_CAPABILITY_SELECTED -> {
                onCapabilitySelected(p1 as CapabilityBase)
                return UnitObject.INSTANCE
            }

            FUNCTION_CAPABILITY_KEY_ADDED -> {
                addCapabilityKeys(p1 as MutableList<CapabilityGroup>?)
                return UnitObject.INSTANCE
            }

            FUNCTION_ENUM_MEMBER -> {
                p1 as DeclarationName
                val memberScope = ((target as kotlin.reflect.jvm.internal.impl.builtins.f_2).k()
                    .B0(j_2.j) as x_2).o
                // A null scope calls f_2.a(11), then throw null, which raises NullPointerException
                // if that call returns.
                if (memberScope == null) {
                    kotlin.reflect.jvm.internal.impl.builtins.f_2.a(11)
                    throw null
                }
                // A missing classifier, or one that is not a descriptors f_2, ends in
                // AssertionError; this branch never returns null.
                val classifier = memberScope
                    .g(
                        p1,
                        NoLookupLocation.FROM_BUILTINS
                    ) ?: throw (AssertionError("Built-in class " + j_2.j.child(p1) + " is not found"))
                if (classifier !is kotlin.reflect.jvm.internal.impl.descriptors.f_2) {
                    throw AssertionError("Must be a class descriptor " + p1 + ", but was " + classifier)
                }
                return classifier
            }

            FUNCTION_FIND_FUNCTION -> {
                p1 as kotlin.reflect.jvm.internal.impl.types.checker.h_2
                target as kotlin.reflect.jvm.internal.impl.descriptors.impl.a_2
                p1 as kotlin.reflect.jvm.internal.impl.types.checker.g
                return target.e.e.invoke() as z_2
            }

            FUNCTION_SEARCH_METHOD -> {
                p1 as kotlin.reflect.jvm.internal.impl.descriptors.c_2?
                if (p1 == null) {
                    throw IllegalArgumentException("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1\$1.invoke must not be null")
                } else {
                    target as kotlin.reflect.jvm.internal.impl.load.java.components.a_2
                    target.a.c(p1)
                    return UnitObject.INSTANCE
                }
            }

            else -> {
                p1 as kotlin.reflect.jvm.internal.impl.descriptors.c_2
                // Returns false as soon as p.e holds. Otherwise the result is true only when p.c
                // returns null.
                if (p.e(p1.e())) {
                    return false
                }
                target as kotlin.reflect.jvm.internal.impl.descriptors.f_2?
                if (target == null) {
                    p.a(3)
                    throw null
                }
                return p.c(p.l, p1, target) == null
            }
        }
    }

    /**
     * Any functionId outside 0..4 falls into the else branch of invoke.
     */
    private companion object {

        const val FUNCTION_CAPABILITY_SELECTED = 0

        const val FUNCTION_CAPABILITY_KEY_ADDED = 1

        const val FUNCTION_ENUM_MEMBER = 2

        const val FUNCTION_FIND_FUNCTION = 3

        const val FUNCTION_SEARCH_METHOD = 4

    }
}
