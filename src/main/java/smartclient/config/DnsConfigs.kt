/*
 * Holds the fixed DnsConfig presets, one per cloud environment. Each is a display name followed by
 * eleven base URLs, and each URL's meaning is set by its position in DnsConfig's constructor. Most
 * presets give literal https hosts, the two built with appendDomainSuffix compose theirs, and
 * developmentLocal points every slot at localCloudUrl. All values are built once, when the object
 * is first accessed, so localCloudUrl reads its system property only at that moment.
 */
package smartclient.config

import com.bratelor.smartclient.restclient.configuration.DnsConfig
import java.nio.charset.StandardCharsets
import java.util.Base64

internal object DnsConfigs {
    /**
     * Where the local preset finds the cloud on this machine: the system property
     * smartclient.localCloudUrl, else port 5050 of this machine.
     */
    private val localCloudUrl: String = System.getProperty("smartclient.localCloudUrl") ?: "http://localhost:5050/"

    @JvmField
    val acceptance: DnsConfig = DnsConfig(
        "Acceptance",
        "https://autha.api.acceptance-cloud.example/",
        "https://api.acceptance-cloud.example/",
        "https://client.acceptance-cloud.example/",
        "https://api.a.av-cloud.example/",
        "https://oauthin-regionala.api.acceptance-cloud.example/",
        "https://client.acceptance-cloud.example/",
        "https://api.acceptance-cloud.example/",
        "https://client.acceptance-cloud.example/",
        "https://api.acceptance-cloud.example/",
        "https://client.acceptance-cloud.example/",
        "https://client.acceptance-cloud.example/",
    )

    /**
     * Has the same URLs as developmentChina, and the two differ only in name. developmentLocal
     * shares this name too.
     */
    @JvmField
    val development: DnsConfig = DnsConfig(
        "Development",
        "https://authd.dev-cloud.example/",
        "https://apid.dev-cloud.example/",
        "https://clientd.dev-cloud.example/",
        "https://api.d.av-cloud.example/",
        "https://oauthin-regionald.dev-cloud.example/",
        "https://clientd.dev-cloud.example/",
        "https://apid.dev-cloud.example/",
        "https://clientd.dev-cloud.example/",
        "https://apid.dev-cloud.example/",
        "https://clientd.dev-cloud.example/",
        "https://clientd.dev-cloud.example/",
    )

    /**
     * This shares the name "Development" with development, so the name alone cannot tell them
     * apart. Every URL is the cloud on this machine (localCloudUrl), over plain http.
     */
    @JvmField
    val developmentLocal: DnsConfig = DnsConfig(
        "Development",
        localCloudUrl,
        localCloudUrl,
        localCloudUrl,
        localCloudUrl,
        localCloudUrl,
        localCloudUrl,
        localCloudUrl,
        localCloudUrl,
        localCloudUrl,
        localCloudUrl,
        localCloudUrl,
    )

    /**
     * Unlike stagingChina and productionChina, this preset uses the dev-cloud literals without
     * appendDomainSuffix.
     */
    @JvmField
    val developmentChina: DnsConfig = DnsConfig(
        "Development China",
        "https://authd.dev-cloud.example/",
        "https://apid.dev-cloud.example/",
        "https://clientd.dev-cloud.example/",
        "https://api.d.av-cloud.example/",
        "https://oauthin-regionald.dev-cloud.example/",
        "https://clientd.dev-cloud.example/",
        "https://apid.dev-cloud.example/",
        "https://clientd.dev-cloud.example/",
        "https://apid.dev-cloud.example/",
        "https://clientd.dev-cloud.example/",
        "https://clientd.dev-cloud.example/",
    )

    /**
     * Hosts carry a t letter on the dev-cloud domain, but slot 4 reuses development's av host.
     */
    @JvmField
    val loadTest: DnsConfig = DnsConfig(
        "Load Test",
        "https://autht.dev-cloud.example/",
        "https://apit.dev-cloud.example/",
        "https://clientt.dev-cloud.example/",
        "https://api.d.av-cloud.example/",
        "https://oauthin-regionalt.dev-cloud.example/",
        "https://clientt.dev-cloud.example/",
        "https://apit.dev-cloud.example/",
        "https://clientt.dev-cloud.example/",
        "https://apit.dev-cloud.example/",
        "https://clientt.dev-cloud.example/",
        "https://clientt.dev-cloud.example/",
    )

