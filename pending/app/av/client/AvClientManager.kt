/*
 * Declares a class whose constructor takes a REST client, a Gson instance, a scheduler manager, a
 * nullable c0_2 and a nullable callback, but stores none of them as properties.
 */
package app.av.client

import callback.ActionCallback
import com.google.gson.Gson
import com.bratelor.smartclient.manager.scheduler.SchedulerManager
import com.bratelor.smartclient.restclient.internal.RestClientImpl
import com.bratelor.smartclient.restclient.internal.avplatform.encryption.AvEncryptionOperations
import okhttp3.c0_2

class AvClientManager(
    avEncryptionOperations: RestClientImpl,
    gson: Gson,
    schedulerManager: SchedulerManager,
    okHttp: c0_2?,
    actionCallback: ActionCallback?
){
    /**
     * Starts as null and nothing in this class assigns it, so any reader must handle null.
     */
    var avEncryptionOperations: AvEncryptionOperations? = null

    init {
        ArrayList<Any>()
    }
}
