/*
 * Supplies a WifiLockerRepository on demand through Function0. It uses the same
 * wifiLockerRetrofit() accessor as the plugin factory, but creates WifiLockerService from it.
 */
package com.bratelor.smartclient.restclient.internal

import kotlin.jvm.functions.Function0
import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import jd.WifiLockerRepository
import jd.WifiLockerService
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingWifiLockerRepositoryFactory(
        private val retrofits: Retrofits,
        private val repositories: List<Repository>
) : Function0<WifiLockerRepository?> {

    override fun invoke(): WifiLockerRepository {
        // The created service goes to t_2.a; the repository itself is built without one.
        t_2.a(retrofits.client.wifiLockerRetrofit().create(WifiLockerService::class.java))
        // Callers receive the result of applyRepositories, called with the constructor-supplied
        // list, rather than the bare constructed repository.
        return WifiLockerRepository(
                null
        ).applyRepositories(repositories)
    }
}
