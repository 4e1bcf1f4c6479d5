/*
 * Holds an SseSinkFilterOperations that the provider builds only when delegate is first read.
 */
package com.bratelor.smartclient.restclient.internal.sse

internal open class SseSinkFilterOperations_LazyWrappable(private val provider: () -> SseSinkFilterOperations) : SseSinkFilter {
    val delegate by lazy { provider.invoke() }
}
