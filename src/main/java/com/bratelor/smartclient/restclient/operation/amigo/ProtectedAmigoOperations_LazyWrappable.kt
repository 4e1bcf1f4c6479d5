/*
 * Abstract base class that waits to call the provider until providerValue is first read.
 */
package com.bratelor.smartclient.restclient.operation.amigo

internal abstract class ProtectedAmigoOperations_LazyWrappable(
    private val provider: () -> ProtectedAmigoOperations
) : ProtectedAmigoOperations
{
    private val providerValue by lazy { provider.invoke() }
}
