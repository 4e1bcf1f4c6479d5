/*
 * Pairs locale tag strings with TtsStyleSelector.TtsLocale constants and hands the pairs to z_2.B0
 * to set a shared static Map.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute.executor;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.z_2;

/**
 * Declared abstract and holding only a static field, so the table is reached through the class
 * itself and no instance is ever needed.
 */
public abstract class TtsLocaleCodes {
    /**
     * "en-GB" is the only tag with a region part, while bare "en" goes to ENGLISH_US, "pt" to
     * PORTUGUESE_BRAZILIAN and "es" to SPANISH_EUROPEAN, so a caller must pass the exact tag form
     * shown here to reach each entry.
     */
    public static final Map localeMap = z_2.B0(
            new Pair("en-GB", TtsStyleSelector.TtsLocale.ENGLISH_BRITISH),
            new Pair("ar", TtsStyleSelector.TtsLocale.ARABIC),
            new Pair("zh", TtsStyleSelector.TtsLocale.CHINESE),
            new Pair("da", TtsStyleSelector.TtsLocale.DANISH),
            new Pair("nl", TtsStyleSelector.TtsLocale.DUTCH),
            new Pair("en", TtsStyleSelector.TtsLocale.ENGLISH_US),
            new Pair("fr", TtsStyleSelector.TtsLocale.FRENCH),
            new Pair("de", TtsStyleSelector.TtsLocale.GERMAN),
            new Pair("is", TtsStyleSelector.TtsLocale.ICELANDIC),
            new Pair("it", TtsStyleSelector.TtsLocale.ITALIAN),
            new Pair("ja", TtsStyleSelector.TtsLocale.JAPANESE),
            new Pair("ko", TtsStyleSelector.TtsLocale.KOREAN),
            new Pair("nb", TtsStyleSelector.TtsLocale.NORWEGIAN),
            new Pair("pl", TtsStyleSelector.TtsLocale.POLISH),
            new Pair("pt", TtsStyleSelector.TtsLocale.PORTUGUESE_BRAZILIAN),
            new Pair("ro", TtsStyleSelector.TtsLocale.ROMANIAN),
            new Pair("ru", TtsStyleSelector.TtsLocale.RUSSIAN),
            new Pair("es", TtsStyleSelector.TtsLocale.SPANISH_EUROPEAN),
            new Pair("sv", TtsStyleSelector.TtsLocale.SWEDISH),
            new Pair("tr", TtsStyleSelector.TtsLocale.TURKISH)
    );
}
