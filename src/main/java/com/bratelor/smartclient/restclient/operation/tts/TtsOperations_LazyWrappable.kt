/*
 * Wraps a TtsOperations provider and builds that value on first read.
 */
package com.bratelor.smartclient.restclient.operation.tts

public open class TtsOperations_LazyWrappable(
    private val provider: () -> TtsOperations,
) : TtsOperations {
    private val providerValue: TtsOperations by lazy { provider() }
}
