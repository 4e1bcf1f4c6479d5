/*
 * Describes how the Command type nested in DetailViewDisplay.Stepper splits into its Name and Step
 * subclasses for the polymorphic container. parentClass gives the base type and polymorphic holds
 * the base-level settings. The two maps, keyed by the same two subclasses, carry the per-subclass
 * data.
 */
package com.bratelor.smartclient.restclient.model.device.presentation.common.detailview

import com.bratelor.smartclient.annotation.PolymorphicChildData
import com.bratelor.smartclient.annotation.PolymorphicData

import app.polymorphic.PolymorphicDataContainer

open class DetailViewDisplay_Stepper_Command_PolymorphicDataContainer : PolymorphicDataContainer<DetailViewDisplay.Stepper.Command> {
    override val parentClass: Class<DetailViewDisplay.Stepper.Command> = DetailViewDisplay.Stepper.Command::class.java

    override val polymorphic: PolymorphicData = PolymorphicData(
        "",
        PolymorphicData.TypeValueType.STRING,
        "",
        false,
        true,
        true,
    )
    /**
     * Each subclass gets two strings and a nesting strategy. For Name both strings are "name",
     * while for Step they differ: "step" and "increase".
     */
    override val childAnnotationMap: Map<Class<out DetailViewDisplay.Stepper.Command>, PolymorphicChildData> = mapOf(
        DetailViewDisplay.Stepper.Command.Name::class.java to PolymorphicChildData(
            "name",
            "name",
            PolymorphicChildData.NestingStrategy.DEFAULT,
        ),
        DetailViewDisplay.Stepper.Command.Step::class.java to PolymorphicChildData(
            "step",
            "increase",
            PolymorphicChildData.NestingStrategy.DEFAULT,
        ),
    )
    /**
     * Both entries are null. A new Command subclass has to be added here and to childAnnotationMap
     * alike, so the two maps keep the same keys.
     */
    override val childObjectMap: Map<Class<out DetailViewDisplay.Stepper.Command>, DetailViewDisplay.Stepper.Command?> = mapOf(
        DetailViewDisplay.Stepper.Command.Name::class.java to null,
        DetailViewDisplay.Stepper.Command.Step::class.java to null,
    )
}
