/*
 * Defers creating the LogPluginOperations instance: lazy runs provider on first access and reuses
 * that result afterwards.
 */
package com.bratelor.smartclient.restclient.operation.logs

public class LogPluginOperations_LazyWrappable(
    private val provider: () -> LogPluginOperations,
) : LogPluginOperations {

    private val lazyProvider: Lazy<LogPluginOperations> = lazy {
        provider()
    }

}
