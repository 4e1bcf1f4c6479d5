/*
 * Wraps a LogOperations provider in a synchronized lazy, so it is called at most once.
 */
package com.bratelor.smartclient.restclient.operation.logs

public class LogOperations_LazyWrappable(
    private val provider: () -> LogOperations,
) : LogOperations {

    private val lazyProvider: Lazy<LogOperations> = lazy {
        provider()
    }

}
