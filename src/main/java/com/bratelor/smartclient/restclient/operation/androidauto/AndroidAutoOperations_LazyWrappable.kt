/*
 * Waits to call the AndroidAutoOperations provider until providerValue is first read, then reuses
 * that result.
 */
package com.bratelor.smartclient.restclient.operation.androidauto

internal open class AndroidAutoOperations_LazyWrappable(
    private val provider: () -> AndroidAutoOperations
) : AndroidAutoOperations
{
    private val providerValue by lazy { provider.invoke() }
}
