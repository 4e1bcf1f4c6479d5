package app.network.adapter

import com.bratelor.smartclient.common.result.SmartClientResult
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

/**
 * Adapts a Retrofit call to one that completes with a [SmartClientResult]. The kind picks how the
 * response becomes the result: 0 keeps the whole Response, 1 an Optional body and 2 the body itself.
 */
internal class ResultConverter(
    private val kind: Int,
    private val responseType: Type,
) : CallAdapter<Any, Call<SmartClientResult<*>>> {

    override fun responseType(): Type = responseType

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<Any>): Call<SmartClientResult<*>> = when (kind) {
        0 -> SmartClientResultResponseCall(call, responseType)
        1 -> SmartClientResultOptionalCall(call)
        else -> SmartClientResultBodyCall(call, responseType)
    } as Call<SmartClientResult<*>>
}
