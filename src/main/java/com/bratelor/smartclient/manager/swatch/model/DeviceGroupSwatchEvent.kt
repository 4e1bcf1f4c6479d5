/*
 * A sealed set of outcomes for executing a device group swatch. Each case carries the swatch, so a
 * handler knows which group it concerns, and a when over the type needs no else branch.
 */
package com.bratelor.smartclient.manager.swatch.model

import com.bratelor.smartclient.common.error.SmartClientError

import java.io.Serializable

sealed class DeviceGroupSwatchEvent : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    data class ExecutionSuccess(
        val deviceGroupSwatch: DeviceGroupSwatch
    ) : DeviceGroupSwatchEvent() {

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * This is the only case that also holds the SmartClientError describing the failure.
     */
    data class ExecutionError(
        val deviceGroupSwatch: DeviceGroupSwatch,
        val error: SmartClientError
    ) : DeviceGroupSwatchEvent() {

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    data class ExecutionAttemptedWithNoNetwork(
        val deviceGroupSwatch: DeviceGroupSwatch
    ) : DeviceGroupSwatchEvent() {

        companion object {
            private const val serialVersionUID = 1L
        }
    }

}
