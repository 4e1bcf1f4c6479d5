/*
 * Twenty voice constants, each identified only by an int index, with two switches that turn the
 * index into a language tag and a voice name for the overridden superclass methods. Both switches
 * key on the same index, so constant 5 (DANISH) yields da-DK and Naja. Index 19 and any other
 * value without a case fall to the default and give the ENGLISH_US pair. The constructor is
 * public, so instances with indices outside 0 to 19 can be created and get those defaults too.
 */
package app.tts;

import emoji.AuthUtils;

public final class PollyVoice extends AuthUtils {
    /**
     * This index is the only state and selects the case in both switches. It is final, so a
     * voice's tag and name never change after construction.
     */
    public final int index;

    public PollyVoice(int index) {
        this.index = index;
    }

    /**
     * Indices run 0 to 19 in declaration order. A new constant needs a matching case in both
     * getLanguageTag and getVoiceName, or it silently receives the en-US defaults.
     */
    public static final PollyVoice ARABIC = new PollyVoice(0);
    public static final PollyVoice PORTUGUESE_BR = new PollyVoice(1);
    public static final PollyVoice ENGLISH_GB = new PollyVoice(2);
    public static final PollyVoice SPANISH_ES = new PollyVoice(3);
    public static final PollyVoice CHINESE_CN = new PollyVoice(4);
    public static final PollyVoice DANISH = new PollyVoice(5);
    public static final PollyVoice DUTCH = new PollyVoice(6);
    public static final PollyVoice FRENCH = new PollyVoice(7);
    public static final PollyVoice GERMAN = new PollyVoice(8);
    public static final PollyVoice ICELANDIC = new PollyVoice(9);
    public static final PollyVoice ITALIAN = new PollyVoice(10);
    public static final PollyVoice JAPANESE = new PollyVoice(11);
    public static final PollyVoice KOREAN = new PollyVoice(12);
    public static final PollyVoice NORWEGIAN = new PollyVoice(13);
    public static final PollyVoice POLISH = new PollyVoice(14);
    public static final PollyVoice ROMANIAN = new PollyVoice(15);
    public static final PollyVoice RUSSIAN = new PollyVoice(16);
    public static final PollyVoice SWEDISH = new PollyVoice(17);
    public static final PollyVoice TURKISH = new PollyVoice(18);
    public static final PollyVoice ENGLISH_US = new PollyVoice(19);

    @Override
    public final String getLanguageTag() {
        // Most tags use language-region form, but index 0 returns the bare arb and index 4 returns
        // cmn-CN rather than zh-CN, so callers cannot assume a two-letter language subtag.
        switch (index) {
            case 0:
                return "arb"; // ARABIC
            case 1:
                return "pt-BR"; // PORTUGUESE_BR
            case 2:
                return "en-GB"; // ENGLISH_GB
            case 3:
                return "es-ES"; // SPANISH_ES
            case 4:
                return "cmn-CN"; // CHINESE_CN
            case 5:
                return "da-DK"; // DANISH
            case 6:
                return "nl-NL"; // DUTCH
            case 7:
                return "fr-FR"; // FRENCH
            case 8:
                return "de-DE"; // GERMAN
            case 9:
                return "is-IS"; // ICELANDIC
            case 10:
                return "it-IT"; // ITALIAN
            case 11:
                return "ja-JP"; // JAPANESE
            case 12:
                return "ko-KR"; // KOREAN
            case 13:
                return "nb-NO"; // NORWEGIAN
            case 14:
                return "pl-PL"; // POLISH
            case 15:
                return "ro-RO"; // ROMANIAN
            case 16:
                return "ru-RU"; // RUSSIAN
            case 17:
                return "sv-SE"; // SWEDISH
            case 18:
                return "tr-TR"; // TURKISH
            // This catches index 19 and every unmatched value, and every branch returns a literal,
            // so the method never returns null.
            default:
                return "en-US"; // ENGLISH_US
        }
    }

    @Override
    public final String getVoiceName() {
        // Case numbers must stay aligned with getLanguageTag so that each index yields the pair
        // named in its constant comment.
        switch (index) {
            case 0:
                return "Zeina"; // ARABIC
            case 1:
                return "Camila"; // PORTUGUESE_BR
            case 2:
                return "Amy"; // ENGLISH_GB
            case 3:
                return "Conchita"; // SPANISH_ES
            case 4:
                return "Zhiyu"; // CHINESE_CN
            case 5:
                return "Naja"; // DANISH
            case 6:
                return "Lotte"; // DUTCH
            case 7:
                return "Celine"; // FRENCH
            case 8:
                return "Marlene"; // GERMAN
            case 9:
                return "Dora"; // ICELANDIC
            case 10:
                return "Carla"; // ITALIAN
            case 11:
                return "Mizuki"; // JAPANESE
            case 12:
                return "Seoyeon"; // KOREAN
            case 13:
                return "Liv"; // NORWEGIAN
            case 14:
                return "Ewa"; // POLISH
            case 15:
                return "Carmen"; // ROMANIAN
            case 16:
                return "Tatyana"; // RUSSIAN
            case 17:
                return "Astrid"; // SWEDISH
            case 18:
                return "Filiz"; // TURKISH
            // Same fallback as the language tag: index 19 and unmatched values give Joanna, which
            // pairs with en-US.
            default:
                return "Joanna"; // ENGLISH_US
        }
    }
}
