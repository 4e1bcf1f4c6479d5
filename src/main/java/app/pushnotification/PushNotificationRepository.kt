/*
 * Wraps the push notification service; clearCache does nothing, as nothing is cached.
 */
package app.pushnotification

import com.bratelor.smartclient.common.cache.CacheClearable

class PushNotificationRepository(
    val pushNotificationService: PushNotificationService,
) : CacheClearable {
    
    override fun clearCache() {}
    
}
