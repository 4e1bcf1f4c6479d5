/*
 * Carries three lists of string IDs and can be Java-serialized; it has no serialized-name
 * annotations, so any JSON mapping uses the property names.
 */
package com.bratelor.smartclient.restclient.model.pushnotification

import java.io.Serializable

data class PushNotificationBlocklistConfig(
    val installedAppIds: List<String>,
    val deviceIds: List<String>,
    val codeIds: List<String>
) : Serializable
{
    companion object
    {
        private const val serialVersionUID = 1L
    }
}
