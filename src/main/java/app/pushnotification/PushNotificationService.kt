/*
 * Retrofit API with one suspending call that POSTs a notification request body to the relative
 * path notification and returns a SmartClientResult wrapping UnitObject.
 */
package app.pushnotification

import app.util2.UnitObject
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.restclient.model.pushnotification.NotificationRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface PushNotificationService {
    
    @POST("notification")
    suspend fun sendNotification(
        @Body body: NotificationRequest
    ): SmartClientResult<UnitObject>
    
}
