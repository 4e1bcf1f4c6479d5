package app.tts2

import app.cache.CacheClearable

internal class TtsCacheClearer(
    val ttsService: TtsApi,
) : CacheClearable {
    /**
     * Clearing does nothing for this clearer.
     */
    override fun clearCache() = Unit
}
