/*
 * Fetches the EULA policy versions for the country of a Locale and returns the latest list taken
 * from the wrapper. It keeps no cache.
 */
package com.bratelor.smartclient.restclient.internal.eula

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.map
import com.bratelor.smartclient.restclient.model.eula.EulaPolicyVersion
import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue
import java.util.Locale

internal class SuspendingEulaRepository(
    private val eulaService: EulaService
) : CacheClearable {
    suspend fun getEulaPolicyVersions(locale: Locale): SmartClientResult<List<EulaPolicyVersion>> {
        // Kotlin's no-argument lowercase() is locale-invariant. For example, Locale.GERMANY gives
        // country DE and the path /eula/legal/de/index.json whatever the device language.
        val countryCode = locale.country.lowercase()
        val nonBlankCountryCode = countryCode.toNonBlankValue()
        return eulaService.getEulaPolicyVersions(nonBlankCountryCode).map { wrapper ->
            wrapper.latest
        }
    }

    override fun clearCache() {
        // Nothing to clear
    }
}
