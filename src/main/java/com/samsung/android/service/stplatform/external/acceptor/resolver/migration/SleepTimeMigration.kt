/*
 * Rewrites one encoded configuration for a package. It folds a SleepTime group into the BedTime
 * slot, switches location mode off, and returns the configuration re-encoded under the same bundle
 * key. Missing arguments, a missing bundle or a missing encoded string return failure bundles
 * before anything is decoded.
 */
package com.samsung.android.service.stplatform.external.acceptor.resolver.migration

import android.content.Context
import android.os.Bundle
import com.samsung.android.service.stplatform.domain.usecase.configuration.ConfigurationEncoder
import com.samsung.android.service.stplatform.domain.usecase.configuration.DecodeConfigurationUseCase
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.external.acceptor.resolver.BaseResolver
import com.samsung.android.service.stplatform.external.acceptor.resolver.migration.common.MigrationError
import com.samsung.android.service.stplatform.external.acceptor.resolver.migration.common.MigrationParamKey
import app.result2.PackageResult

internal class SleepTimeMigration
    constructor(context: Context) : BaseResolver(context) {

    private val decoder: DecodeConfigurationUseCase = dependencyInjector.getConfigurationValueUseCase()
    private val encoder: ConfigurationEncoder = dependencyInjector.getConfigurationSyncUseCase()

    override suspend fun resolve(methodArgs: Array<String>?, paramsBundle: Bundle?): Bundle {
        var packageName =
            if (methodArgs?.isNotEmpty() == true && methodArgs[0].isNotEmpty()) {
                methodArgs[0]
            } else {
                MigrationError.NO_PACKAGE_NAME.errorName
            }

        val packageResult = PackageResult(packageName)
        if (packageName == MigrationError.NO_PACKAGE_NAME.errorName) {
            return packageResult.createFailureBundle(MigrationError.NO_PACKAGE_NAME.errorName)
        }

        paramsBundle
            ?: return packageResult.createFailureBundle(MigrationError.NO_BUNDLE.errorName)

        val encodedConfiguration = paramsBundle
            .getString(MigrationParamKey.ENCODED_CONFIGURATION.keyName)
            ?: return packageResult.createFailureBundle(MigrationError.NO_DATA.errorName)

        // The incoming string is decoded with the package name, and the same package name is used
        // to encode the result below.
        val configuration = decoder.decodeConfiguration(packageName, encodedConfiguration)

        val bedTimeGroup = configuration.configurationGroups.firstOrNull {
            it.configurationGroupType == ConfigurationGroupType.BedTime
        }
        val sleepTimeGroup = configuration.configurationGroups.firstOrNull {
            it.configurationGroupType == ConfigurationGroupType.SleepTime
        }
        // Groups change only when both types are present. With just one of them, or neither, the
        // groups are left as decoded.
        if (bedTimeGroup != null && sleepTimeGroup != null) {
            if (sleepTimeGroup.isEnabled) {
                // Removal goes by group type, so it has to run before the SleepTime group takes
                // the BedTime type. Otherwise both groups would match.
                configuration.removeConfigurationGroup(bedTimeGroup.configurationGroupType)
                // change the id, type of SleepTime group to BedTime group
                sleepTimeGroup.apply {
                    configurationGroupType = ConfigurationGroupType.BedTime
                    // The id becomes the decimal string of BedTime's ordinal in
                    // ConfigurationGroupType, so the retyped group carries the id that goes with
                    // that type.
                    id = ConfigurationGroupType.BedTime.ordinal.toString()
                }
            } else {
                // A disabled SleepTime group is simply discarded, and the existing BedTime group
                // is kept.
                configuration.removeConfigurationGroup(sleepTimeGroup.configurationGroupType)
            }
        }
        // Location mode is turned off for every migrated configuration, whether or not any group
        // changed.
        configuration.isLocationModeEnabled = false
        return packageResult.createResultBundle(true).apply {
            putString(
                MigrationParamKey.ENCODED_CONFIGURATION.keyName,
                ConfigurationEncoder.encodeConfiguration(
                    packageName = packageName,
                    configuration = configuration,
                ),
            )
        }
    }
}
