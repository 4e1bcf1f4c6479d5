/*
 * Holds the fixed type data that a PolymorphicDataContainer uses to tell DetailViewDisplay
 * subtypes apart. The class has no methods and only overrides four properties, each built once
 * when an instance is constructed. The polymorphic value sets the type property and its options.
 * childAnnotationMap gives each of the sixteen subclasses a pair of names and a nesting strategy,
 * and childObjectMap gives the same sixteen classes either a ready instance or null. Both maps
 * list the same keys in the same order, and every entry uses NestingStrategy.DEFAULT. The
 * Stepper.Command subtypes are registered in a separate container in this package.
 */
package com.bratelor.smartclient.restclient.model.device.presentation.common.detailview

import com.bratelor.smartclient.annotation.PolymorphicChildData
import com.bratelor.smartclient.annotation.PolymorphicData

import app.polymorphic.PolymorphicDataContainer

/**
 * Registry of DetailViewDisplay subtypes. Each subclass needs an entry in both childAnnotationMap
 * and childObjectMap.
 */
open class DetailViewDisplay_PolymorphicDataContainer : PolymorphicDataContainer<DetailViewDisplay> {
    /**
     * Class literals carry no generic arguments, so this field names the base type at runtime. The
     * keys of childAnnotationMap and childObjectMap are typed Class<out DetailViewDisplay>, so
     * only subtypes of this class compile as entries. A new subclass needs a key in both maps, and
     * the key must be the same in each.
     */
    override val parentClass: Class<DetailViewDisplay> = DetailViewDisplay::class.java

    /**
     * The arguments are positional, so keep their order when editing. "displayType" is also the
     * first key in the WrappedKeys list of DevicePresentationDetailView.
     */
    override val polymorphic: PolymorphicData = PolymorphicData(
        "displayType",
        PolymorphicData.TypeValueType.STRING,
        "unknown",
        true,
        false,
        true,
    )
    /**
     * Class names need not match the wire names: OptionList is "list" and TextButtonGroup is
     * "textButton". Every name here except Unknown's also appears in the WrappedKeys list of
     * DevicePresentationDetailView, so a new display type must be added there as well. Unknown is
     * the only entry whose two strings differ.
     */
    override val childAnnotationMap: Map<Class<out DetailViewDisplay>, PolymorphicChildData> = mapOf(
        DetailViewDisplay.DynamicList::class.java to PolymorphicChildData(
            "dynamicList",
            "dynamicList",
            PolymorphicChildData.NestingStrategy.DEFAULT,
        ),
        DetailViewDisplay.MultiArgCommand::class.java to PolymorphicChildData(
            "multiArgCommand",
            "multiArgCommand",
            PolymorphicChildData.NestingStrategy.DEFAULT,
        ),
        DetailViewDisplay.NumberField::class.java to PolymorphicChildData(
            "numberField",
            "numberField",
            PolymorphicChildData.NestingStrategy.DEFAULT,
        ),
        DetailViewDisplay.OptionList::class.java to PolymorphicChildData(
            "list",
            "list",
            PolymorphicChildData.NestingStrategy.DEFAULT,
        ),
        DetailViewDisplay.PlayPause::class.java to PolymorphicChildData(
            "playPause",
            "playPause",
            PolymorphicChildData.NestingStrategy.DEFAULT,
        ),
        DetailViewDisplay.PlayStop::class.java to PolymorphicChildData(
            "playStop",
            "playStop",
            PolymorphicChildData.NestingStrategy.DEFAULT,
        ),
        DetailViewDisplay.PushButton::class.java to PolymorphicChildData(
            "pushButton",
            "pushButton",
            PolymorphicChildData.NestingStrategy.DEFAULT,
        ),
        DetailViewDisplay.Slider::class.java to PolymorphicChildData(
            "slider",
            "slider",
            PolymorphicChildData.NestingStrategy.DEFAULT,
        ),
        DetailViewDisplay.StandbyPowerSwitch::class.java to PolymorphicChildData(
            "standbyPowerSwitch",
            "standbyPowerSwitch",
            PolymorphicChildData.NestingStrategy.DEFAULT,
        ),
        DetailViewDisplay.State::class.java to PolymorphicChildData(
            "state",
            "state",
            PolymorphicChildData.NestingStrategy.DEFAULT,
        ),
        DetailViewDisplay.Stepper::class.java to PolymorphicChildData(
            "stepper",
            "stepper",
            PolymorphicChildData.NestingStrategy.DEFAULT,
        ),
        DetailViewDisplay.Switch::class.java to PolymorphicChildData(
            "switch",
            "switch",
            PolymorphicChildData.NestingStrategy.DEFAULT,
        ),
        DetailViewDisplay.TextButtonGroup::class.java to PolymorphicChildData(
            "textButton",
            "textButton",
            PolymorphicChildData.NestingStrategy.DEFAULT,
        ),
        DetailViewDisplay.TextField::class.java to PolymorphicChildData(
            "textField",
            "textField",
            PolymorphicChildData.NestingStrategy.DEFAULT,
        ),
        DetailViewDisplay.ToggleSwitch::class.java to PolymorphicChildData(
            "toggleSwitch",
            "toggleSwitch",
            PolymorphicChildData.NestingStrategy.DEFAULT,
        ),
        DetailViewDisplay.Unknown::class.java to PolymorphicChildData(
            "UNKNOWN",
            "",
            PolymorphicChildData.NestingStrategy.DEFAULT,
        ),
    )
    /**
     * Only Unknown maps to an existing instance, the shared DetailViewDisplay.Unknown object.
     * Every other subtype maps to null.
     */
    override val childObjectMap: Map<Class<out DetailViewDisplay>, DetailViewDisplay?> = mapOf(
        DetailViewDisplay.DynamicList::class.java to null,
        DetailViewDisplay.MultiArgCommand::class.java to null,
        DetailViewDisplay.NumberField::class.java to null,
        DetailViewDisplay.OptionList::class.java to null,
        DetailViewDisplay.PlayPause::class.java to null,
        DetailViewDisplay.PlayStop::class.java to null,
        DetailViewDisplay.PushButton::class.java to null,
        DetailViewDisplay.Slider::class.java to null,
        DetailViewDisplay.StandbyPowerSwitch::class.java to null,
        DetailViewDisplay.State::class.java to null,
        DetailViewDisplay.Stepper::class.java to null,
        DetailViewDisplay.Switch::class.java to null,
        DetailViewDisplay.TextButtonGroup::class.java to null,
        DetailViewDisplay.TextField::class.java to null,
        DetailViewDisplay.ToggleSwitch::class.java to null,
        DetailViewDisplay.Unknown::class.java to DetailViewDisplay.Unknown,
    )
}
