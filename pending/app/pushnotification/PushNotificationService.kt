package app.pushnotification

import app.util2.UnitObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.pushnotification.NotificationRequest
import http.BodyParam
import http.PostRequest

interface PushNotificationService {
    
    /**
     * Relative path "notification"; success yields UnitObject, so callers get no response fields.
     */
    @PostRequest("notification")
    suspend fun sendNotification(
        @BodyParam body: NotificationRequest
    ): SmartClientResult<UnitObject>
    
}
