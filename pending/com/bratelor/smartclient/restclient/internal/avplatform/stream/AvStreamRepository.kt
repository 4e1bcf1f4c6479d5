/*
 * Adapts the suspending stream operations to the RxJava AvStreamOperations interface, holding no
 * state and forwarding each request as is.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.stream

import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.avplatform.stream.AnnounceStreamRequest
import com.bratelor.smartclient.restclient.model.avplatform.stream.Stream
import com.bratelor.smartclient.restclient.operation.avplatform.stream.AvStreamOperations
import com.bratelor.smartclient.restclient.operation.avplatform.stream.SuspendingAvStreamOperations
import io.reactivex.Single
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class AvStreamRepository(
    private val suspendingAvStreamOperations: SuspendingAvStreamOperations
) : Repository,
    AvStreamOperations {

    /**
     * Announces a planned stream; resultToSingle converts the suspending call's outcome into a
     * Single that emits the Stream.
     */
    override fun announcePlanToStream(request: AnnounceStreamRequest): Single<Stream> = resultToSingle {
        suspendingAvStreamOperations.announcePlanToStream(request)
    }
}
