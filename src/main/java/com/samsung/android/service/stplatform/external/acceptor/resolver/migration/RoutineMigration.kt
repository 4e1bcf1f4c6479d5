/*
 * Converts a list of legacy routine command strings into encoded configurations for one package,
 * and reports a per-command status. The package name comes from the call arguments, and the
 * command list comes from the bundle. Each command gets a fresh configuration from `loader`. The
 * command is sorted by length into a scene or a device entry. The matching scenes or devices are
 * enabled and any device commands are restored into actions. Everything not enabled is then
 * pruned, and the result is encoded. `encodedList` and `resultList` grow together, so index i of
 * both lists describes command i of the input.
 */
package com.samsung.android.service.stplatform.external.acceptor.resolver.migration

import android.content.Context
import android.os.Bundle
import com.samsung.android.service.stplatform.domain.usecase.configuration.ConfigurationEncoder
import com.samsung.android.service.stplatform.domain.usecase.configuration.NewConfigurationUseCase
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationAction
import com.samsung.android.service.stplatform.external.acceptor.resolver.BaseResolver
import com.samsung.android.service.stplatform.external.acceptor.resolver.migration.common.MigrationError
import com.samsung.android.service.stplatform.external.acceptor.resolver.migration.common.MigrationParamKey
import com.samsung.android.service.stplatform.external.acceptor.resolver.migration.parser.LegacyType
import devicecontrol.CommandParser
import devicecontrol.DeviceConfig
import devicecontrol.ParsedEntry
import devicecontrol.ParseResult
import app.result2.PackageResult

/**
 * Resolver that runs the routine migration. All of its work happens in `resolve`, which uses the
 * injected configuration loader.
 */