    /**
     * Staging shares the dev-cloud domain with development and load test; the s in each host name
     * tells it apart.
     */
    @JvmField
    val staging: DnsConfig = DnsConfig(
        "Staging",
        "https://auths.dev-cloud.example/",
        "https://apis.dev-cloud.example/",
        "https://clients.dev-cloud.example/",
        "https://api.s.av-cloud.example/",
        "https://oauthin-regionals.dev-cloud.example/",
        "https://clients.dev-cloud.example/",
        "https://apis.dev-cloud.example/",
        "https://clients.dev-cloud.example/",
        "https://apis.dev-cloud.example/",
        "https://clients.dev-cloud.example/",
        "https://clients.dev-cloud.example/",
    )

    /**
     * Hosts here have no trailing slash because appendDomainSuffix adds the dot, the suffix and
     * the slash. The name has a comma, unlike the other China names, so name lookups must match
     * this exact text.
     */
    @JvmField
    val stagingChina: DnsConfig = DnsConfig(
        "Staging, China",
        "https://auths.staging-cloud.example".appendDomainSuffix(),
        "https://apis.staging-cloud.example".appendDomainSuffix(),
        "https://clients.staging-cloud.example".appendDomainSuffix(),
        "https://av-agent-cn01s-cnnorth1.staging-cloud.example".appendDomainSuffix(),
        "https://oauthin-regionals.staging-cloud.example".appendDomainSuffix(),
        "https://clients.staging-cloud.example".appendDomainSuffix(),
        "https://apis.staging-cloud.example".appendDomainSuffix(),
        "https://clients.staging-cloud.example".appendDomainSuffix(),
        "https://apis.staging-cloud.example".appendDomainSuffix(),
        "https://clients.staging-cloud.example".appendDomainSuffix(),
        "https://clients.staging-cloud.example".appendDomainSuffix(),
    )

    /**
     * Slot 4 is on the av-cloud domain, apart from the iot-cloud hosts in the other slots.
     */
    @JvmField
    val production: DnsConfig = DnsConfig(
        "Production",
        "https://auth.api.iot-cloud.example/",
        "https://api.iot-cloud.example/",
        "https://client.iot-cloud.example/",
        "https://api.av-cloud.example/",
        "https://oauthin-regional.api.iot-cloud.example/",
        "https://client.iot-cloud.example/",
        "https://api.iot-cloud.example/",
        "https://client.iot-cloud.example/",
        "https://api.iot-cloud.example/",
        "https://client.iot-cloud.example/",
        "https://client.iot-cloud.example/",
    )

    @JvmField
    val productionChina: DnsConfig = DnsConfig(
        "Production China",
        "https://auth.prod-cloud.example".appendDomainSuffix(),
        "https://api.prod-cloud.example".appendDomainSuffix(),
        "https://client.prod-cloud.example".appendDomainSuffix(),
        "https://av.prod-cloud.example".appendDomainSuffix(),
        "https://oauthin-regional.prod-cloud.example".appendDomainSuffix(),
        "https://client.prod-cloud.example".appendDomainSuffix(),
        "https://api.prod-cloud.example".appendDomainSuffix(),
        "https://client.prod-cloud.example".appendDomainSuffix(),
        "https://api.prod-cloud.example".appendDomainSuffix(),
        "https://client.prod-cloud.example".appendDomainSuffix(),
        "https://client.prod-cloud.example".appendDomainSuffix(),
    )

    fun String.appendDomainSuffix(): String {
        // Decoded from fixed Base64 text on each call, giving the same suffix every time; each
        // preset that uses it calls it eleven times during initialization.
        val domain = String(Base64.getDecoder().decode("Y24="), StandardCharsets.UTF_8)
        return "${this}.$domain/"
    }
}
