/*
 * Builds a SmartClientResult for calls whose result wraps a plain body type. A non-successful
 * status becomes a failure carrying an HttpException. A UnitObject response type yields the
 * UnitObject instance with success details. Otherwise a non-null body becomes a success, and a
 * null body becomes a failure.
 */
package app.network.adapter

import app.smartclient.extensions.toSuccessDetails
import app.util2.UnitObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.toSmartClientResult
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response
import java.lang.reflect.Type

internal data class SmartClientResultBodyCall<T>(
    val rawCall: Call<T>,
    val responseType: Type,
) : BaseResultCall<T>() {

    override fun delegate(): Call<T> = rawCall

    override fun parseResponse(response: Response<T>): SmartClientResult<*> {
        return if (!response.isSuccessful) {
            val exception = HttpException(response)
            exception.toSmartClientResult()
        } else if (responseType == UnitObject::class.java) {
            UnitObject.instance.toSmartClientResult(details = response.toSuccessDetails())
        } else {
            val body = response.body()
            // Reaching this branch means the status was successful but no body was converted.
            if (body == null) {
                IllegalArgumentException(
                    "Received a null body for a response type requiring one. " +
                        "If this outcome is expected for this call, instead use " +
                        "SmartClientResult<Optional<$responseType>>.",
                ).toSmartClientResult()
            } else {
                body.toSmartClientResult(details = response.toSuccessDetails())
            }
        }
    }

    /**
     * The new call wraps a clone of rawCall and the same responseType.
     */
    override fun clone(): Call<T> = SmartClientResultBodyCall(rawCall.clone(), responseType)
}
