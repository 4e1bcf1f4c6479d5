/*
 * Gives callers of StreamOperations the stream download as an RxJava Single, by passing the call
 * to SuspendingStreamRepository, which calls StreamService.
 */
package com.bratelor.smartclient.restclient.internal.stream

import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.operation.stream.StreamOperations
import okhttp3.l0_2
import retrofit2.k0_2
import com.bratelor.smartclient.common.cache.CacheClearable
import io.reactivex.Single

internal class StreamRepository(
    private val suspendingStreamRepository: SuspendingStreamRepository,
) : CacheClearable, StreamOperations {
    override fun clearCache() {
    }

    /**
     * The suspending call runs inside the lambda given to resultToSingle, and the Single that it
     * returns is passed straight back.
     */
    fun getDataStream(url: String): Single<k0_2<l0_2>> =
        resultToSingle {
            suspendingStreamRepository.getDataStream(url)
        }
}
