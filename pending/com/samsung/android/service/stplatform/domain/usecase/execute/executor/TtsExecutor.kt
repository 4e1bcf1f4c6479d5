/*
 * Picks a speech style for the default locale and integration type, chooses the text to speak and
 * a volume from the capability arguments, then asks the remote repository to play it. Any step
 * that cannot resolve throws IllegalArgumentException.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute.executor

import com.samsung.android.service.stplatform.entity.execute.CapabilityExecutionData
import com.bratelor.smartclient.restclient.model.tts.TtsProvider
import java.util.Locale
import app.preferences.keys.RemoteDeviceDataRepository

class TtsExecutor(
    private val remoteDeviceDataRepo: RemoteDeviceDataRepository,
) {
    suspend fun speak(
        deviceId: String,
        integrationType: String,
        data: CapabilityExecutionData,
    ) {
        // Tries the language-country key first, such as "en-US", then the bare language "en", so a
        // regional entry wins over the generic one.
        val style =
            TtsLocaleCodes.localeMap[Locale.getDefault().language + "-" + Locale.getDefault().country]
                ?: TtsLocaleCodes.localeMap[Locale.getDefault().language]
                ?: throw IllegalArgumentException("Not supported locale")

        val selectedStyle =
            when (integrationType) {
                "OCF" -> style.bixbyStyle ?: style.pollyStyle
                else -> style.pollyStyle
            } ?: throw IllegalArgumentException("Not supported locale")

        // Defaults to 50 when Volume is absent; a non-numeric value throws NumberFormatException.
        val volume = data.argument["Volume"]?.toInt() ?: 50

        val payload =
            data.argument["CustomFullAudioText"].takeIf {
                // The full text is used only with a BIXBY-provider style and when it is non-empty;
                // otherwise CustomAudioText is required.
                selectedStyle.provider == TtsProvider.BIXBY && !it.isNullOrEmpty()
            } ?: data.argument["CustomAudioText"]
                ?: throw IllegalArgumentException("tts message is null")

        remoteDeviceDataRepo.requestTtsPlay(
            deviceId = deviceId,
            payload = payload,
            style = selectedStyle,
            volume = volume,
        )
    }
}
