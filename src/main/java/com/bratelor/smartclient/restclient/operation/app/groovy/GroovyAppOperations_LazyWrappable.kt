/*
 * Defers a GroovyAppOperations provider; the lazy caches whatever instance the provider first
 * returns.
 */
package com.bratelor.smartclient.restclient.operation.app.groovy

class GroovyAppOperations_LazyWrappable(
    private val provider: () -> GroovyAppOperations,
) : GroovyAppOperations {
    private val lazyInstance: Lazy<GroovyAppOperations> = lazy { provider.invoke() }
}
