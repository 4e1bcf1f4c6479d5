/*
 * Describes to a polymorphic reader/writer how the AutomationActionDisplay hierarchy maps to a
 * string discriminator. The discriminator is read from the "displayType" key, with "unknown" as
 * the fallback value. childAnnotationMap ties each subclass to its type strings. childObjectMap
 * supplies a ready instance for subclasses that have no per-payload data. Both maps list the same
 * seven classes, so a new subtype needs an entry in each.
 */
package com.bratelor.smartclient.restclient.model.device.presentation.common.automation

import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo
import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType

open class AutomationActionDisplay_PolymorphicDataContainer :
    PolymorphicDataContainer<AutomationActionDisplay> {
    override val parentClass: Class<AutomationActionDisplay> =
        AutomationActionDisplay::class.java
    /**
     * Names the discriminator key, its value kind (STRING) and "unknown" as the default value; the
     * two flags are passed through to TypeValueInfo as they stand.
     */
    override val polymorphic: TypeValueInfo = TypeValueInfo(
        "displayType",
        TypeValueType.STRING,
        "unknown",
        true,
        false
    )
    /**
     * Type strings do not always follow class names: a payload with displayType "list" corresponds
     * to OptionList, and "multiArgCommand" corresponds to MultiArgumentCommand.
     */
    override val childAnnotationMap: Map<Class<out AutomationActionDisplay>, ChildTypeInfo> =
        mapOf(
            AutomationActionDisplay.DynamicList::class.java to ChildTypeInfo(
                "dynamicList",
                "dynamicList",
                NestingStrategy.DEFAULT
            ),
            AutomationActionDisplay.MultiArgumentCommand::class.java to ChildTypeInfo(
                "multiArgCommand",
                "multiArgCommand",
                NestingStrategy.DEFAULT
            ),
            AutomationActionDisplay.NumberField::class.java to ChildTypeInfo(
                "numberField",
                "numberField",
                NestingStrategy.DEFAULT
            ),
            AutomationActionDisplay.OptionList::class.java to ChildTypeInfo(
                "list",
                "list",
                NestingStrategy.DEFAULT
            ),
            AutomationActionDisplay.Slider::class.java to ChildTypeInfo(
                "slider",
                "slider",
                NestingStrategy.DEFAULT
            ),
            AutomationActionDisplay.TextField::class.java to ChildTypeInfo(
                "textField",
                "textField",
                NestingStrategy.DEFAULT
            ),
            AutomationActionDisplay.Unknown::class.java to ChildTypeInfo(
                "unknown",
                "",
                NestingStrategy.DEFAULT
            )
        )
    /**
     * A null value means the class is built from the payload; Unknown is given as a value, so one
     * shared instance stands for every unrecognised display.
     */
    override val childObjectMap: Map<Class<out AutomationActionDisplay>, AutomationActionDisplay?> =
        mapOf(
            AutomationActionDisplay.DynamicList::class.java to null,
            AutomationActionDisplay.MultiArgumentCommand::class.java to null,
            AutomationActionDisplay.NumberField::class.java to null,
            AutomationActionDisplay.OptionList::class.java to null,
            AutomationActionDisplay.Slider::class.java to null,
            AutomationActionDisplay.TextField::class.java to null,
            AutomationActionDisplay.Unknown::class.java to AutomationActionDisplay.Unknown
        )
}
