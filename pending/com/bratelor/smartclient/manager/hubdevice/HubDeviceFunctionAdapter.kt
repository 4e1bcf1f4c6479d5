/*
 * Wraps a function and a type code so it serves both as d_2, whose a casts the function's result
 * by that code, and as e_2, whose test reads the result as a Boolean.
 */
package com.bratelor.smartclient.manager.hubdevice

import com.bratelor.smartclient.common.state.EmptyState
import com.bratelor.smartclient.common.state.StateBase
import com.bratelor.smartclient.restclient.model.auth.Authorization
import app.hub.ConnectedHubAndDevicesState
import wf.d_2
import wf.e_2

internal class HubDeviceFunctionAdapter(
    public val type: Int,
    public val function: (Any?) -> Any?
) : d_2<Any?, Any?>, e_2<Any?> {
    override fun a(hubDeviceManager: Any?): Any? {
        // Codes 1, 7 and 8 give EmptyState, codes 2 to 5 give StateBase, and 9 or any other code,
        // such as 42, gives Authorization. A result of a mismatched type throws
        // ClassCastException.
        return when (type) {
            0 -> function(hubDeviceManager) as ConnectedHubAndDevicesState?
            1 -> function(hubDeviceManager) as EmptyState?
            2 -> function(hubDeviceManager) as StateBase<*>?
            3 -> function(hubDeviceManager) as StateBase<*>?
            4 -> function(hubDeviceManager) as StateBase<*>?
            5 -> function(hubDeviceManager) as StateBase<*>?
            6 -> function(hubDeviceManager) as tf.a_2?
            7 -> function(hubDeviceManager) as EmptyState?
            8 -> function(hubDeviceManager) as EmptyState?
            9 -> function(hubDeviceManager) as Authorization?
            else -> function(hubDeviceManager) as Authorization?
        }
    }
    override fun test(device: Any?): Boolean {
        // A null or non-Boolean result throws instead of returning false.
        return function(device) as Boolean
    }
}
