package com.bratelor.smartclient.restclient.operation.tts

/**
 * Building this wrapper does no work until providerValue is first read.
 */
public open class TtsOperations_LazyWrappable(
    private val provider: () -> CompanionAppDetailDataHolder,
) : CompanionAppDetailDataHolder {
    private val providerValue: CompanionAppDetailDataHolder by lazy { provider() }
}
