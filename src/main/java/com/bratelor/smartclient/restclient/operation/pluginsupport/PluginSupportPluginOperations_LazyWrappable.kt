package com.bratelor.smartclient.restclient.operation.pluginsupport

public open class PluginSupportPluginOperations_LazyWrappable(
    private val provider: () -> PluginSupportPluginOperations,
) : PluginSupportPluginOperations {
    // Resolved from the provider on first access.
    public val lazyValue: Lazy<PluginSupportPluginOperations> = lazy {
        // Synchronized lazy: runs once; if it throws, the next access retries.
        provider.invoke()
    }
}
