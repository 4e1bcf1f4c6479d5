/*
 * Reverses ConfigurationEncoder's output into a Configuration. The steps are Base64 decoding,
 * optional unzipping keyed on the package's capability handler, migration of the JSON text, an
 * account-name check and local revisions. Any failure in that chain is logged and replaced by a
 * freshly created configuration for the package.
 */
package com.samsung.android.service.stplatform.domain.usecase.configuration

import android.content.Context
import capability.CapabilityHandlerFactory
import app.logging.RegistryHolder
import app.util6.ArchiveUtil
import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.domain.usecase.migration.MigrateConfigurationUseCase
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.util.SamsungAccountUtils
import java.util.Base64

/**
 * Use case for decoding configurations from encoded strings
 */
class DecodeConfigurationUseCase(
    private val context: Context,
    private val configurationRepository: NewConfigurationUseCase,
    private val migrationUseCase: MigrateConfigurationUseCase,
    private val reviseUseCase: LocalUserDataUseCase
) : BaseUseCase() {

    suspend fun decodeConfiguration(
        packageName: String,
        encodedConfiguration: String
    ): Configuration {
        // These checks sit outside runCatching, so an empty argument throws
        // IllegalArgumentException to the caller instead of falling back to a new configuration.
        require(packageName.isNotEmpty()) { "packageName is empty" }
        require(encodedConfiguration.isNotEmpty()) { "encodedConfiguration is empty" }

        // Each step must succeed, including the SA name match, or the whole decode counts as
        // failed.
        val decodeResult = runCatching {
            // Decode base64
            var contents = Base64.getDecoder().decode(encodedConfiguration.toByteArray(Charsets.UTF_8))

            // Decompress if needed
            val capabilityHandler = CapabilityHandlerFactory.getHandler(packageName)
            if (capabilityHandler.isCompressionEnabled()) {
                contents = ArchiveUtil.decompress(contents)
            }

            // Convert to string
            val configStr = String(contents, Charsets.UTF_8)

            // Migrate & convert to Configuration object
            val versionJsonObject: Configuration = migrationUseCase(packageName, configStr)

            // Verify SA name
            check(versionJsonObject.saName == SamsungAccountUtils.getSamsungAccountName(context)) {
                "SA name is invalid"
            }

            // Apply revisions
            reviseUseCase.reviseConfiguration(packageName, versionJsonObject)

            versionJsonObject
        }

        decodeResult.onFailure { exception ->
            RegistryHolder.logger.e("failed decoding: ${exception.message}")
        }

        // createNewConfiguration runs on every call, including successful ones, and takeIf
        // discards its result unless decoding failed; on success, getOrThrow returns the decoded
        // and revised configuration.
        return configurationRepository.createNewConfiguration(packageName)
            .takeIf { decodeResult.isFailure } ?: decodeResult.getOrThrow()
    }
}
