/*
 * Builds a WeatherRepository over a WeatherService proxy from the plugin API Retrofit client, and
 * returns whatever registerRepository gives back for that repository and the injected list.
 */
package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import weather.WeatherRepository
import weather.WeatherService

internal class SuspendingWeatherRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<WeatherRepository> {
    /**
     * Uses the plugin API client; every call creates and registers a new WeatherRepository.
     */
    override fun invoke(): WeatherRepository {
        val repo = WeatherRepository(retrofits.client.pluginApi.create(WeatherService::class.java))
        // The cast throws ClassCastException if registerRepository hands back a different type.
        return registerRepository(repo, repositories) as WeatherRepository
    }
}
