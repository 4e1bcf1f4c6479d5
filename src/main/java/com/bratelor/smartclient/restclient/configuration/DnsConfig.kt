package com.bratelor.smartclient.restclient.configuration

import androidx.annotation.Keep
import smartclient.config.DnsConfigBuilder
import java.io.Serializable

/**
 * DNS configuration for the SmartClient SDK.
 * This configuration is used to set the various DNS endpoints used by the SDK.
 * @property name the DNS name of this environment to be used when building any instance urls.
 * @property authServiceUrl the url of the auth service to use for this environment.
 * @property publicUrl the url use for generic http and https calls to the core rest API.
 * @property clientUrl the url to use for all Client API calls.
 * @property avPlatformUrl the url used for all Audio Video platform calls.
 * @property oauthInUrl this is the oAuth dns service used to get initial local and cloud install tokens for SDK users.
 * @property canvasUrl this is the url of the Canvas service.
 * @property catalogUrl this is the url for the public catalog service.
 * @property gettingStartedUrl this is the url used to fetch new remote config data to be used by the SDK.
 * @property montageUrl this is the url used for all Montage service related calls.
 * @property supportTicketUrl this is the support ticket DNS.
 * @property uiMetadataUrl this is the url used for the UI metadata service calls used by the SDK.
 * @property publicElderUrl the public Elder url, built from [publicUrl].
 */
@Keep
data class DnsConfig internal constructor(
    val name: String,
    val authServiceUrl: String,
    val publicUrl: String,
    val clientUrl: String,
    val avPlatformUrl: String,
    val oauthInUrl: String,
    val canvasUrl: String,
    val catalogUrl: String,
    val gettingStartedUrl: String,
    val montageUrl: String,
    val supportTicketUrl: String,
    val uiMetadataUrl: String
) : Serializable {
    /**
     * Returns the full public url of Elder.
     */
    val publicElderUrl: String
        get() = "${publicUrl}elder/"

    /**
     * publicElderUrl has no backing field, so it is never serialized and is not part of equals or
     * copy. It appends directly to publicUrl, so publicUrl needs a trailing slash: "base/" gives
     * "base/elder/", while "base" gives "baseelder/".
     */
    private companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Arguments must follow the primary constructor's order exactly; all are Strings, so a swapped
     * pair still compiles.
     */
    internal constructor(builder: DnsConfigBuilder) : this(
        builder.name,
        builder.authServiceUrl,
        builder.publicUrl,
        builder.clientUrl,
        builder.avPlatformUrl,
        builder.oauthInUrl,
        builder.canvasUrl,
        builder.catalogUrl,
        builder.gettingStartedUrl,
        builder.montageUrl,
        builder.supportTicketUrl,
        builder.uiMetadataUrl
    )
}
