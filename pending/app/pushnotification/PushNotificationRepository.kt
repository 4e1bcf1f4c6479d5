package app.pushnotification

import cache.CacheClearable

class PushNotificationRepository(
    val pushNotificationService: PushNotificationService,
) : CacheClearable {
    
    /**
     * Nothing is cached here, so clearing has nothing to discard.
     */
    override fun clearCache() {}
    
}
