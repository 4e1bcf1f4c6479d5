/*
 * Pairs a hub identifier with its state; the secondary constructor casts a b_2 to g.
 */
package app.hub

import com.bratelor.smartclient.common.state.b_2
import com.bratelor.smartclient.common.state.g

data class ConnectedHubAndDevicesState(val hubIdentifier: String, val state: g) {
    constructor(hubIdentifier: String, state: b_2) : this(hubIdentifier, state as g)
}
