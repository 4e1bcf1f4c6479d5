/*
 * Implements LoginDiscoveryOperations over a provider function whose call waits until lazyProvider
 * is first read, then is cached.
 */
package com.bratelor.smartclient.restclient.operation.logindiscovery

public class LoginDiscoveryOperations_LazyWrappable(
    private val provider: () -> LoginDiscoveryOperations,
) : LoginDiscoveryOperations {

    private val lazyProvider: Lazy<LoginDiscoveryOperations> = lazy {
        provider()
    }

}
