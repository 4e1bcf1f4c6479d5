/*
 * Adapts a Retrofit call so its asynchronous outcome always reaches the caller through onResponse,
 * as a successful Response whose body is a SmartClientResult. Subclasses supply the wrapped call
 * through delegate and turn each raw Response into a result through parseResponse. request,
 * isExecuted, isCanceled, timeout and cancel all forward to the delegate. Because execute throws,
 * enqueue is the only way to run such a call.
 */
package app.network.adapter

import com.bratelor.smartclient.common.result.util.toSmartClientResult
import okio.Timeout
import com.bratelor.smartclient.common.result.SmartClientResult
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal abstract class BaseResultCall<T> : Call<T> {
    override fun request(): Request {
        return delegate().request()
    }

    override fun isExecuted(): Boolean {
        return delegate().isExecuted
    }

    override fun isCanceled(): Boolean {
        return delegate().isCanceled
    }

    override fun timeout(): Timeout {
        return delegate().timeout()
    }

    override fun cancel() {
        delegate().cancel()
    }

    /**
     * Every synchronous call fails here, so callers must use enqueue.
     */
    override fun execute(): Response<T> {
        throw IllegalStateException("Synchronous execution is not allowed for a SmartClientResult.")
    }

    abstract fun delegate(): Call<T>

    abstract fun parseResponse(response: Response<T>): SmartClientResult<*>

    override fun enqueue(callback: Callback<T>) {
        delegate().enqueue(object : Callback<T> {
            @Suppress("UNCHECKED_CAST")
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // The outer Response is always a success. The unchecked cast lets the
                // SmartClientResult pass as T, since the generic type is erased at runtime.
                callback.onResponse(this@BaseResultCall, Response.success(parseResponse(response) as T))
            }

            // A network failure is handed on as a failed result, never as an exception.
            @Suppress("UNCHECKED_CAST")
            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onResponse(this@BaseResultCall, Response.success(t.toSmartClientResult() as T))
            }
        })
    }
}
