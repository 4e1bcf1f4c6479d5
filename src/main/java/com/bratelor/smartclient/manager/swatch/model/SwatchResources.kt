/*
 * Bundles the no-network and disconnected-status message strings into one serializable value.
 */
package com.bratelor.smartclient.manager.swatch.model

import java.io.Serializable

data class SwatchResources(
    val noNetworkConnectionMessage: String,
    val statusDisconnectedMessage: String
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }
}
