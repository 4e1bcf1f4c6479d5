/*
 * Defines the closed set of execution outcomes for a device-group capability. Each outcome carries
 * the identifier it concerns, and an error outcome also carries the SmartClientError.
 */
package com.bratelor.smartclient.manager.status.model

import com.bratelor.smartclient.common.error.SmartClientError
import java.io.Serializable

sealed class LocalDeviceGroupCapabilityEvent : Serializable {
    abstract val identifier: LocalDeviceGroupCapabilityIdentifier

    data class ExecutionAttemptedWithNoNetwork(override val identifier: LocalDeviceGroupCapabilityIdentifier): LocalDeviceGroupCapabilityEvent() {
        companion object {
            /**
             * Each subclass and the base class fix serialVersionUID at 1, so Java serialization
             * treats their class versions as matching until this value changes.
             */
            private const val serialVersionUID = 1L
        }

    }
    data class ExecutionSuccess(override val identifier: LocalDeviceGroupCapabilityIdentifier): LocalDeviceGroupCapabilityEvent() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }
    data class ExecutionError(override val identifier: LocalDeviceGroupCapabilityIdentifier, val error: SmartClientError): LocalDeviceGroupCapabilityEvent() {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
