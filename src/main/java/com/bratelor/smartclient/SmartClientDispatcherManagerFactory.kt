/*
 * Builds a new DispatcherManager on every invocation, and the object holds no state.
 */
package com.bratelor.smartclient

import dispatcher.DispatcherManager

object SmartClientDispatcherManagerFactory : () -> DispatcherManager {
    override fun invoke(): DispatcherManager {
        return DispatcherManager()
    }
}
