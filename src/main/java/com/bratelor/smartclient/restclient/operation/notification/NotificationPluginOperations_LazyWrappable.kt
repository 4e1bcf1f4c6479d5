package com.bratelor.smartclient.restclient.operation.notification

public open class NotificationPluginOperations_LazyWrappable(
    private val provider: () -> NotificationPluginOperations,
) : NotificationPluginOperations {
    // Resolved from the provider on first access.
    public val lazyValue: Lazy<NotificationPluginOperations> = lazy {
        // Synchronized lazy: runs once; if it throws, the next access retries.
        provider.invoke()
    }
}
