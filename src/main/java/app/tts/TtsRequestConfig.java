/*
 * Abstract contract with five getters: language and voice as strings, plus provider, audio format
 * and engine values. It holds no state and needs no call order.
 */
package app.tts;

import com.bratelor.smartclient.restclient.model.tts.TtsAudioFormat;
import com.bratelor.smartclient.restclient.model.tts.TtsEngine;
import com.bratelor.smartclient.restclient.model.tts.TtsProvider;

public abstract class TtsRequestConfig {
    public abstract String getLanguage();

    public abstract TtsProvider getProvider();

    public abstract TtsAudioFormat getAudioFormat();

    public abstract String getVoice();

    public abstract TtsEngine getEngine();
}
