/*
 * Converts capability execution data into REST Command objects and sends all of them for one
 * device in a single repository call. Each argument key must name an ArgumentType constant, and
 * that type's DataType decides how the string value becomes a JSON element. Arguments whose type
 * is NONE are dropped.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute.executor

import android.graphics.Color
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.samsung.android.service.stplatform.entity.common.ArgumentType
import com.samsung.android.service.stplatform.entity.common.DataType
import com.samsung.android.service.stplatform.entity.execute.CapabilityExecutionData
import com.bratelor.smartclient.restclient.model.device.request.Command
import java.util.Locale
import kotlin.math.roundToInt
import app.preferences.keys.RemoteDeviceDataRepository
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import com.google.gson.JsonParser

class CommandExecutor(
    private val remoteDeviceDataRepo: RemoteDeviceDataRepository,
) {
    suspend fun sendCommands(
        deviceId: String,
        executionData: List<CapabilityExecutionData>,
    ) {
        if (executionData.isEmpty()) return

        val commands =
            executionData.map { data ->
                val component = data.component
                val capability = data.capability
                // Commands are sent with a lowercase first letter, so "SetBrightnessLevel" becomes
                // "setBrightnessLevel".
                val command = data.command.replaceFirstChar { it.lowercaseChar() }
                val arguments =
                    data.argument.mapNotNull {
                        // valueOf throws IllegalArgumentException for a key with no matching
                        // ArgumentType. This aborts the whole batch before anything is sent.
                        val argType = ArgumentType.valueOf(it.key)
                        var value = it.value

                        when (argType.dataType) {
                            DataType.STRING, DataType.JSON, DataType.DATE -> {
                                if (value.isNotEmpty()) {
                                    // Only the first character is lowercased, using the root
                                    // locale, so "Off" becomes "off"; an empty string passes
                                    // through unchanged.
                                    value = value[0].toString().lowercase(Locale.ROOT) + value.substring(1)
                                }
                                JsonPrimitive(value)
                            }
                            DataType.NUMBER -> {
                                // The value is parsed as a float and then truncated, so "42.9"
                                // becomes 42; non-numeric text throws NumberFormatException.
                                val num = value.toFloat()
                                JsonPrimitive(num.toInt())
                            }
                            DataType.ARRAY -> {
                                val array = JsonArray()
                                // Each comma-separated item gets the same first-letter
                                // lowercasing. An empty value yields an array holding one empty
                                // string.
                                value.split(",").forEach { x ->
                                    var element = x
                                    if (element.isNotEmpty()) {
                                        element = element[0].toString().lowercase(Locale.ROOT) + element.substring(1)
                                    }
                                    array.add(element)
                                }
                                array
                            }
                            DataType.OBJECT -> JsonParser.parseString(value)
                            DataType.COLOR_MAP -> {
                                // The value is a packed ARGB integer. Hue is scaled from 0..360
                                // degrees and saturation from 0..1, both into 0..100, so pure red
                                // gives hue 0 and saturation 100; brightness is not sent.
                                val intColor = value.toInt()
                                val hsv = FloatArray(3)
                                Color.colorToHSV(intColor, hsv)
                                JsonObject().apply {
                                    addProperty("hue", 100f.times(hsv[0]).div(360).roundToInt())
                                    addProperty("saturation", 100f.times(hsv[1]).roundToInt())
                                }
                            }
                            DataType.NONE -> null
                        }
                    }

                Command(component, capability, command, arguments.map(::JsonElementWrapper))
            }

        remoteDeviceDataRepo.executeCommands(deviceId, commands)
    }
}
