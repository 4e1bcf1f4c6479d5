/*
 * Retrofit service whose suspend call POSTs a text-to-speech play request body to
 * /services/tts/playtext and returns the wrapped result.
 */
package app.tts2

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.tts.request.TtsPlayRequest
import retrofit2.http.Body
import retrofit2.http.POST

internal interface TtsApi {
    @POST("/services/tts/playtext")
    suspend fun playText(
        @Body ttsPlayRequest: TtsPlayRequest,
    ): SmartClientResult<Any>
}
