/*
 * Declares the Retrofit call that fetches a location's summary cards from the cloud.
 */
package summary

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.internal.retrofit.NonBlankValue
import com.bratelor.smartclient.restclient.model.summary.LocationSummaryCard
import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Path

/** The cloud's summary cards of a location (the summary repository's endpoint). */
internal interface SummaryService {
    /**
     * A suspend call: the location id fills {locationId}, and the reply comes back wrapped in
     * SmartClientResult.
     */
    @GET("/locations/{locationId}/summary")
    suspend fun getLocationSummary(@Path("locationId") locationId: NonBlankValue): SmartClientResult<LocationSummary>

    /**
     * Gson reads the reply's "cards" array into this list.
     */
    data class LocationSummary(@SerializedName("cards") val cards: List<LocationSummaryCard>)
}
