/*
 * Names the kind of argument a command takes and the DataType its value must have; NotDefined,
 * paired with DataType.NONE, marks commands that take no argument.
 */
package com.samsung.android.service.stplatform.entity.common

enum class ArgumentType(val dataType: DataType) {
    NotDefined(DataType.NONE),
    Volume(DataType.NUMBER),
    Channel(DataType.STRING),
    Temperature(DataType.NUMBER),
    Mode(DataType.STRING),
    FanMode(DataType.STRING),
    Level(DataType.NUMBER),
    Color(DataType.COLOR_MAP),
    /**
     * OBJECT carries a structured value; SetFade, SetCircadian and SetReportStateRealtime all take
     * this type.
     */
    Value(DataType.OBJECT),
    Setpoint(DataType.NUMBER),
    NotificationCode(DataType.STRING),
    CustomText(DataType.STRING),
    CustomAudioText(DataType.STRING),
    CustomFullAudioText(DataType.STRING),
    Contexts(DataType.ARRAY),
    ActionSetting(DataType.OBJECT),
    ContentTitle(DataType.STRING),
    ContentText(DataType.STRING),
    BrightnessLevel(DataType.STRING)
}
