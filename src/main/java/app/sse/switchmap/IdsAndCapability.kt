/*
 * Private pairing of an id set with an optional device capability filter.
 */
package app.sse.switchmap

import com.bratelor.smartclient.restclient.model.sse.SseSubscriptionFilter

private data class IdsAndCapability(
    val ids: Set<String>,
    val capability: SseSubscriptionFilter.DeviceCapabilityFilter?
)
