package com.bratelor.smartclient.restclient.operation.mqtt

public open class MqttOperations_LazyWrappable(
    private val provider: () -> MqttOperations,
) : MqttOperations {
    // Resolved from the provider on first access.
    public val lazyValue: Lazy<MqttOperations> = lazy {
        // Synchronized lazy: runs once; if it throws, the next access retries.
        provider.invoke()
    }
}
