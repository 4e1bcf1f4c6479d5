/*
 * Builds one labeled Endpoint per backend service, pairing a URL from the DnsConfig with a display
 * name; each URL is read from the config only once, at construction.
 */
package com.bratelor.smartclient.restclient.internal.retrofit

import com.bratelor.smartclient.restclient.configuration.DnsConfig
import smartclient.config.Endpoint

internal class ServiceClients(private val _dnsConfig: DnsConfig) {
    val authService: Endpoint = Endpoint(_dnsConfig.authServiceUrl, "Auth Service")
    val avPlatform: Endpoint = Endpoint(_dnsConfig.avPlatformUrl, "AV Platform")
    val canvas: Endpoint = Endpoint(_dnsConfig.canvasUrl, "Canvas")
    val catalog: Endpoint = Endpoint(_dnsConfig.catalogUrl, "Catalog")
    val client: Endpoint = Endpoint(_dnsConfig.clientUrl, "Client")
    val elder: Endpoint = Endpoint(_dnsConfig.publicElderUrl, "Elder")
    /**
     * The only endpoint built with a null URL instead of a DnsConfig value.
     */
    val empty: Endpoint = Endpoint(null, "Empty")
    val gettingStarted: Endpoint = Endpoint(_dnsConfig.gettingStartedUrl, "Getting Started Notices")
    val montage: Endpoint = Endpoint(_dnsConfig.montageUrl, "Montage")
    val oauthIn: Endpoint = Endpoint(_dnsConfig.oauthInUrl, "OAuth-In")
    /**
     * Uses the general publicUrl rather than a service-specific field.
     */
    val restClientDefault: Endpoint = Endpoint(_dnsConfig.publicUrl, "RestClient Default")
    val supportTicket: Endpoint = Endpoint(_dnsConfig.supportTicketUrl, "Support ticket")
    val uiMetadata: Endpoint = Endpoint(_dnsConfig.uiMetadataUrl, "UI Metadata")
}
