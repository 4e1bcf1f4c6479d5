/*
 * Writes lighting fade settings into a configuration's SetFade command as JSON, and turns stored
 * duration-end values into display text. putFadeArgs fills the same Value argument that
 * LightingFadeParser.getFadeArgs reads back.
 */
package app.lighting.fade

import android.content.Context
import com.samsung.android.service.stplatform.R
import com.google.gson.GsonBuilder
import com.samsung.android.service.stplatform.entity.common.ArgumentType
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.entity.execute.arguments.LightingEffectFadeArgs
import com.samsung.android.service.stplatform.util.JsonConverter.Option

/**
 * The constructor is protected on an abstract class, so the helpers are reached only through the
 * companion.
 */
abstract class LightingFadeHelper protected constructor() {
    companion object {
        fun putFadeArgs(lightingFadeArgs: LightingEffectFadeArgs, configurationCapability: ConfigurationCapability) {
            // If the capability has no SetFade command, nothing is written and no error is raised.
            configurationCapability.commandInfoList.find { it.commandType == CommandType.SetFade }?.let { commandInfo ->
                val option = Option.INCLUDE_ALL
                val builder = GsonBuilder()
                if (Option.EXCLUDE_WITHOUT_EXPOSE_ANNOTATION == option) {
                    builder.excludeFieldsWithoutExposeAnnotation()
                }
                // Replaces any Value argument already present with the serialized fade arguments.
                commandInfo.argumentInfo[ArgumentType.Value] = builder.create().toJson(lightingFadeArgs)
            }
        }

        /**
         * Known values map to string resources. For example, "Circadian" puts the circadian
         * lighting label into the adaptive colour text. Any other value comes back unchanged.
         */
        fun localizeDurationEnd(context: Context, value: String): String {
            return when (value) {
                "Circadian" -> context.getString(
                    R.string.duration_ends_set_adaptive_color,
                    context.getString(R.string.duration_ends_circadian_lighting),
                )
                "TurnOff" -> context.getString(R.string.duration_ends_turn_off)
                "KeepCurrent" -> context.getString(R.string.duration_ends_keep_light_on)
                else -> value
            }
        }
    }
}
