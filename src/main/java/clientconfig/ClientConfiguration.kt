package clientconfig

import com.bratelor.smartclient.restclient.configuration.ClientAppInfo
import com.bratelor.smartclient.restclient.configuration.DebugConfig
import com.bratelor.smartclient.restclient.configuration.DnsConfig
import com.bratelor.smartclient.restclient.configuration.RestLogLevel
import com.bratelor.smartclient.restclient.model.auth.util.SuspendingAuthenticatorKit
import com.bratelor.smartclient.restclient.model.telemetry.request.TelemetryDevice
import java.util.Locale

/** What the host app configures the client with, in the order the app passes it. */
data class ClientConfiguration(
    val authenticatorKit: SuspendingAuthenticatorKit,
    val clientAppInfo: ClientAppInfo,
    val dnsConfig: DnsConfig,
    val locale: Locale,
    val restLogLevel: RestLogLevel,
    val debugConfig: DebugConfig,
    val telemetryDevice: TelemetryDevice?,
)
