/*
 * Chooses which kind of dialog view edits a given device capability, command and argument. Three
 * static maps are filled once when the class loads, and callers look them up with string keys made
 * by buildKey or buildFadeKey from the same enum values. Keys are the enum constant names joined
 * in order, so a lookup matches an entry only when it passes the same values, in the same order,
 * through the same builder. The class is abstract and has only static members, so it is used
 * without instances.
 */
package com.samsung.android.service.stplatform.ui.configuration.device.view.preference.dialogs;

import androidx.annotation.NonNull;

import com.samsung.android.service.stplatform.entity.common.ArgumentType;
import com.samsung.android.service.stplatform.entity.common.CapabilityType;
import com.samsung.android.service.stplatform.entity.common.CommandType;
import com.samsung.android.service.stplatform.ui.common.entity.FadeItemType;

import java.util.HashMap;
import java.util.List;

public abstract class DialogViewTypeRegistry {
    /**
     * Maps three-part keys from buildKey to one dialog view; HashMap.get returns null for a
     * combination not registered here.
     */
    public static final HashMap<String, DialogViewType> viewTypes = new HashMap<>();
    /**
     * Maps four-part keys from buildFadeKey to an ordered list of dialog views, so one fade item
     * can map to more than one view.
     */
    public static final HashMap<String, List<DialogViewType>> fadeViewTypes = new HashMap<>();
    /**
     * Holds a single view per key, yet its keys come from buildFadeKey; its one entry uses
     * FadeItemType.NOT_SET.
     */
    public static final HashMap<String, DialogViewType> rangeSeekBarTypes = new HashMap<>();

    static {
        // Runs once on first use of the class, so all entries exist before any lookup from
        // outside; this first key, for instance, is "AudioVolumeSetVolumeVolume".
        viewTypes.put(
                buildKey(CapabilityType.AudioVolume, CommandType.SetVolume, ArgumentType.Volume),
                DialogViewType.SeekBar);
        viewTypes.put(
                buildKey(CapabilityType.ColorTemperature, CommandType.SetColorTemperature, ArgumentType.Temperature),
                DialogViewType.SeekBar);
        viewTypes.put(
                buildKey(CapabilityType.SwitchLevel, CommandType.SetLevel, ArgumentType.Level),
                DialogViewType.SeekBar);
        viewTypes.put(
                buildKey(CapabilityType.WindowShadeLevel, CommandType.SetShadeLevel, ArgumentType.Level),
                DialogViewType.SeekBar);
        viewTypes.put(
                buildKey(CapabilityType.TvChannel, CommandType.SetTvChannel, ArgumentType.NotDefined),
                DialogViewType.NumberPicker);
        // Uses the same capability and command as the entry above but the Channel argument, so
        // SetTvChannel gives NumberPicker whether the argument is NotDefined or Channel.
        viewTypes.put(
                buildKey(CapabilityType.TvChannel, CommandType.SetTvChannel, ArgumentType.Channel),
                DialogViewType.NumberPicker);
        viewTypes.put(
                buildKey(CapabilityType.ColorControl, CommandType.SetColor, ArgumentType.Color),
                DialogViewType.ColorPicker);
        viewTypes.put(
                buildKey(CapabilityType.CustomTextNotification, CommandType.CustomDeviceNotification, ArgumentType.CustomText),
                DialogViewType.EditTextView);
        // Commands that take no value use NotDefined as the argument part of the key.
        viewTypes.put(
                buildKey(CapabilityType.AudioVolume, CommandType.VolumeUp, ArgumentType.NotDefined),
                DialogViewType.SimpleListView);
        viewTypes.put(
                buildKey(CapabilityType.AudioVolume, CommandType.VolumeDown, ArgumentType.NotDefined),
                DialogViewType.SimpleListView);
        viewTypes.put(
                buildKey(CapabilityType.AudioMute, CommandType.Mute, ArgumentType.NotDefined),
                DialogViewType.SimpleListView);
        viewTypes.put(
                buildKey(CapabilityType.AudioMute, CommandType.Unmute, ArgumentType.NotDefined),
                DialogViewType.SimpleListView);
        viewTypes.put(
                buildKey(CapabilityType.TvChannel, CommandType.ChannelUp, ArgumentType.NotDefined),
                DialogViewType.SimpleListView);
        viewTypes.put(
                buildKey(CapabilityType.TvChannel, CommandType.ChannelDown, ArgumentType.NotDefined),
                DialogViewType.SimpleListView);
        viewTypes.put(
                buildKey(CapabilityType.MediaPlayback, CommandType.Play, ArgumentType.NotDefined),
                DialogViewType.SimpleListView);
        viewTypes.put(
                buildKey(CapabilityType.MediaPlayback, CommandType.Pause, ArgumentType.NotDefined),
                DialogViewType.SimpleListView);
        viewTypes.put(
                buildKey(CapabilityType.RobotCleanerMovement, CommandType.SetRobotCleanerMovement, ArgumentType.Mode),
                DialogViewType.SimpleListView);
        viewTypes.put(
                buildKey(CapabilityType.AirConditionerFanMode, CommandType.SetFanMode, ArgumentType.FanMode),
                DialogViewType.SimpleListView);
        viewTypes.put(
                buildKey(CapabilityType.AirConditionerMode, CommandType.SetAirConditionerMode, ArgumentType.Mode),
                DialogViewType.SimpleListView);
        viewTypes.put(
                buildKey(CapabilityType.ThermostatCoolingSetPoint, CommandType.SetCoolingSetpoint, ArgumentType.Setpoint),
                DialogViewType.RangeInputView);
        viewTypes.put(
                buildKey(CapabilityType.AirConditionerTropicalNightMode, CommandType.SetAcTropicalNightModeLevel, ArgumentType.Level),
                DialogViewType.TimePicker);

        // List.of keeps the order, so SimpleListView comes before MinutesPicker, and the returned
        // list cannot be modified.
        fadeViewTypes.put(
                buildFadeKey(CapabilityType.LightingEffectFade, CommandType.SetFade, ArgumentType.Value, FadeItemType.FADE_DURATION),
                List.of(DialogViewType.SimpleListView, DialogViewType.MinutesPicker));
        fadeViewTypes.put(
                buildFadeKey(CapabilityType.LightingEffectFade, CommandType.SetFade, ArgumentType.Value, FadeItemType.WHEN_DURATION_ENDS),
                List.of(DialogViewType.SimpleListView));

        // A lookup must pass FadeItemType.NOT_SET as the fourth part to reach this entry.
        rangeSeekBarTypes.put(
                buildFadeKey(CapabilityType.SwitchLevel, CommandType.SetFade, ArgumentType.Level, FadeItemType.NOT_SET),
                DialogViewType.RangeSeekBar);
    }

    @NonNull
    public static String buildKey(
            @NonNull CapabilityType capabilityType,
            @NonNull CommandType commandType,
            @NonNull ArgumentType argumentType) {
        // Joins the names with no separator; SwitchLevel, SetLevel and Level give
        // "SwitchLevelSetLevelLevel".
        return capabilityType.name() + commandType.name() + argumentType.name();
    }

    @NonNull
    public static String buildFadeKey(
            @NonNull CapabilityType capabilityType,
            @NonNull CommandType commandType,
            @NonNull ArgumentType argumentType,
            @NonNull FadeItemType fadeItemType) {
        // Appends the fade item name to what buildKey would return, giving for example
        // "LightingEffectFadeSetFadeValueWHEN_DURATION_ENDS".
        return capabilityType.name() + commandType.name() + argumentType.name() + fadeItemType.name();
    }
}
