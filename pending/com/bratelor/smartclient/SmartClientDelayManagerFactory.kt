/*
 * Produces a new DelayManager on every invocation, and the object itself keeps no state between
 * calls.
 */
package com.bratelor.smartclient

import delay.DelayManager

object SmartClientDelayManagerFactory : () -> DelayManager {

    override fun invoke(): DelayManager {
        return DelayManager()
    }
}
