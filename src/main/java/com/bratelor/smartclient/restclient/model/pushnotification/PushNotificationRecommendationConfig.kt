/*
 * Wraps a single enabled flag in a Java-serializable value with a fixed serialVersionUID.
 */
package com.bratelor.smartclient.restclient.model.pushnotification

import java.io.Serializable

data class PushNotificationRecommendationConfig(val enabled: Boolean) : Serializable
{
    companion object { private const val serialVersionUID = 1L }
}
