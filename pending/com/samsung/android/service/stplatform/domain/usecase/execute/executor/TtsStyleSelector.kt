/*
 * Picks a text-to-speech style for the device's current default locale. getStyle reads
 * Locale.getDefault() on every call and looks it up in the private locales map, first as
 * "language-country" and then by language alone, returning null when neither key exists. Each
 * TtsLocale entry pairs a required Polly style in MP3 with an optional Bixby style, and the
 * integration type decides which one is returned.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute.executor

import com.bratelor.smartclient.restclient.model.tts.TtsAudioFormat
import tts.BixbyVoice
import tts.PollyVoice
import tts.TtsStyle
import java.util.Locale

object TtsStyleSelector {
    /**
     * Returns null only when the locale lookup fails, because every TtsLocale has a non-null
     * pollyStyle.
     */
    fun getStyle(integrationType: String): TtsStyle? {
        val locale = Locale.getDefault()
        val lang = locale.language
        // An empty country gives a key like "en-", which matches nothing, so the lookup falls
        // through to the language-only key.
        val countryLang = locale.country

        // Example: en_GB hits "en-GB" and returns ENGLISH_BRITISH, while en_US misses "en-US" and
        // falls back to "en", returning ENGLISH_US; pt_PT likewise resolves to
        // PORTUGUESE_BRAZILIAN through "pt".
        val ttsLocale = locales[lang + "-" + countryLang] ?: locales[lang]
        ?: return null

        // OCF prefers the Bixby style and falls back to Polly where none exists
        return if (integrationType == "OCF") {
            // Example: a Danish locale has no bixbyStyle, so the OCF path still returns the Polly
            // MP3 style.
            ttsLocale.bixbyStyle ?: ttsLocale.pollyStyle
        } else {
            // Every other integration string takes this branch, including case variants such as
            // "ocf", even when the locale has a Bixby style.
            ttsLocale.pollyStyle
        }
    }

    /**
     * Only "en-GB" carries a country part, and it is what keeps British English from falling back
     * to the US entry; all other keys match on language alone.
     */
    private val locales =
        mapOf(
            "en-GB" to TtsLocale.ENGLISH_BRITISH,
            "ar" to TtsLocale.ARABIC,
            "zh" to TtsLocale.CHINESE,
            "da" to TtsLocale.DANISH,
            "nl" to TtsLocale.DUTCH,
            "en" to TtsLocale.ENGLISH_US,
            "fr" to TtsLocale.FRENCH,
            "de" to TtsLocale.GERMAN,
            "is" to TtsLocale.ICELANDIC,
            "it" to TtsLocale.ITALIAN,
            "ja" to TtsLocale.JAPANESE,
            "ko" to TtsLocale.KOREAN,
            "nb" to TtsLocale.NORWEGIAN,
            "pl" to TtsLocale.POLISH,
            "pt" to TtsLocale.PORTUGUESE_BRAZILIAN,
            "ro" to TtsLocale.ROMANIAN,
            "ru" to TtsLocale.RUSSIAN,
            "es" to TtsLocale.SPANISH_EUROPEAN,
            "sv" to TtsLocale.SWEDISH,
            "tr" to TtsLocale.TURKISH
        )

    /**
     * bixbyStyle defaults to null, so an entry built with a single argument offers only its Polly
     * style.
     */
    enum class TtsLocale(val pollyStyle: TtsStyle, val bixbyStyle: TtsStyle? = null) {
        ARABIC(
            TtsStyle.Polly(
                PollyVoice.Arabic.Default,
                TtsAudioFormat.MP3
            )
        ),
        CHINESE(
            TtsStyle.Polly(PollyVoice.Chinese.Default, TtsAudioFormat.MP3),
            TtsStyle.Bixby(BixbyVoice.Chinese.Default)
        ),
        DANISH(TtsStyle.Polly(PollyVoice.Danish.Default, TtsAudioFormat.MP3)),
        DUTCH(TtsStyle.Polly(PollyVoice.Dutch.Default, TtsAudioFormat.MP3)),
        ENGLISH_BRITISH(
            TtsStyle.Polly(
                PollyVoice.EnglishBritish.Default,
                TtsAudioFormat.MP3
            ),
            TtsStyle.Bixby(BixbyVoice.EnglishBritish.Default)
        ),
        ENGLISH_US(
            TtsStyle.Polly(
                PollyVoice.EnglishUs.Default,
                TtsAudioFormat.MP3
            ),
            TtsStyle.Bixby(BixbyVoice.EnglishUs.Default)
        ),
        FRENCH(
            TtsStyle.Polly(PollyVoice.French.Default, TtsAudioFormat.MP3),
            TtsStyle.Bixby(BixbyVoice.French.Default)
        ),
        GERMAN(
            TtsStyle.Polly(PollyVoice.German.Default, TtsAudioFormat.MP3),
            TtsStyle.Bixby(BixbyVoice.German.Default)
        ),
        ICELANDIC(
            TtsStyle.Polly(
                PollyVoice.Icelandic.Default,
                TtsAudioFormat.MP3
            )
        ),
        ITALIAN(
            TtsStyle.Polly(PollyVoice.Italian.Default, TtsAudioFormat.MP3),
            TtsStyle.Bixby(BixbyVoice.Italian.Default)
        ),
        JAPANESE(TtsStyle.Polly(PollyVoice.Japanese.Default, TtsAudioFormat.MP3)),
        KOREAN(
            TtsStyle.Polly(PollyVoice.Korean.Default, TtsAudioFormat.MP3),
            TtsStyle.Bixby(BixbyVoice.Korean.Default)
        ),
        NORWEGIAN(TtsStyle.Polly(PollyVoice.Norwegian.Default, TtsAudioFormat.MP3)),
        POLISH(TtsStyle.Polly(PollyVoice.Polish.Default, TtsAudioFormat.MP3)),
        PORTUGUESE_BRAZILIAN(
            TtsStyle.Polly(PollyVoice.PortugueseBrazilian.Default, TtsAudioFormat.MP3),
            TtsStyle.Bixby(BixbyVoice.PortugueseBrazilian.Default)
        ),
        ROMANIAN(TtsStyle.Polly(PollyVoice.Romanian.Default, TtsAudioFormat.MP3)),
        RUSSIAN(
            TtsStyle.Polly(
                PollyVoice.Russian.Default,
                TtsAudioFormat.MP3
            )
        ),
        SPANISH_EUROPEAN(
            TtsStyle.Polly(PollyVoice.SpanishEuropean.Default, TtsAudioFormat.MP3),
            TtsStyle.Bixby(BixbyVoice.SpanishEuropean.Default)
        ),
        SWEDISH(TtsStyle.Polly(PollyVoice.Swedish.Default, TtsAudioFormat.MP3)),
        TURKISH(
            TtsStyle.Polly(
                PollyVoice.Turkish.Default,
                TtsAudioFormat.MP3
            )
        )
    }
}
