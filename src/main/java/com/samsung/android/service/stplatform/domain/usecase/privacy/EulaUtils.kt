/*
 * Helpers that turn a cloud policy-version list into the main version string, and a three-letter
 * country code into a Locale.
 */
package com.samsung.android.service.stplatform.domain.usecase.privacy

import com.bratelor.smartclient.restclient.model.eula.EulaPolicyVersion

import java.util.Locale

object EulaUtils {

    fun getMainEulaVersion(eulaPolicyVersionList: List<EulaPolicyVersion>): String {
        val eulaStatus =
            eulaPolicyVersionList.firstOrNull { (policyName) -> policyName == "main" }
        // Only the first entry named "main" counts; if there is none, IllegalArgumentException is
        // thrown.
        return eulaStatus?.version
            ?: throw IllegalArgumentException("Can't find eula version")
    }
    fun getLocaleFromCountryCode(countryOSCode: String): Locale {
        if (countryOSCode.isEmpty()) {
            throw IllegalStateException("No SA country code")
        }
        // Matches ISO 3166 alpha-3 codes, so "KOR" gives Locale("", "KR"); an unknown code throws.
        return Locale.getISOCountries().map { Locale("", it) }
            .firstOrNull { it.isO3Country == countryOSCode }
            ?: throw IllegalArgumentException("Invalid country code")
    }
}