internal class RoutineMigration
    constructor(context: Context) : BaseResolver(context) {

    // Supplies a new configuration for the package, once for every legacy command.
    private val loader: NewConfigurationUseCase = dependencyInjector.getConfigurationStateUseCase()
    private val encoder: ConfigurationEncoder = dependencyInjector.getConfigurationSyncUseCase()

    // Input problems return early as failure bundles. Once the command list is read, every command
    // produces one entry in each returned list, even when that command fails.
    override suspend fun resolve(methodArgs: Array<String>?, paramsBundle: Bundle?): Bundle {
        // An empty or missing first argument is replaced by the NO_PACKAGE_NAME error name, which
        // the next check turns into a failure bundle.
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

        // A null bundle ends the call with NO_BUNDLE before any command is read.
        paramsBundle
            ?: return packageResult.createFailureBundle(MigrationError.NO_BUNDLE.errorName)

        // A missing command list yields NO_DATA. An empty list passes this check and returns a
        // success bundle holding two empty lists.
        val legacyCommands = paramsBundle
            .getStringArrayList(MigrationParamKey.ROUTINE_COMMANDS.keyName)
            ?: return packageResult.createFailureBundle(MigrationError.NO_DATA.errorName)

        // Both lists are filled at the end of each loop pass, so their sizes always equal the
        // number of input commands.
        val encodedList = arrayListOf<String>()
        val resultList = arrayListOf<String>()
        // Each command works on its own freshly created configuration, so enabling a device or
        // scene for one command does not carry over to the next.
        legacyCommands.forEach { legacyCommand ->
            val configuration = loader.createNewConfiguration(packageName)

            // Defaults cover the short case: type NOTHING, no payload, and a status that is
            // overwritten below.
            var legacyType = LegacyType.NOTHING
            var payload: Any? = null
            var validResult = "ok"
            // a scene entry is exactly 36 characters long, device entries are longer
            if (legacyCommand.length > 36) {
                payload = ParsedEntry<ArrayList<DeviceConfig>>(legacyCommand, 0)
                validResult = "NO_ERROR"
                legacyType = LegacyType.DEVICE
            } else if (legacyCommand.length == 36) {
                payload = ParsedEntry<String>(legacyCommand, 1)
                validResult = "NO_ERROR"
                legacyType = LegacyType.SCENE
            } else {
                // For example, the 10-character command "abcdefghij" yields the status
                // "TOO_SHORT(abcdefghij) " with a trailing space. Its configuration is still
                // pruned and encoded.
                validResult = "TOO_SHORT($legacyCommand) "
            }

            // Only commands classified as DEVICE or SCENE reach the `when`. A TOO_SHORT status
            // passes through to `resultList` unchanged.
            if (validResult == "NO_ERROR") {
                validResult = "NO_ERROR"

                when (legacyType) {
                    LegacyType.NOTHING -> { /* no-op */ }

                    LegacyType.DEVICE -> {
                        // DEVICE is only set together with a device ParsedEntry payload, so this
                        // cast matches what was stored above.
                        val deviceParsedEntry = payload as ParsedEntry<ArrayList<DeviceConfig>>
                        if (!deviceParsedEntry.isValid) {
                            validResult = deviceParsedEntry.errorMessage
                        } else {
                            // Collects the non-NO_ERROR status of each DeviceConfig back to back,
                            // with no separator between them.
                            val validResults = StringBuilder().apply {
                                deviceParsedEntry.payload.forEach { deviceConfig ->
                                    val deviceId = deviceConfig.deviceId
                                    val validDeviceResult =
                                        if (!deviceConfig.isValid) {
                                            deviceConfig.errorMessage
                                        } else {
                                            // `first` throws when any group has no device for
                                            // `deviceId`. Success therefore needs a match in every
                                            // group. The throw is caught here and becomes
                                            // NOT_FOUND_DEVICE for that device.
                                            runCatching {
                                                configuration.configurationGroups.forEach { group ->
                                                    group.devices
                                                        .first { device -> device.idAndLocations.containsKey(deviceId) }
                                                        .apply {
                                                            isEnabled = true
                                                            getDeviceSetting(deviceId).apply {
                                                                isEnabled = true
                                                            }
                                                        }
                                                }
                                            }
                                                .fold(
                                                    onSuccess = {
                                                        if (!deviceConfig.deviceCommands.isValid) {
                                                            deviceConfig.deviceCommands.errorMessage
                                                        } else {
                                                            val parsedCommand = deviceConfig.deviceCommands
                                                            val commandDeviceId = parsedCommand.deviceId
                                                            // Searches devices across all groups and takes the
                                                            // first one keyed by the command's device id. If no
                                                            // device matches, the status is NOT_FOUND_DEVICE
                                                            // with that id.
                                                            configuration.configurationGroups
                                                                .asSequence()
                                                                .flatMap { configurationGroup ->
                                                                    configurationGroup.devices.asSequence()
                                                                }
                                                                .firstOrNull { device ->
                                                                    device.idAndLocations.containsKey(commandDeviceId)
                                                                }
                                                                ?.let { device ->
                                                                    ConfigurationAction()
                                                                        .apply {
                                                                            (device.availableAction[device.getActionId(commandDeviceId!!)] as ConfigurationAction?)
                                                                                ?.let { restore(it) }
                                                                            // The new action starts as a copy of the device's
                                                                            // existing action for this id, when one exists, and
                                                                            // its reference count is then reset to 0.
                                                                            refCount = 0
                                                                        }.let { action ->
                                                                            val legacyCommands = parsedCommand.commands
                                                                            val capabilities = action.capabilities
                                                                            // One command is looked up in the power table and
                                                                            // restored as a Switch capability. An unknown value
                                                                            // gives UNKNOWN_COMMAND for index 0. Longer lists go
                                                                            // position by position.
                                                                            val commandValidResult =
                                                                                if (legacyCommands.size == 1) {
                                                                                    // a single command is a power (Switch) command
                                                                                    CommandParser.powerCommandTypes[legacyCommands[0]]
                                                                                        ?.let { powerCommand ->
                                                                                            CommandParser.restoreCommand(
                                                                                                capabilities,
                                                                                                CapabilityType.Switch,
                                                                                                powerCommand,
                                                                                            )
                                                                                        }
                                                                                        ?: ParseResult.message("UNKNOWN_COMMAND", "Unknown TV Command[index:0]")
                                                                                } else {
                                                                                    StringBuilder()
                                                                                        .apply {
                                                                                            // Position i uses the i-th command map and the i-th
                                                                                            // capability. For commands [a, b] where b is not in
                                                                                            // map 1, only the index-1 message is kept, followed
                                                                                            // by a space.
                                                                                            repeat(legacyCommands.size) { index ->
                                                                                                val commandResult = CommandParser.commandTypeMaps.getOrNull(index)
                                                                                                    ?.get(legacyCommands[index])
                                                                                                    ?.let { supportCommand ->
                                                                                                        CommandParser.supportedCapabilities.getOrNull(index)
                                                                                                            ?.let { capability ->
                                                                                                                CommandParser.restoreCommand(
                                                                                                                    capabilities,
                                                                                                                    capability,
                                                                                                                    supportCommand,
                                                                                                                )
                                                                                                            }
                                                                                                    }
                                                                                                    ?: ParseResult.message("UNKNOWN_COMMAND", "Unknown TV Command[index:$index]")
                                                                                                // Successful positions add nothing, so an
                                                                                                // all-successful list leaves the builder empty.
                                                                                                if (commandResult != "NO_ERROR") {
                                                                                                    this.append(commandResult)
                                                                                                    this.append(" ")
                                                                                                }
                                                                                            }
                                                                                        }.run {
                                                                                            // An empty builder means every position restored,
                                                                                            // and that is reported as the single status
                                                                                            // "NO_ERROR".
                                                                                            if (isEmpty()) {
                                                                                                "NO_ERROR"
                                                                                            } else {
                                                                                                this.toString()
                                                                                            }
                                                                                        }
                                                                                }
                                                                            // The action is written back to the device even when
                                                                            // some commands failed, so the positions that did
                                                                            // restore are kept.
                                                                            device.updateDeviceAction(commandDeviceId!!, action)
                                                                            commandValidResult
                                                                        }
                                                                } ?: ParseResult.message("NOT_FOUND_DEVICE", commandDeviceId)
                                                        }
                                                    },
                                                    onFailure = {
                                                        ParseResult.message("NOT_FOUND_DEVICE", deviceId)
                                                    },
                                                )
                                        }

                                    // Only failures are appended. A device whose commands all
                                    // restored contributes nothing to the status.
                                    if (validDeviceResult != "NO_ERROR") {
                                        this.append(validDeviceResult)
                                    }
                                }
                            }
                            // If no device reported an error, `validResult` keeps its "NO_ERROR"
                            // value.
                            if (validResults.isNotEmpty()) {
                                validResult = validResults.toString()
                            }
                        }
                    }

                    LegacyType.SCENE -> {
                        // SCENE is only set with a String ParsedEntry, and its payload is the
                        // scene id that is searched for below.
                        val sceneParsedEntry = payload as ParsedEntry<String>
                        val sceneId = sceneParsedEntry.payload
                        if (!sceneParsedEntry.isValid) {
                            validResult = sceneParsedEntry.errorMessage
                        } else {
                            // As with devices, every group must hold a scene with this id.
                            // Otherwise `first` throws, and the status becomes NOT_FOUND_SCENE.
                            runCatching {
                                configuration.configurationGroups.forEach { group ->
                                    group.scenes.first { scene ->
                                        scene.id == sceneId
                                    }.apply {
                                        isEnabled = true
                                    }
                                }
                            }.onFailure {
                                validResult = ParseResult.message("NOT_FOUND_SCENE", sceneId)
                            }
                        }
                    }
                }
            }
            // The status is recorded before pruning, so the pruning steps below never change the
            // reported result.
            resultList.add(validResult)

            // Pruning runs for every command, including failed ones. Groups with isEnabled false
            // are dropped whole, and the remaining groups are cleaned device by device.
            configuration.removeConfigurationGroupIf { !it.isEnabled }
            configuration
                .configurationGroups
                .forEach { configurationGroup ->
                    configurationGroup.devices.forEach { device ->
                        if (!device.isEnabled) {
                            // Devices that no command enabled have their device info cleared, but
                            // the device itself stays in the group.
                            device.clearDeviceInfo()
                        } else {
                            // remove the disabled settings
                            val disabledDeviceIds = arrayListOf<String>()
                            // Ids of disabled settings are gathered first and removed afterward,
                            // so `idAndSettings` is not changed while it is being iterated.
                            device.idAndSettings.forEach {
                                // remember the disabled setting
                                if (!it.value.isEnabled) {
                                    disabledDeviceIds.add(it.key)
                                }
                            }
                            disabledDeviceIds.forEach {
                                device.removeDevice(it)
                            }
                        }
                    }
                }

            // Each command's pruned configuration is encoded separately, in input order, matching
            // the status added to `resultList`.
            encodedList.add(
                ConfigurationEncoder.encodeConfiguration(packageName = packageName, configuration = configuration),
            )
        }

        // The bundle is marked successful even when individual commands failed. Per-command
        // failures appear only in the MIGRATION_RESULT list.
        return packageResult.createResultBundle(true).apply {
            putStringArrayList(MigrationParamKey.ENCODED_CONFIGURATION.keyName, encodedList)
            putStringArrayList(MigrationParamKey.MIGRATION_RESULT.keyName, resultList)
        }
    }
}
