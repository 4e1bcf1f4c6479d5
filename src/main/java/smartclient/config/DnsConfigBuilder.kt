package smartclient.config

/** The eleven base URLs of a DnsConfig under its name, set one by one before DnsConfig(builder) takes them. */
internal class DnsConfigBuilder {
    var name: String = ""
    var authServiceUrl: String = ""
    var publicUrl: String = ""
    var clientUrl: String = ""
    var avPlatformUrl: String = ""
    var oauthInUrl: String = ""
    var canvasUrl: String = ""
    var catalogUrl: String = ""
    var gettingStartedUrl: String = ""
    var montageUrl: String = ""
    var supportTicketUrl: String = ""
    var uiMetadataUrl: String = ""
}
