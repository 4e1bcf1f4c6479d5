/*
 * Implements FavoriteOperations over a provider whose result is computed on first access, then
 * reused.
 */
package com.bratelor.smartclient.restclient.operation.favorite

internal class FavoriteOperations_LazyWrappable(private val provider: () -> FavoriteOperations) : FavoriteOperations {

    private val providerValue by lazy { provider() }

}
