/*
 * Describes to the polymorphic deserialization library how to pick a LocationSummaryCard.Details
 * subclass. parentClass names the base type, and polymorphic names the discriminator field and its
 * default value. childAnnotationMap gives each subclass a type value and a key, and childObjectMap
 * supplies a ready instance for subclasses that are objects. Both maps list the same ten classes,
 * so a new Details subclass goes into each.
 */
package com.bratelor.smartclient.restclient.model.summary

import com.bratelor.smartclient.annotation.PolymorphicChildData.NestingStrategy
import com.bratelor.smartclient.annotation.PolymorphicData.TypeValueType
import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo

open class LocationSummaryCard_Details_PolymorphicDataContainer :
    PolymorphicDataContainer<LocationSummaryCard.Details> {
    override val parentClass = LocationSummaryCard.Details::class.java

    /**
     * The discriminator is the string field cardType. Its default "UNKNOWN" is the same type value
     * that childAnnotationMap gives Details.Unknown.
     */
    override val polymorphic = TypeValueInfo(
            "cardType",
        TypeValueType.STRING,
        "UNKNOWN",
        true,
        false
    )

    /**
     * Apart from Unknown, type values are the class names in upper snake case and keys are the
     * same names in camel case. For example, cardType "INDOOR_AIR_QUALITY" belongs to
     * IndoorAirQuality with key "indoorAirQuality".
     */
    override val childAnnotationMap = mapOf(
            LocationSummaryCard.Details.Blinds::class.java to ChildTypeInfo(
            "BLINDS", "blinds", NestingStrategy.DEFAULT
        ),

            LocationSummaryCard.Details.Energy::class.java to ChildTypeInfo(
            "ENERGY", "energy", NestingStrategy.DEFAULT
        ),

            LocationSummaryCard.Details.Hub::class.java to ChildTypeInfo(
            "HUB", "hub", NestingStrategy.DEFAULT
        ),

            LocationSummaryCard.Details.IndoorAirQuality::class.java to ChildTypeInfo(
            "INDOOR_AIR_QUALITY", "indoorAirQuality", NestingStrategy.DEFAULT
        ),

            LocationSummaryCard.Details.IndoorHumidity::class.java to ChildTypeInfo(
            "INDOOR_HUMIDITY", "indoorHumidity", NestingStrategy.DEFAULT
        ),

            LocationSummaryCard.Details.IndoorTemperature::class.java to ChildTypeInfo(
            "INDOOR_TEMPERATURE", "indoorTemperature", NestingStrategy.DEFAULT
        ),

            LocationSummaryCard.Details.Lights::class.java to ChildTypeInfo(
            "LIGHTS", "lights", NestingStrategy.DEFAULT
        ),

            LocationSummaryCard.Details.OutdoorAirQuality::class.java to ChildTypeInfo(
            "OUTDOOR_AIR_QUALITY", "outdoorAirQuality", NestingStrategy.DEFAULT
        ),

            LocationSummaryCard.Details.Unknown::class.java to ChildTypeInfo(
            "UNKNOWN", "", NestingStrategy.DEFAULT
        ),

            LocationSummaryCard.Details.Weather::class.java to ChildTypeInfo(
            "WEATHER", "weather", NestingStrategy.DEFAULT
        )

    )

    /**
     * Unknown is the only object subclass, so it alone maps to its single instance; the data
     * classes carry field values and map to null.
     */
    override val childObjectMap = mapOf(
            LocationSummaryCard.Details.Blinds::class.java to null,
            LocationSummaryCard.Details.Energy::class.java to null,
            LocationSummaryCard.Details.Hub::class.java to null,
            LocationSummaryCard.Details.IndoorAirQuality::class.java to null,
            LocationSummaryCard.Details.IndoorHumidity::class.java to null,
            LocationSummaryCard.Details.IndoorTemperature::class.java to null,
            LocationSummaryCard.Details.Lights::class.java to null,
            LocationSummaryCard.Details.OutdoorAirQuality::class.java to null,
            LocationSummaryCard.Details.Unknown::class.java to LocationSummaryCard.Details.Unknown,
            LocationSummaryCard.Details.Weather::class.java to null,
    )
}
