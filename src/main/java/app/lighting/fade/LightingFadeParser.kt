/*
 * Reads a configuration's fade settings from the JSON stored in the Value argument of its SetFade
 * command. It falls back to default fade arguments when nothing is stored.
 */
package app.lighting.fade

import com.samsung.android.service.stplatform.entity.common.ArgumentType
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationCapability
import com.samsung.android.service.stplatform.entity.execute.arguments.LightingEffectFadeArgs
import com.samsung.android.service.stplatform.util.JsonUtil

abstract class LightingFadeParser protected constructor() {
    companion object {
        fun getFadeArgs(configurationCapability: ConfigurationCapability): LightingEffectFadeArgs {
            // first throws NoSuchElementException when there is no SetFade command, so callers
            // must make sure one exists.
            val commandInfo = configurationCapability.commandInfoList.first { it.commandType == CommandType.SetFade }

            val fadeArgs = commandInfo.argumentInfo[ArgumentType.Value]

            // A missing or empty Value gives a default LightingEffectFadeArgs instead of an
            // attempt to parse it.
            return if (!fadeArgs.isNullOrEmpty()) {
                JsonUtil.jsonToObject(fadeArgs, LightingEffectFadeArgs::class.java)
            } else {
                LightingEffectFadeArgs()
            }
        }
    }
}
