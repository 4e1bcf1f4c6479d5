package com.bratelor.smartclient.restclient.model.device.virtual.request

import com.bratelor.smartclient.restclient.internal.gson.copyfromchild.CopyFromChild
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.device.Device
import com.bratelor.smartclient.restclient.model.device.profile.request.DeviceProfileRequest
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * A sealed class representing a request to onboard a virtual device.
 *
 * This class is the base for all virtual device onboarding requests.
 */
public sealed class OnboardVirtualDeviceRequest : Serializable {

    /**
     * Links the child key commandMappings with commands, the serialized name of the
     * commandMappings field. Renaming either one means updating the other. The wrapper key matches
     * the serialized name of executionTarget, as in OnboardVirtualDeviceFromPrototypeRequest.
     */
    @CopyFromChild(childKey = "commandMappings", keys = ["commands"])
    @WrappedKeys(originalKeys = ["executionTarget", "hubId", "driverId", "channelId"], wrapperObjectKey = "executionTargetAndHub")
    /**
     * An onboarding request that includes a complete device profile definition.
     *
     * @param name The name of the virtual device.
     * @param owner The owner of the virtual device.
     * @param roomId The ID of the room where the virtual device is located.
     * @param commandMappings The list of command mappings for the virtual device.
     * @param executionTarget The execution target for the virtual device.
     * @param deviceProfile The device profile definition for the virtual device.
     */
    public data class WithDeviceProfile(
        @field:SerializedName("name")
        public val name: String,
        @field:SerializedName("owner")
        public val owner: Device.Owner,
        @field:SerializedName("roomId")
        public val roomId: String?,
        @field:SerializedName("commands")
        public val commandMappings: List<Any>?,
        @field:SerializedName("executionTargetAndHub")
        public val executionTarget: ExecutionTarget,
        @field:SerializedName("deviceProfile")
        public val deviceProfile: DeviceProfileRequest,
    ) : OnboardVirtualDeviceRequest() {

        /**
         * Each subclass and the sealed parent keep their own serialVersionUID. Java serialization
         * checks each class separately.
         */
        public companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Carries the same key handling as WithDeviceProfile. Both subclasses share the name, owner,
     * roomId, commands and executionTargetAndHub keys, and the annotations stay identical.
     */
    @CopyFromChild(childKey = "commandMappings", keys = ["commands"])
    @WrappedKeys(originalKeys = ["executionTarget", "hubId", "driverId", "channelId"], wrapperObjectKey = "executionTargetAndHub")
    /**
     * An onboarding request that uses a reference to an existing device profile.
     *
     * @param name The name of the virtual device.
     * @param owner The owner of the virtual device.
     * @param roomId The ID of the room where the virtual device is located.
     * @param commandMappings The list of command mappings for the virtual device.
     * @param executionTarget The execution target for the virtual device.
     * @param deviceProfileId The ID of the device profile to use for the virtual device.
     */
    public data class WithDeviceProfileId(
        @field:SerializedName("name")
        public val name: String,
        @field:SerializedName("owner")
        public val owner: Device.Owner,
        @field:SerializedName("roomId")
        public val roomId: String?,
        @field:SerializedName("commands")
        public val commandMappings: List<Any>?,
        @field:SerializedName("executionTargetAndHub")
        public val executionTarget: ExecutionTarget,
        @field:SerializedName("deviceProfileId")
        public val deviceProfileId: String,
    ) : OnboardVirtualDeviceRequest() {

        public companion object {
            private const val serialVersionUID = 1L
        }
    }

    public companion object {
        private const val serialVersionUID = 1L
    }
}
