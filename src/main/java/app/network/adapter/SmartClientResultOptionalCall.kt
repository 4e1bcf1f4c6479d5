package app.network.adapter

import app.smartclient.extensions.toSuccessDetails
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.toSmartClientResult
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response
import java.util.Optional

/**
 * A class to provide implementation of [SmartClientResult] handling with [Optional] responses.
 * The class is generic in the type of the underlying network API response.
 */
internal data class SmartClientResultOptionalCall<T>(
    val rawCall: Call<T>,
) : BaseResultCall<T>() {

    override fun delegate(): Call<T> = rawCall

    override fun parseResponse(response: Response<T>): SmartClientResult<*> {
        // Unsuccessful responses become an HttpException result.
        return if (!response.isSuccessful) {
            val exception = HttpException(response)
            exception.toSmartClientResult()
        } else {
            // Unlike the body call, a null body on success yields an empty Optional and still
            // counts as success.
            Optional.ofNullable(response.body()).toSmartClientResult(response.toSuccessDetails())
        }
    }

    /**
     * The new call wraps a clone of rawCall.
     */
    override fun clone(): Call<T> = SmartClientResultOptionalCall(rawCall.clone())
}
