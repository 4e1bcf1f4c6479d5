/*
 * Builds the JSON body for an onboarding information request, with every field private and named
 * on the wire by its annotation key. The public secondary constructor takes the access token type
 * as an enum and turns it into the integer code that the private primary constructor stores. As a
 * result the wire carries 1, 2 or nothing under x.com.samsung.iatt. Nested enums give the
 * environment and onboarding type their wire strings. equals, hashCode and toString all cover the
 * sixteen stored fields and compare the token type by its stored integer.
 */
package com.bratelor.smartclient.restclient.model.device.ocf.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because this constructor is private, code reaches it only through the secondary constructor. The
 * stored token type is therefore limited to 1, 2 or null unless Gson fills it from JSON.
 */
class OnboardingInformationRequest private constructor(
    @SerializedName(value = "otp") private val oneTimePassword: String,
    @SerializedName(value = "roomId") private val roomId: String? = null,
    @SerializedName(value = "locationId") private val locationId: String,
    @SerializedName(value = "nickname") private val deviceNickname: String,
    @SerializedName(value = "x.com.samsung.uid") private val samsungAccountGuid: String,
    @SerializedName(value = "apn") private val authenticationProviderName: String,
    @SerializedName(value = "cis") private val ocfCloudInterfaceServiceUrl: String,
    @SerializedName(value = "x.com.samsung.clientid") private val clientId: String? = null,
    @SerializedName(value = "x.com.samsung.iatt") private val _cloudAccessTokenType: Int?,
    @SerializedName(value = "x.com.samsung.deployenv") private val iotServerEnvironment: IotServerEnvironment? = null,
    @SerializedName(value = "x.com.samsung.aac") private val additionalAuthenticationCode: String?,
    @SerializedName(value = "x.com.samsung.saauthserver") private val samsungAccountAuthenticationServer: String? = null,
    @SerializedName(value = "x.com.samsung.saapiserver") private val samsungAccountApiServerVerifier: String? = null,
    @SerializedName(value = "x.com.samsung.sadsc") private val samsungAccountRandomCode: String? = null,
    @SerializedName(value = "x.com.samsung.account") private val samsungAccountUsername: String? = null,
    @SerializedName(value = "onboardingType") private val onboardingType: OnboardingType? = null
    ) : Serializable {

    // Differs from the primary constructor in taking the token type as CloudAccessTokenType?.
    // Callers must still name locationId and the other parameters without defaults.
    // additionalAuthenticationCode must be passed even when it is null, since it has no default.
    constructor(
        oneTimePassword: String,
        roomId: String? = null,
        locationId: String,
        deviceNickname: String,
        samsungAccountGuid: String,
        authenticationProviderName: String,
        ocfCloudInterfaceServiceUrl: String,
        clientId: String? = null,
        cloudAccessTokenType: CloudAccessTokenType? = null,
        iotServerEnvironment: IotServerEnvironment? = null,
        additionalAuthenticationCode: String?,
        samsungAccountAuthenticationServer: String? = null,
        samsungAccountApiServerVerifier: String? = null,
        samsungAccountRandomCode: String? = null,
        samsungAccountUsername: String? = null,
        onboardingType: OnboardingType? = null
    ) : this(
        oneTimePassword = oneTimePassword,
        roomId = roomId,
        locationId = locationId,
        deviceNickname = deviceNickname,
        samsungAccountGuid = samsungAccountGuid,
        authenticationProviderName = authenticationProviderName,
        ocfCloudInterfaceServiceUrl = ocfCloudInterfaceServiceUrl,
        clientId = clientId,
        _cloudAccessTokenType = when (cloudAccessTokenType) {
            // Maps the enum to the stored code: SAMSUNG_ACCOUNT becomes 1 and IOT_JWT becomes 2.
            // The else branch is reached only for a null argument, which leaves the field null.
            // Gson then leaves it out of the output unless it is configured to serialize nulls.
            CloudAccessTokenType.SAMSUNG_ACCOUNT -> 1
            CloudAccessTokenType.IOT_JWT -> 2
            else -> null
        },
        iotServerEnvironment = iotServerEnvironment,
        additionalAuthenticationCode = additionalAuthenticationCode,
        samsungAccountAuthenticationServer = samsungAccountAuthenticationServer,
        samsungAccountApiServerVerifier = samsungAccountApiServerVerifier,
        samsungAccountRandomCode = samsungAccountRandomCode,
        samsungAccountUsername = samsungAccountUsername,
        onboardingType = onboardingType
    )

    companion object {
        private const val serialVersionUID = 1L
    }

    // Each server environment travels as a three-letter code, so STAGING is written as STG and STG
    // is read back as STAGING.
    enum class IotServerEnvironment {
        @SerializedName(value = "DEV")
        DEVELOPMENT,

        @SerializedName(value = "STG")
        STAGING,

        @SerializedName(value = "ACP")
        ACCEPTANCE,

        @SerializedName(value = "PRD")
        PRODUCTION
    }

    // Carries no wire names because no field holds this type; only its integer code is stored and
    // serialized.
    enum class CloudAccessTokenType{
        SAMSUNG_ACCOUNT,
        IOT_JWT
    }

    // ST_CLIENT uses the wire string STClient, while MFU keeps its own name.
    enum class OnboardingType {
        @SerializedName(value = "MFU")
        MFU,

        @SerializedName(value = "STClient")
        ST_CLIENT
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is OnboardingInformationRequest) {
            return false
        }

        // Compares all sixteen fields. Two requests built with the same token type enum match
        // because both store the same integer.
        return oneTimePassword == other.oneTimePassword &&
                roomId == other.roomId &&
                locationId == other.locationId &&
                deviceNickname == other.deviceNickname &&
                samsungAccountGuid == other.samsungAccountGuid &&
                authenticationProviderName == other.authenticationProviderName &&
                ocfCloudInterfaceServiceUrl == other.ocfCloudInterfaceServiceUrl &&
                clientId == other.clientId &&
                _cloudAccessTokenType == other._cloudAccessTokenType &&
                iotServerEnvironment == other.iotServerEnvironment &&
                additionalAuthenticationCode == other.additionalAuthenticationCode &&
                samsungAccountAuthenticationServer == other.samsungAccountAuthenticationServer &&
                samsungAccountApiServerVerifier == other.samsungAccountApiServerVerifier &&
                samsungAccountRandomCode == other.samsungAccountRandomCode &&
                samsungAccountUsername == other.samsungAccountUsername &&
                onboardingType == other.onboardingType
    }

    override fun hashCode(): Int {
        // Folds each field into a 31-based polynomial, with null fields adding 0 and the stored
        // integer standing in for the token type.
        var result = oneTimePassword.hashCode() * 31
        result = (result + (roomId?.hashCode() ?: 0)) * 31
        result = (result + locationId.hashCode()) * 31
        result = (result + deviceNickname.hashCode()) * 31
        result = (result + samsungAccountGuid.hashCode()) * 31
        result = (result + authenticationProviderName.hashCode()) * 31
        result = (result + ocfCloudInterfaceServiceUrl.hashCode()) * 31
        result = (result + (clientId?.hashCode() ?: 0)) * 31
        result = (result + (_cloudAccessTokenType?.hashCode() ?: 0)) * 31
        result = (result + (iotServerEnvironment?.hashCode() ?: 0)) * 31
        result = (result + (additionalAuthenticationCode?.hashCode() ?: 0)) * 31
        result = (result + (samsungAccountAuthenticationServer?.hashCode() ?: 0)) * 31
        result = (result + (samsungAccountApiServerVerifier?.hashCode() ?: 0)) * 31
        result = (result + (samsungAccountRandomCode?.hashCode() ?: 0)) * 31
        result = (result + (samsungAccountUsername?.hashCode() ?: 0)) * 31
        // onboardingType is added after the last multiply, so it enters the hash with weight 1.
        result += onboardingType?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        // Prints every stored field under its property name, showing the token type as its integer
        // code or null rather than as the enum.
        return "OnboardingInformationRequest(oneTimePassword=$oneTimePassword, roomId=$roomId, locationId=$locationId, deviceNickname=$deviceNickname, samsungAccountGuid=$samsungAccountGuid, authenticationProviderName=$authenticationProviderName, ocfCloudInterfaceServiceUrl=$ocfCloudInterfaceServiceUrl, clientId=$clientId, _cloudAccessTokenType=$_cloudAccessTokenType, iotServerEnvironment=$iotServerEnvironment, additionalAuthenticationCode=$additionalAuthenticationCode, samsungAccountAuthenticationServer=$samsungAccountAuthenticationServer, samsungAccountApiServerVerifier=$samsungAccountApiServerVerifier, samsungAccountRandomCode=$samsungAccountRandomCode, samsungAccountUsername=$samsungAccountUsername, onboardingType=$onboardingType)"
    }
}
