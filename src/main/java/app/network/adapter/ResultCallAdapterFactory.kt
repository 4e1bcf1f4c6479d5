package app.network.adapter

import com.bratelor.smartclient.common.result.SmartClientResult
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Optional

/**
 * A call adapter factory for return types of the form `Call<SmartClientResult<T>>`,
 * where `T` may be a body type, an [Optional] of a body type or a [Response].
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val callType = getRawType(returnType)
        // Returning null lets Retrofit try the next registered factory.
        if (callType != Call::class.java) {
            return null
        }
        val resultType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(resultType) != SmartClientResult::class.java) {
            return null
        }

        // For Call<SmartClientResult<Optional<Foo>>>, this is Optional<Foo>, and Foo is what the
        // Optional branch passes on.
        val innerBodyType = getParameterUpperBound(0, resultType as ParameterizedType)
        // Anything other than Optional or Response is treated as a plain body type.
        return when (getRawType(innerBodyType)) {
            Optional::class.java -> {
                ResultConverter(1, getParameterUpperBound(0, innerBodyType as ParameterizedType))
            }
            Response::class.java -> {
                ResultConverter(0, getParameterUpperBound(0, innerBodyType as ParameterizedType))
            }
            else -> {
                ResultConverter(2, innerBodyType)
            }
        }
    }
}
