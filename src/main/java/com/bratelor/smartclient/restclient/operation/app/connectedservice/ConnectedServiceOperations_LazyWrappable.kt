/*
 * Keeps a ConnectedServiceOperations provider in a lazy; a successful first read caches the
 * result, while a thrown exception leaves it unset for the next read.
 */
package com.bratelor.smartclient.restclient.operation.app.connectedservice

class ConnectedServiceOperations_LazyWrappable(
    private val provider: () -> ConnectedServiceOperations,
) : ConnectedServiceOperations {
    private val lazyInstance: Lazy<ConnectedServiceOperations> = lazy { provider.invoke() }
}
