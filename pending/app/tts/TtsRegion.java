/*
 * Nine region constants keyed by an int index, with two switches that turn the index into a
 * category code and a locale tag for the overridden superclass methods. Index 8 and any index
 * without a case fall to the EN_US values, F03 and en-US.
 */
package app.tts;

import com.samsung.context.sdk.samsunganalytics.internal.sender.AnalyticsLogSender;

public final class TtsRegion extends AnalyticsLogSender {
    /**
     * Shared key for both switches. It is final, so a constant's code and tag never change.
     */
    public final int index;

    public TtsRegion(int index) {
        this.index = index;
    }

    public static final TtsRegion PT_BR = new TtsRegion(0);
    public static final TtsRegion FR_FR = new TtsRegion(1);
    public static final TtsRegion DE_DE = new TtsRegion(2);
    public static final TtsRegion IT_IT = new TtsRegion(3);
    public static final TtsRegion KO_KR = new TtsRegion(4);
    public static final TtsRegion ZH_CN = new TtsRegion(5);
    public static final TtsRegion ES_ES = new TtsRegion(6);
    public static final TtsRegion EN_GB = new TtsRegion(7);
    public static final TtsRegion EN_US = new TtsRegion(8);

    @Override
    public final String getCategoryCode() {
        // Several regions share a code: F01 covers indices 1, 2, 3, 4 and 6, F02 covers 5 and 7,
        // F04 covers only index 0, and F03 is the default. For example, index 7 gives F02 with
        // locale en-GB.
        switch (index) {
            case 0:
                return "F04"; // PT_BR
            case 1:
                return "F01"; // FR_FR
            case 2:
                return "F01"; // DE_DE
            case 3:
                return "F01"; // IT_IT
            case 4:
                return "F01"; // KO_KR
            case 5:
                return "F02"; // ZH_CN
            case 6:
                return "F01"; // ES_ES
            case 7:
                return "F02"; // EN_GB
            default:
                return "F03"; // EN_US
        }
    }

    @Override
    public final String getLocaleTag() {
        switch (index) {
            case 0:
                return "pt-BR"; // PT_BR
            case 1:
                return "fr-FR"; // FR_FR
            case 2:
                return "de-DE"; // DE_DE
            case 3:
                return "it-IT"; // IT_IT
            case 4:
                return "ko-KR"; // KO_KR
            case 5:
                // Chinese here is zh-CN, while PollyVoice returns cmn-CN for its Chinese constant,
                // so tags cannot be compared across the two classes.
                return "zh-CN"; // ZH_CN
            case 6:
                return "es-ES"; // ES_ES
            case 7:
                return "en-GB"; // EN_GB
            default:
                return "en-US"; // EN_US
        }
    }
}
