/*
 * Supplies a WifiLockerPluginRepository on demand through Function0. Each invoke creates a
 * WifiLockerPluginService from the client wifiLocker Retrofit and hands it to t_2.a. It then
 * builds the repository and runs it through applyRepositories.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import jd.WifiLockerPluginRepository
import jd.WifiLockerPluginService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingWifiLockerPluginRepositoryFactory(
        private val retrofits: Retrofits,
        private val repositories: List<Repository>
) : Function0<WifiLockerPluginRepository?> {

    /**
     * Nothing is cached here: every call repeats the service creation and constructs a new
     * repository.
     */
    override fun invoke(): WifiLockerPluginRepository {
        // The created service goes to t_2.a; the repository itself is built without one.
        t_2.a(retrofits.client.wifiLockerRetrofit().create(WifiLockerPluginService::class.java))
        return WifiLockerPluginRepository(
                null
        ).applyRepositories(repositories)
    }
}
