package app.network.adapter

import app.network.CallbackAdapter
import com.bratelor.smartclient.common.result.SmartClientResult
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import app.smartclient.extensions.Response

/**
 * Forwards request state and cancellation to delegate(); only asynchronous enqueue is supported.
 */
internal abstract class BaseResultCall<T> : Call<T> {
    override fun request(): Request {
        return delegate().request()
    }

    override fun W(): Boolean {
        return delegate().W()
    }

    override fun cancel() {
        delegate().cancel()
    }

    /**
     * Always throws, so callers must go through enqueue.
     */
    override fun execute(): Response<T> {
        throw IllegalStateException("Synchronous execution is not allowed for a SmartClientResult.")
    }

    abstract fun delegate(): Call<T>

    abstract fun parseResponse(response: Response<T>): SmartClientResult<*>

    override fun enqueue(callback: Callback<T>) {
        // The adapter receives this call along with the callback.
        delegate().enqueue(CallbackAdapter(callback, this@BaseResultCall))
    }
}
