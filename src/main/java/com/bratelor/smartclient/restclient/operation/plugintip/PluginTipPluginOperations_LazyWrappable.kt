package com.bratelor.smartclient.restclient.operation.plugintip

public open class PluginTipPluginOperations_LazyWrappable(
    private val provider: () -> PluginTipPluginOperations,
) : PluginTipPluginOperations {
    // Resolved from the provider on first access.
    public val lazyValue: Lazy<PluginTipPluginOperations> = lazy {
        // Synchronized lazy: runs once; if it throws, the next access retries.
        provider.invoke()
    }
}
