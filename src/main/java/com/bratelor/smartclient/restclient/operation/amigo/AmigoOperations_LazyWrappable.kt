/*
 * Lazy wrapper for AmigoOperations; its parent class holds a separate lazy value over the same
 * provider.
 */
package com.bratelor.smartclient.restclient.operation.amigo

internal open class AmigoOperations_LazyWrappable(
    private val provider: () -> AmigoOperations
) : ProtectedAmigoOperations_LazyWrappable(provider), AmigoOperations
{
    private val providerValue by lazy { provider.invoke() }
}
