/*
 * Exposes one configuration factory both as a function value and as a named method.
 */
package com.bratelor.smartclient

import kd.b_2
import kd.c_2

object SmartClientHubConfigurationFactory : (String) -> c_2 {
    override fun invoke(hubIdentifier: String): c_2 {
        // Delegates to createConfiguration, so both entry points give the same result.
        return createConfiguration(hubIdentifier)
    }

    fun createConfiguration(
        hubIdentifier: String
    ) : c_2 {
        return b_2()
    }
}
