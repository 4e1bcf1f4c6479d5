/*
 * Records the user's agreement to a privacy-policy version on a background dispatcher and returns
 * true on success. The block resolves the version, writes it to the cloud first, then stores the
 * agreed version, the agreed flag and the current time as the loading time, and finally writes a
 * telemetry event. A throw at any step skips all later steps and goes to the error handler with
 * false as the fallback. Once the loading time is stored, CheckPPVersionUpdatedUseCase no longer
 * returns false early.
 */
package com.samsung.android.service.stplatform.domain.usecase.privacy

import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository
import app.preferences.keys.ProtoRepository
import app.preferences.keys.RemoteUserDataRepository

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.domain.usecase.telemetry.PPAgreement
import com.samsung.android.service.stplatform.domain.usecase.telemetry.WriteTelemetryUseCase
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first

class AddPPAgreementUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val protoRepository: ProtoRepository,
    private val remoteUserDataRepository: RemoteUserDataRepository,
    private val telemetryUseCase: WriteTelemetryUseCase,
) : BaseUseCase() {
    suspend operator fun invoke(countryCode: String) = safeCallWithContext(
        dispatcher = Dispatchers.IO,
        useCaseBlock = addPpAgreementBlock(countryCode = countryCode, ),
        errorHandlerBlock = errorHandlerBlock(errorFallback = false),
    )

    /**
     * Records the user's agreement to the privacy-policy version last checked (else the current one): in the cloud (the
     * "agreed" list of the policy's locksmith value), in the preferences, and as telemetry.
     */
    private fun addPpAgreementBlock(countryCode: String): suspend () -> Boolean = {
        // Before any check (the first agreement) the version is the one the cloud gives now.
        val version = preferencesRepository.getValue(AppPreferenceKeys.lastCheckedPpVersionKey, "").first().ifEmpty {
            // The account's country code becomes a locale, and the cloud's "main" entry gives the
            // version. An empty or unknown code, or a list with no "main" entry, throws.
            EulaUtils.getMainEulaVersion(remoteUserDataRepository.getEulaPolicyVersion(EulaUtils.getLocaleFromCountryCode(protoRepository.authData.first().cc)))
        }
        val agreed = JsonObject().apply {
            // The cloud body takes the shape {"agreed":[{"isAgreed":true,"version":version}]},
            // holding a single entry.
            addProperty("isAgreed", true)
            addProperty("version", version)
        }
        remoteUserDataRepository.createLocksmithValue(JsonObject().apply { add("agreed", JsonArray().apply { add(agreed) }) })
        preferencesRepository.setValue(AppPreferenceKeys.agreedPpVersionKey, version)
        preferencesRepository.setValue(AppPreferenceKeys.privacyPolicyKey, true)
        preferencesRepository.setValue(AppPreferenceKeys.lastPpLoadingTimeKey, System.currentTimeMillis())
        telemetryUseCase.writeTelemetry(PPAgreement(countryCode))
        true
    }
}
