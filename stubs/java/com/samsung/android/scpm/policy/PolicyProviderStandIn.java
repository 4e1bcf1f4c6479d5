package com.samsung.android.scpm.policy;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the policy provider app (authority com.samsung.android.scpm.policy), which the device's own policy
 * service runs: it is not rebuilt. It keeps one policy file per tag in memory (the data below) and answers the two
 * requests the app makes: call("getLastResult", tag) says whether a policy is ready (result 1) or not (result 2), and
 * openFile(content://com.samsung.android.scpm.policy/TAG) hands over that policy file. The launcher and the tests
 * register it with Robolectric under its authority.
 */
public class PolicyProviderStandIn extends ContentProvider {
    public static final String AUTHORITY = "com.samsung.android.scpm.policy";

    /** The policy files by tag, in the shape of the app's StkPolicy. */
    public static final Map<String, String> POLICIES = new HashMap<>();

    /** The device switched on (chosen) or off. */
    private static final String SWITCH = "{\"capabilityType\":\"Switch\",\"commandInfo\":["
            + "{\"isSelected\":true,\"commandType\":\"On\",\"argumentInfo\":{}},{\"isSelected\":false,\"commandType\":\"Off\",\"argumentInfo\":{}}]}";

    static {
        String onOff = groups("NotDefined");
        POLICIES.put("Configuration", "{\"version\":2,"
                + "\"appPolicy\":[{\"packageName\":\"com.samsung.android.calendar\",\"appName\":\"Calendar\",\"apiLevel\":1,"
                + "\"isEnabledScene\":true,\"supportedDevices\":[{\"deviceType\":\"Light\",\"groupCapabilities\":" + onOff + "},"
                + "{\"deviceType\":\"Television\",\"groupCapabilities\":" + onOff + "}]},"
                + "{\"packageName\":\"com.samsung.android.app.routines\",\"appName\":\"Routines\",\"apiLevel\":1,"
                + "\"isEnabledScene\":true,\"supportedDevices\":[{\"deviceType\":\"Light\",\"groupCapabilities\":"
                + routineEnd(groups("NotDefined", "RoutineStart", "BedTime"), SWITCH, command("SwitchLevel", "SetLevel", "Level", "50"),
                        command("ColorControl", "SetColor", "Color", ""), command("ColorTemperature", "SetColorTemperature", "Temperature", ""),
                        command("LightingEffectFade", "SetFade", "Value", "").replace("true", "false")) + "},"
                // At a routine's end (RoutineEnd) each device screen's capabilities of the home's devices (B11), the switch
                // only for the types whose devices have one.
                + "{\"deviceType\":\"Television\",\"groupCapabilities\":" + routineEnd("{}", SWITCH, command("AudioVolume", "SetVolume", "Volume", "20").replace("]}",
                        ",{\"isSelected\":false,\"commandType\":\"VolumeUp\",\"argumentInfo\":{}},{\"isSelected\":false,\"commandType\":\"VolumeDown\",\"argumentInfo\":{}}]}"),
                        "{\"capabilityType\":\"AudioMute\",\"commandInfo\":[{\"isSelected\":true,\"commandType\":\"Mute\",\"argumentInfo\":{}},{\"isSelected\":false,\"commandType\":\"Unmute\",\"argumentInfo\":{}}]}",
                        "{\"capabilityType\":\"MediaPlayback\",\"commandInfo\":[{\"isSelected\":true,\"commandType\":\"Pause\",\"argumentInfo\":{}},{\"isSelected\":false,\"commandType\":\"Play\",\"argumentInfo\":{}}]}") + "},"
                + "{\"deviceType\":\"AirPurifier\",\"groupCapabilities\":" + routineEnd("{}", SWITCH,
                        "{\"capabilityType\":\"AirPurifierLighting\",\"commandInfo\":[{\"isSelected\":true,\"commandType\":\"Off\",\"argumentInfo\":{}},{\"isSelected\":false,\"commandType\":\"On\",\"argumentInfo\":{}}]}",
                        command("AirConditionerFanMode", "SetFanMode", "FanMode", "auto")) + "},"
                // The other device screens' types (B11): a mode and its tropical night, a robot cleaner's movement, a shade level, a volume and a spoken text.
                + "{\"deviceType\":\"AirConditioner\",\"groupCapabilities\":" + routineEnd("{}", SWITCH, command("AirConditionerMode", "SetAirConditionerMode", "Mode", "cool"),
                        command("AirConditionerTropicalNightMode", "SetAcTropicalNightModeLevel", "Level", "16"),
                        command("AudioVolume", "SetVolume", "Volume", "20"), command("AudioNotification", "CustomPlayText", "CustomAudioText", "")) + "},"
                + "{\"deviceType\":\"RobotCleaner\",\"groupCapabilities\":" + routineEnd("{}", command("RobotCleanerMovement", "SetRobotCleanerMovement", "Mode", "cleaning"),
                        command("AudioVolume", "SetVolume", "Volume", "20")) + "},"
                + "{\"deviceType\":\"Blind\",\"groupCapabilities\":" + routineEnd("{}", command("WindowShadeLevel", "SetShadeLevel", "Level", "50")) + "},"
                + "{\"deviceType\":\"NetworkAudio\",\"groupCapabilities\":" + routineEnd("{}", command("AudioVolume", "SetVolume", "Volume", "20"),
                        command("AudioNotification", "CustomPlayText", "CustomAudioText", "")) + "},"
                + "{\"deviceType\":\"SmartPlug\",\"groupCapabilities\":" + groups("RoutineEnd") + "}]},"
                // The clock's alarms and the health app's sleep and alerts (configuration screens only: no packagePolicy row).
                + "{\"packageName\":\"com.sec.android.app.clockpackage\",\"appName\":\"Clock\",\"apiLevel\":1,\"isEnabledScene\":true,"
                + "\"supportedDevices\":[{\"deviceType\":\"Light\",\"groupCapabilities\":" + groups("WakeUpTime", "BedTime", "SleepTime") + "},"
                + "{\"deviceType\":\"Television\",\"groupCapabilities\":" + groups("WakeUpTime", "BedTime", "SleepTime") + "}]},"
                // The companion IoT app's own device actions and Smart View's (the general configuration screen).
                + "{\"packageName\":\"com.samsung.android.oneconnect\",\"appName\":\"Companion IoT app\",\"apiLevel\":1,\"isEnabledScene\":true,"
                + "\"supportedDevices\":[{\"deviceType\":\"Light\",\"groupCapabilities\":" + onOff + "},"
                + "{\"deviceType\":\"Television\",\"groupCapabilities\":" + onOff + "}]},"
                + "{\"packageName\":\"com.samsung.android.smartmirroring\",\"appName\":\"Smart View\",\"apiLevel\":1,\"isEnabledScene\":true,"
                + "\"supportedDevices\":[{\"deviceType\":\"Light\",\"groupCapabilities\":" + onOff + "},"
                // Only Smart View uses the second home's switch (B13: its screen offers a choice of two homes).
                + "{\"deviceType\":\"Switch\",\"groupCapabilities\":" + onOff + "}]},"
                + "{\"packageName\":\"com.sec.android.app.shealth\",\"appName\":\"Health\",\"apiLevel\":1,\"isEnabledScene\":true,"
                + "\"supportedDevices\":[{\"deviceType\":\"Light\",\"groupCapabilities\":"
                + groups("WakeUpTime", "BedTime", "SleepTimeAlert", "EmergencyAlert") + "}]},"
                // The phone app's in-call widget and call alerts (the call settings' device list).
                + "{\"packageName\":\"com.samsung.android.incallui\",\"appName\":\"Call\",\"apiLevel\":1,"
                + "\"isEnabledScene\":false,\"supportedDevices\":[{\"deviceType\":\"Television\",\"groupCapabilities\":" + onOff + "}]},"
                // The weather app's home summary (E11) measures the air of the home's air-quality monitors.
                + "{\"packageName\":\"com.sec.android.daemonapp\",\"appName\":\"Weather\",\"apiLevel\":1,"
                + "\"isEnabledScene\":false,\"supportedDevices\":[{\"deviceType\":\"AirQualityDetector\",\"groupCapabilities\":"
                + "{\"NotDefined\":[{\"capabilityType\":\"DustSensor\",\"commandInfo\":[]}]}}]}],"
                + "\"capabilityPolicy\":[{\"packageName\":\"com.samsung.android.calendar\",\"mandatoryCapabilities\":[]}],"
                + "\"devicePolicy\":[{\"deviceType\":\"Light\",\"capabilities\":[\"Switch\",\"SwitchLevel\",\"ColorControl\",\"ColorTemperature\",\"LightingEffectFade\"]},"
                + "{\"deviceType\":\"Television\",\"capabilities\":[\"Switch\",\"AudioVolume\"]},"
                + "{\"deviceType\":\"AirPurifier\",\"capabilities\":[\"Switch\",\"AirPurifierLighting\",\"AirConditionerFanMode\"]},"
                + "{\"deviceType\":\"SmartLock\",\"capabilities\":[\"Lock\",\"Battery\"]},"
                // The stick vacuum's alert on calls and messages (C3, C5): a text on its display.
                + "{\"deviceType\":\"StickVacuumCleaner\",\"capabilities\":[\"CustomCENotification\"]},"
                + "{\"deviceType\":\"AirConditioner\",\"capabilities\":[\"Switch\",\"AirConditionerMode\",\"AirConditionerTropicalNightMode\",\"AudioVolume\",\"AudioNotification\"]},"
                + "{\"deviceType\":\"RobotCleaner\",\"capabilities\":[\"RobotCleanerMovement\",\"AudioVolume\",\"AudioNotification\"]},"
                + "{\"deviceType\":\"Blind\",\"capabilities\":[\"WindowShade\",\"SwitchLevel\",\"WindowShadeLevel\"]},"
                + "{\"deviceType\":\"NetworkAudio\",\"capabilities\":[\"AudioVolume\",\"AudioNotification\",\"AudioMute\",\"MediaPlayback\"]},"
                + "{\"deviceType\":\"SmartPlug\",\"capabilities\":[\"Switch\",\"SwitchLevel\"]},"
                + "{\"deviceType\":\"Switch\",\"capabilities\":[\"Switch\"]},"
                + "{\"deviceType\":\"AirQualityDetector\",\"capabilities\":[\"DustSensor\"]}],"
                + "\"packagePolicy\":[{\"name\":\"com.samsung.android.calendar\",\"allowedCommand\":8191,"
                + "\"availableVersion\":0,\"testOnly\":false},"
                + "{\"name\":\"com.samsung.android.app.routines\",\"allowedCommand\":5535,"
                + "\"availableVersion\":0,\"testOnly\":false},"
                + "{\"name\":\"com.samsung.android.oneconnect\",\"allowedCommand\":0,"
                + "\"availableVersion\":0,\"testOnly\":false},"
                + "{\"name\":\"com.samsung.android.incallui\",\"allowedCommand\":0,"
                + "\"availableVersion\":0,\"testOnly\":false},"
                + "{\"name\":\"com.sec.android.daemonapp\",\"allowedCommand\":13047,"
                + "\"availableVersion\":0,\"testOnly\":false}]}");
    }

    /** Each group type lets the app switch the device on or off. */
    private static String groups(String... types) {
        StringBuilder json = new StringBuilder("{");
        for (String type : types) {
            json.append(json.length() > 1 ? "," : "").append('"').append(type).append("\":[").append(SWITCH).append(']');
        }
        return json.append('}').toString();
    }

    /** [groups] with RoutineEnd added: [capabilities]. */
    private static String routineEnd(String groups, String... capabilities) {
        return groups.substring(0, groups.length() - 1) + (groups.length() > 2 ? "," : "") + "\"RoutineEnd\":["
                + String.join(",", capabilities) + "]}";
    }

    /** One capability whose one command is chosen with [argument] = [value]. */
    private static String command(String capability, String command, String argument, String value) {
        return "{\"capabilityType\":\"" + capability + "\",\"commandInfo\":[{\"isSelected\":true,\"commandType\":\"" + command
                + "\",\"argumentInfo\":{\"" + argument + "\":\"" + value + "\"}}]}";
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle reply = new Bundle();
        if ("getLastResult".equals(method) && POLICIES.containsKey(arg)) {
            reply.putInt("result", 1);
            reply.putInt("rcode", 0);
            reply.putString("rmsg", "policy " + arg + " is ready");
            reply.putString("filterId", arg);
        } else {
            reply.putInt("result", 2);
            reply.putInt("rcode", 40000000);
            reply.putString("rmsg", "no policy for " + method + " " + arg);
        }
        return reply;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String policy = POLICIES.get(uri.getLastPathSegment());
        if (policy == null) throw new FileNotFoundException("no policy at " + uri);
        File file = new File(getContext().getCacheDir(), "scpm-" + uri.getLastPathSegment() + ".json");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(policy.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new FileNotFoundException(e.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
