/*
 * Each invoke creates a WeatherPluginService from retrofits.client.locationApi and passes it to
 * ServiceValidator.validate. It then constructs a WeatherPluginRepository, registers it together
 * with the repositories list, and returns the result cast to WeatherPluginRepository.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.ServiceValidator
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import kotlin.jvm.functions.Function0
import com.bratelor.smartclient.common.cache.CacheClearable as Repository
import weather.WeatherPluginRepository
import weather.WeatherPluginService

internal class SuspendingWeatherPluginRepositoryProvider(
    private val retrofits: Retrofits,
    private val repositories: List<Repository>
) : Function0<WeatherPluginRepository> {
    override fun invoke(): WeatherPluginRepository {
        ServiceValidator.validate(retrofits.client.locationApi.create(WeatherPluginService::class.java))
        val repo = WeatherPluginRepository(null)
        // A result of any other type makes this cast throw ClassCastException.
        return registerRepository(repo, repositories) as WeatherPluginRepository
    }
}
