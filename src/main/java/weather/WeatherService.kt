/*
 * Declares the Retrofit call that fetches the weather conditions at a location from the cloud.
 */
package weather

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.weather.WeatherConditions
import retrofit2.http.GET
import retrofit2.http.Path

/** The cloud's weather at a location (the weather repository's endpoint). */
internal interface WeatherService {
    /**
     * A suspend call: the location id fills {locationId}, and the reply comes back wrapped in
     * SmartClientResult.
     */
    @GET("/weather/locations/{locationId}/conditions")
    suspend fun getWeatherConditions(@Path("locationId") locationId: NonBlankValue): SmartClientResult<WeatherConditions>
}
