/*
 * Builds the request body for creating a BLE device, which Gson serializes through the
 * @SerializedName keys. Several keys differ from the Kotlin names: manufacturerName goes out as
 * "mnmn", vendorId as "vid", deviceId as "identifier" and bleTagData as "tagData". Location,
 * manufacturer name, vendor id, device name and encryption key are required, and the rest default
 * to null. Three nested parts hang off it: a device type enum, cloud authentication values and
 * health data, the last of which wraps a raw JsonElement through wrapJsonElement at construction.
 * Every class here defines equals, hashCode and toString over all of its fields, and nested
 * objects are compared through their own equals.
 */
package com.bratelor.smartclient.restclient.model.device.ble.request

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import com.bratelor.smartclient.restclient.model.gson.wrapJsonElement
import java.io.Serializable

/**
 * Fields are private vals with no public getters, so values enter only through the constructor and
 * leave through Gson's reflective field access or equals and toString.
 */
class CreateBleDeviceRequest(
    @SerializedName("locationId")
    private val locationId: String,
    @SerializedName("roomId")
    private val roomId: String? = null,
    @SerializedName("mnmn")
    private val manufacturerName: String,
    @SerializedName("vid")
    private val vendorId: String,
    @SerializedName("deviceName")
    private val deviceName: String,
    @SerializedName("advertisingId")
    private val advertisingId: String? = null,
    @SerializedName("cipher")
    private val cipher: String? = null,
    @SerializedName("gattCipher")
    private val gattCipher: String? = null,
    @SerializedName("encryptionKey")
    private val encryptionKey: String,
    @SerializedName("identifier")
    private val deviceId: String? = null,
    @SerializedName("configurationVersion")
    private val configurationVersion: String? = null,
    @SerializedName("privacyIdPoolSize")
    private val privacyIdPoolSize: Int? = null,
    @SerializedName("tagData")
    private val bleTagData: BleTagData? = null,
    @SerializedName("deviceType")
    private val deviceType: DeviceType? = null,
    @SerializedName("cloudAuthentication")
    private val cloudAuthentication: CloudAuthentication? = null,
    @SerializedName("healthData")
    private val healthData: HealthData? = null
) : Serializable {

    /**
     * serialVersionUID pins the Java serialization version; each nested Serializable class
     * declares its own, because the value is per class.
     */
    companion object {
        private const val serialVersionUID = 1L
    }

    @Enumerable(defaultName = "UNKNOWN")
    enum class DeviceType {
        /**
         * Each serialized name matches the constant's own name, so the JSON string stays fixed
         * even if a constant is later renamed.
         */
        @SerializedName("DOORLOCK")
        DOORLOCK,

        @SerializedName("HEALTH")
        HEALTH,

        @SerializedName("TAG")
        TAG,
        UNKNOWN
    }

    /**
     * Four required strings under the keys "rand", "authRandom", "mnId" and "setupId";
     * manufacturerId is the Kotlin name for "mnId", the same key BleTagData and HealthData use.
     */
    class CloudAuthentication(
        @SerializedName("rand")
        private val rand: String,
        @SerializedName("authRandom")
        private val authRandom: String,
        @SerializedName("mnId")
        private val manufacturerId: String,
        @SerializedName("setupId")
        private val setupId: String
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * Kotlin classes are final by default, so the is-check here matches exactly this type and
         * keeps equals symmetric.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CloudAuthentication) return false

            if (rand != other.rand) return false
            if (authRandom != other.authRandom) return false
            if (manufacturerId != other.manufacturerId) return false
            if (setupId != other.setupId) return false

            return true
        }

        override fun hashCode(): Int {
            // All four fields are non-null, so no null guard is needed, and the fold order follows
            // the constructor order.
            var result = rand.hashCode()
            result = 31 * result + authRandom.hashCode()
            result = 31 * result + manufacturerId.hashCode()
            result = 31 * result + setupId.hashCode()
            return result
        }

        override fun toString(): String {
            return "CloudAuthentication(rand=$rand, authRandom=$authRandom, manufacturerId=$manufacturerId, setupId=$setupId)"
        }
    }

    /**
     * The primary constructor is private and takes an already wrapped JsonElementWrapper, so
     * outside code must use the secondary constructor below, which accepts a plain JsonElement.
     */
    class HealthData private constructor(
        @SerializedName("mnId")
        private val manufacturerId: String,
        @SerializedName("setupId")
        private val setupId: String,
        @SerializedName("serialNumber")
        private val serialNumber: String,
        @SerializedName("supportMultipleUser")
        private val supportMultipleUser: Boolean,
        @SerializedName("supportMultipleConnection")
        private val supportMultipleConnection: Boolean,
        @SerializedName("requirePairingConnection")
        private val requirePairingConnection: Boolean,
        @SerializedName("hashedBleMac")
        private val hashedBleMac: String?,
        @SerializedName("healthTypeProfile")
        private val healthTypeProfile: Int?,
        @SerializedName("supportBackgroundSync")
        private val supportBackgroundSync: Boolean?,
        @SerializedName("userProfile")
        private val userProfile: UserProfile?,
        @SerializedName("additionalConfigs")
        private val additionalConfigs: JsonElementWrapper?
    ) : Serializable {

        companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * Both fields are nullable with no defaults, so callers pass null explicitly; a profile
         * with both null hashes to 0 and equals any other such profile.
         */
        class UserProfile(
            @SerializedName("userIndex")
            private val userIndex: Int?,
            @SerializedName("userConsent")
            private val userConsent: String?
        ) : Serializable {

            companion object {
                private const val serialVersionUID = 1L
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UserProfile) return false

                if (userIndex != other.userIndex) return false
                if (userConsent != other.userConsent) return false

                return true
            }

            override fun hashCode(): Int {
                // Int hashes to its own value: userIndex 3 with userConsent null gives 3 * 31 + 0
                // = 93.
                var result = userIndex?.hashCode() ?: 0
                result = 31 * result + (userConsent?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "UserProfile(userIndex=$userIndex, userConsent=$userConsent)"
            }
        }

        /**
         * Wraps additionalConfigs before storing; the ?. call keeps a null JsonElement as a null
         * field, so wrapJsonElement runs only on non-null input.
         */
        constructor(
            manufacturerId: String,
            setupId: String,
            serialNumber: String,
            supportMultipleUser: Boolean,
            supportMultipleConnection: Boolean,
            requirePairingConnection: Boolean,
            hashedBleMac: String?,
            healthTypeProfile: Int?,
            supportBackgroundSync: Boolean?,
            userProfile: UserProfile?,
            additionalConfigs: JsonElement?
        ) : this(
            manufacturerId = manufacturerId,
            setupId = setupId,
            serialNumber = serialNumber,
            supportMultipleUser = supportMultipleUser,
            supportMultipleConnection = supportMultipleConnection,
            requirePairingConnection = requirePairingConnection,
            hashedBleMac = hashedBleMac,
            healthTypeProfile = healthTypeProfile,
            supportBackgroundSync = supportBackgroundSync,
            userProfile = userProfile,
            additionalConfigs = additionalConfigs?.wrapJsonElement()
        )

        /**
         * additionalConfigs is compared as a JsonElementWrapper, so equality of two HealthData
         * objects depends on that wrapper's equals, not on which JsonElement instance was passed
         * in.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HealthData) return false

            if (manufacturerId != other.manufacturerId) return false
            if (setupId != other.setupId) return false
            if (serialNumber != other.serialNumber) return false
            if (supportMultipleUser != other.supportMultipleUser) return false
            if (supportMultipleConnection != other.supportMultipleConnection) return false
            if (requirePairingConnection != other.requirePairingConnection) return false
            if (hashedBleMac != other.hashedBleMac) return false
            if (healthTypeProfile != other.healthTypeProfile) return false
            if (supportBackgroundSync != other.supportBackgroundSync) return false
            if (userProfile != other.userProfile) return false
            if (additionalConfigs != other.additionalConfigs) return false

            return true
        }

        override fun hashCode(): Int {
            // Required strings start the fold, and optional ones add 0 when null.
            var result = manufacturerId.hashCode()
            result = 31 * result + setupId.hashCode()
            result = 31 * result + serialNumber.hashCode()
            // The three non-null flags add 1 or 0, while supportBackgroundSync, a nullable
            // Boolean, goes through Boolean.hashCode (1231 for true, 1237 for false) or 0 for
            // null.
            result = 31 * result + (if (supportMultipleUser) 1 else 0)
            result = 31 * result + (if (supportMultipleConnection) 1 else 0)
            result = 31 * result + (if (requirePairingConnection) 1 else 0)
            result = 31 * result + (hashedBleMac?.hashCode() ?: 0)
            result = 31 * result + (healthTypeProfile?.hashCode() ?: 0)
            result = 31 * result + (supportBackgroundSync?.hashCode() ?: 0)
            result = 31 * result + (userProfile?.hashCode() ?: 0)
            result = 31 * result + (additionalConfigs?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "HealthData(manufacturerId=$manufacturerId, setupId=$setupId, serialNumber=$serialNumber, supportMultipleUser=$supportMultipleUser, supportMultipleConnection=$supportMultipleConnection, requirePairingConnection=$requirePairingConnection, hashedBleMac=$hashedBleMac, healthTypeProfile=$healthTypeProfile, supportBackgroundSync=$supportBackgroundSync, userProfile=$userProfile, additionalConfigs=$additionalConfigs)"
        }
    }

    /**
     * Compares all sixteen fields in declaration order and returns at the first mismatch; nested
     * BleTagData, CloudAuthentication and HealthData use their own equals, and deviceType compares
     * enum constants by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateBleDeviceRequest) return false

        if (locationId != other.locationId) return false
        if (roomId != other.roomId) return false
        if (manufacturerName != other.manufacturerName) return false
        if (vendorId != other.vendorId) return false
        if (deviceName != other.deviceName) return false
        if (advertisingId != other.advertisingId) return false
        if (cipher != other.cipher) return false
        if (gattCipher != other.gattCipher) return false
        if (encryptionKey != other.encryptionKey) return false
        if (deviceId != other.deviceId) return false
        if (configurationVersion != other.configurationVersion) return false
        if (privacyIdPoolSize != other.privacyIdPoolSize) return false
        if (bleTagData != other.bleTagData) return false
        if (deviceType != other.deviceType) return false
        if (cloudAuthentication != other.cloudAuthentication) return false
        if (healthData != other.healthData) return false

        return true
    }

    /**
     * Same 31-based fold over the sixteen fields; with every optional field null, each of those
     * steps just multiplies by 31 and adds 0, so only the five required strings shape the value.
     */
    override fun hashCode(): Int {
        var result = locationId.hashCode()
        result = 31 * result + (roomId?.hashCode() ?: 0)
        result = 31 * result + manufacturerName.hashCode()
        result = 31 * result + vendorId.hashCode()
        result = 31 * result + deviceName.hashCode()
        result = 31 * result + (advertisingId?.hashCode() ?: 0)
        result = 31 * result + (cipher?.hashCode() ?: 0)
        result = 31 * result + (gattCipher?.hashCode() ?: 0)
        result = 31 * result + encryptionKey.hashCode()
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (configurationVersion?.hashCode() ?: 0)
        // privacyIdPoolSize hashes to its own Int value, so a pool size of 8 adds 8 at this step.
        result = 31 * result + (privacyIdPoolSize?.hashCode() ?: 0)
        result = 31 * result + (bleTagData?.hashCode() ?: 0)
        // An enum's hashCode is identity-based, so deviceType's contribution, and with it the
        // whole hash, can differ between JVM runs even for the same constant.
        result = 31 * result + (deviceType?.hashCode() ?: 0)
        result = 31 * result + (cloudAuthentication?.hashCode() ?: 0)
        result = 31 * result + (healthData?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field by value, with nested objects rendered through their own toString.
     */
    override fun toString(): String {
        return "CreateBleDeviceRequest(locationId=$locationId, roomId=$roomId, manufacturerName=$manufacturerName, vendorId=$vendorId, deviceName=$deviceName, advertisingId=$advertisingId, cipher=$cipher, gattCipher=$gattCipher, encryptionKey=$encryptionKey, deviceId=$deviceId, configurationVersion=$configurationVersion, privacyIdPoolSize=$privacyIdPoolSize, bleTagData=$bleTagData, deviceType=$deviceType, cloudAuthentication=$cloudAuthentication, healthData=$healthData)"
    }
}
