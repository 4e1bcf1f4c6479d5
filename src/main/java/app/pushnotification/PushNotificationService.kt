package app.pushnotification

import app.util2.UnitObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.pushnotification.NotificationRequest
import retrofit2.http.Body as BodyParam
import retrofit2.http.POST as PostRequest

interface PushNotificationService {
    
    /**
     * Relative path "notification"; success yields UnitObject, so callers get no response fields.
     */
    @PostRequest("notification")
    suspend fun sendNotification(
        @BodyParam body: NotificationRequest
    ): SmartClientResult<UnitObject>
    
}
