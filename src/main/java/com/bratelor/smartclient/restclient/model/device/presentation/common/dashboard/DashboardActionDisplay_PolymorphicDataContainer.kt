/*
 * Describes to a polymorphic reader/writer how the DashboardActionDisplay hierarchy maps to a
 * string discriminator. It has the same shape as the automation display container: a "displayType"
 * key, a default of "unknown", and per-subclass type strings. It also gives ready instances for
 * subclasses without data. Its eight classes cover toggles, buttons and media controls. The type
 * strings here must stay in step with the wrapped keys declared on DashboardAction.
 */
package com.bratelor.smartclient.restclient.model.device.presentation.common.dashboard

import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo
import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType

open class DashboardActionDisplay_PolymorphicDataContainer :
    PolymorphicDataContainer<DashboardActionDisplay> {
    override val parentClass: Class<DashboardActionDisplay> =
        DashboardActionDisplay::class.java
    /**
     * Discriminator settings are identical to those for AutomationActionDisplay: key
     * "displayType", STRING values and "unknown" as the default.
     */
    override val polymorphic: TypeValueInfo = TypeValueInfo(
        "displayType",
        TypeValueType.STRING,
        "unknown",
        true,
        false
    )
    /**
     * Here every type string except Unknown's equals the lower-camel-case class name; for example,
     * "standbyPowerSwitch" corresponds to StandbyPowerSwitch. Unknown's first string is written in
     * upper case, unlike the lower-case default value above.
     */
    override val childAnnotationMap: Map<Class<out DashboardActionDisplay>, ChildTypeInfo> =
        mapOf(
            DashboardActionDisplay.PlayPause::class.java to ChildTypeInfo(
                "playPause",
                "playPause",
                NestingStrategy.DEFAULT
            ),
            DashboardActionDisplay.PlayStop::class.java to ChildTypeInfo(
                "playStop",
                "playStop",
                NestingStrategy.DEFAULT
            ),
            DashboardActionDisplay.PushButton::class.java to ChildTypeInfo(
                "pushButton",
                "pushButton",
                NestingStrategy.DEFAULT
            ),
            DashboardActionDisplay.StandbyPowerSwitch::class.java to ChildTypeInfo(
                "standbyPowerSwitch",
                "standbyPowerSwitch",
                NestingStrategy.DEFAULT
            ),
            DashboardActionDisplay.StatelessPowerToggle::class.java to ChildTypeInfo(
                "statelessPowerToggle",
                "statelessPowerToggle",
                NestingStrategy.DEFAULT
            ),
            DashboardActionDisplay.Switch::class.java to ChildTypeInfo(
                "switch",
                "switch",
                NestingStrategy.DEFAULT
            ),
            DashboardActionDisplay.ToggleSwitch::class.java to ChildTypeInfo(
                "toggleSwitch",
                "toggleSwitch",
                NestingStrategy.DEFAULT
            ),
            DashboardActionDisplay.Unknown::class.java to ChildTypeInfo(
                "UNKNOWN",
                "",
                NestingStrategy.DEFAULT
            )
        )
    /**
     * Only Unknown maps to a ready object; the seven other classes map to null and are built from
     * the payload. The key set matches childAnnotationMap exactly.
     */
    override val childObjectMap: Map<Class<out DashboardActionDisplay>, DashboardActionDisplay?> =
        mapOf(
            DashboardActionDisplay.PlayPause::class.java to null,
            DashboardActionDisplay.PlayStop::class.java to null,
            DashboardActionDisplay.PushButton::class.java to null,
            DashboardActionDisplay.StandbyPowerSwitch::class.java to null,
            DashboardActionDisplay.StatelessPowerToggle::class.java to null,
            DashboardActionDisplay.Switch::class.java to null,
            DashboardActionDisplay.ToggleSwitch::class.java to null,
            DashboardActionDisplay.Unknown::class.java to DashboardActionDisplay.Unknown
        )
}
