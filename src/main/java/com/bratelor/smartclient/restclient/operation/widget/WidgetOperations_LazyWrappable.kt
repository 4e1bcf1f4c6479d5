/*
 * Provider runs at most once, when lazyInstance's value is first requested.
 */
package com.bratelor.smartclient.restclient.operation.widget

open class WidgetOperations_LazyWrappable(private val provider: () -> WidgetOperations) : WidgetOperations {
    private val lazyInstance: Lazy<WidgetOperations> = lazy { provider() }
}
