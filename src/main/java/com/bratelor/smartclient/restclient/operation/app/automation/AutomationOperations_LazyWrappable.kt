/*
 * Holds an AutomationOperations provider and does not call it until the lazy value is first read.
 */
package com.bratelor.smartclient.restclient.operation.app.automation

class AutomationOperations_LazyWrappable(
    private val provider: () -> AutomationOperations,
) : AutomationOperations {
    private val lazyInstance: Lazy<AutomationOperations> = lazy { provider.invoke() }
}
