package app.network.adapter

import app.smartclient.extensions.toSuccessDetails
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.toSmartClientResult
import retrofit2.Call
import retrofit2.Response
import java.lang.reflect.Type

/**
 * A class to provide implementation of [SmartClientResult] handling with direct [Call]<[Response]> handling.
 * The class is generic in the type of the underlying network API response.
 */
internal data class SmartClientResultResponseCall<T>(
    val rawCall: Call<T>,
    private val responseType: Type,
) : BaseResultCall<T>() {

    override fun delegate(): Call<T> = rawCall

    override fun parseResponse(response: Response<T>): SmartClientResult<*> {
        // isSuccessful is not checked here, so error statuses are not turned into an HttpException
        // result by this class.
        return response.toSmartClientResult(details = response.toSuccessDetails())
    }

    /**
     * The new call wraps a clone of rawCall and the same responseType.
     */
    override fun clone(): Call<T> = SmartClientResultResponseCall(rawCall.clone(), responseType)
}
