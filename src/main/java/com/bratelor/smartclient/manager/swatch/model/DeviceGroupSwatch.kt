/*
 * Describes one device group in a location as an immutable, Java-serializable value: its identity,
 * its type and a displayed state that may carry a command and a command icon. The nested classes
 * are Serializable too, since writing the outer object also writes every field it holds.
 */
package com.bratelor.smartclient.manager.swatch.model

import com.bratelor.smartclient.common.lottie.model.LottieIconData
import com.bratelor.smartclient.restclient.model.device.group.DeviceGroupType

import java.io.Serializable

data class DeviceGroupSwatch (
    val locationId: String,
    val deviceGroupId: String,
    val deviceGroupName: String,
    val deviceGroupType: DeviceGroupType,
    val state: State
) : Serializable {

    companion object {
        /**
         * A fixed version stops the runtime from deriving one from the class shape, so old
         * serialized forms still read after compatible field changes.
         */
        private const val serialVersionUID = 1L
    }

    data class State(
        val iconUrl: String,
        val lottieIconData: LottieIconData?,
        val label: String?,
        val isActive: Boolean,
        val command: Command?,
        val commandIcon: SwatchCommandIcon?,
        val type: Type
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 1L
        }

        enum class Type {
            CURRENT,
            ERROR,
            PENDING
        }
    }

    data class Command(
        val locationId: String,
        val deviceGroupId: String,
        val capabilityId: String,
        val attributeName: String,
        val command: String
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 1L
        }
    }
}
