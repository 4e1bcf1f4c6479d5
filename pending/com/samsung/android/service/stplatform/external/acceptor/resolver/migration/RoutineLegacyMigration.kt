/*
 * Converts a batch of legacy routine command strings, passed in a Bundle, into new configurations
 * for one package and returns them encoded. For each command, a fresh configuration is created and
 * handed to the legacy encoder. It is then pruned of disabled groups and devices and encoded. The
 * per-command results and the encoded strings go into two parallel lists on the returned Bundle.
 * Any missing input returns an error result built for the package name.
 */
package com.samsung.android.service.stplatform.external.acceptor.resolver.migration

import android.content.Context
import android.os.Bundle
import com.samsung.android.service.stplatform.domain.usecase.configuration.EncodeConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.NewConfigurationUseCase
import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.external.acceptor.resolver.BaseResolver
import com.samsung.android.service.stplatform.external.acceptor.resolver.migration.common.MigrationError
import com.samsung.android.service.stplatform.external.acceptor.resolver.migration.common.MigrationParamKey
import migrationresult.MigrationResultBuilder
import legacyroutine.LegacyRoutineEncoder

class RoutineLegacyMigration(context: Context) : BaseResolver(context) {

    val newConfigurationUseCase: NewConfigurationUseCase = dependencyInjector.getConfigurationStateUseCase()
    val encodeUseCase: EncodeConfigurationUseCase = dependencyInjector.getConfigurationSyncUseCase()

    override suspend fun resolve(args: Array<String>?, bundle: Bundle?): Any? {
        // A null or empty args array, or an empty first element, makes packageName equal to the
        // error name itself, which the check below detects.
        val packageName = args
            ?.takeIf { it.isNotEmpty() && it[0].isNotEmpty() }
            ?.get(0)
            ?: MigrationError.NO_PACKAGE_NAME.errorName

        val result = MigrationResultBuilder(packageName)
        if (packageName == MigrationError.NO_PACKAGE_NAME.errorName) {
            return result.error(MigrationError.NO_PACKAGE_NAME.errorName)
        }

        if (bundle == null) {
            return result.error(MigrationError.NO_BUNDLE.errorName)
        }
        val encodedCommands = bundle.getStringArrayList(MigrationParamKey.ROUTINE_COMMANDS.keyName)
            ?: return result.error(MigrationError.NO_DATA.errorName)


        val conversionResults = ArrayList<String>()
        val encodedResults = ArrayList<String>()
        // Both lists gain one entry per command in the same order, so index i in each refers to
        // command i; an empty command list returns two empty lists rather than an error.
        encodedCommands.forEach {
            val configuration = newConfigurationUseCase.createConfiguration(packageName)
            conversionResults.add(LegacyRoutineEncoder(it).encode(configuration))
            // Pruning runs after the legacy encoder's result is taken, so disabled items are
            // removed only before the final encoding.
            removeDisabled(configuration)
            encodedResults.add(encodeUseCase.encodeConfiguration(packageName, configuration))
        }

        val returnBundle = result.toBundle().also {
            it.putStringArrayList(MigrationParamKey.ENCODED_CONFIGURATION.keyName, encodedResults)
            it.putStringArrayList(MigrationParamKey.MIGRATION_RESULT.keyName, conversionResults)
        }

        return returnBundle
    }

    /**
     * Mutates and returns the same configuration: disabled groups go entirely, disabled devices
     * have their info cleared, and enabled devices drop idAndSettings entries whose settings are
     * disabled.
     */
    fun removeDisabled(configuration: Configuration): Configuration {
        configuration.removeConfigurationGroupIf { !it.isEnabled }

        configuration.configurationGroups.forEach { group ->
            group.devices.forEach { device ->
                if (!device.isEnabled) {
                    device.clearDeviceInfo()
                } else {
                    val disabledDeviceIds = device.idAndSettings
                        .filterValues { !it.isEnabled }
                        .keys.toList()
                    disabledDeviceIds.forEach(device::removeDevice)
                }
            }
        }

        return configuration
    }
}
