/*
 * Implements CacheClearable for text-to-speech with a clearCache that does nothing.
 */
package app.tts2

import com.bratelor.smartclient.common.cache.CacheClearable

internal class TtsCacheClearer(
    val ttsService: TtsApi,
) : CacheClearable {
    override fun clearCache() = Unit
}
