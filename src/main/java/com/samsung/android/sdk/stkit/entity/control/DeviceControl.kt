/*
 * Collects capability commands for one device in a nested Configuration tree and serializes it
 * with Gson into the Bundle's value field. By default, construction adds Switch On.
 * addControlCommand and its variants all go through the inner ConfigurationBuilder, which keeps
 * capability types and command names unique. turnOff discards everything gathered so far and
 * starts over with Switch Off. Subclasses add typed setters that call
 * addControlCommandAndArgument.
 */
package com.samsung.android.sdk.stkit.entity.control

import android.os.Bundle
import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

@ControlMeta(dataType = DataType.Device, deviceType = DeviceType.None)
open class DeviceControl(
    private val deviceId: String,
    runMainAction: Boolean,
) : BaseControl() {

    /**
     * turnOff replaces this builder rather than clearing it; every add and remove works on
     * whichever builder is current.
     */
    private var configurationBuilder: ConfigurationBuilder = ConfigurationBuilder(deviceId)

    init {
        // With runMainAction true, Switch On is in place before any command the caller adds.
        if (runMainAction) {
            addMainAction()
        }
    }

    constructor(deviceId: String) : this(deviceId, runMainAction = true)

    override fun buildControlData(): Bundle {
        return Bundle().also {
            it.putString("value", getConfigurationJsonString())
            // deviceType comes from @ControlMeta; every DeviceControl class shown declares None,
            // so this writes "None".
            it.putString("device_type", deviceType.name)
        }
    }

    fun addControlCommand(capability: String, command: String) =
        addControlCommand(capability, command, replace = false)

    fun addControlCommand(capability: String, command: String, replace: Boolean) {
        // With replace, the whole capability is dropped first, so it ends up holding only this
        // command. Without replace, the command sits beside existing ones: Switch On then Switch
        // Off leaves both.
        if (replace) {
            configurationBuilder.removeCapability(capability)
                .addCommand(capability, command)
        } else {
            configurationBuilder.addCommand(capability, command)
        }
    }

    fun addControlCommandAndArgument(
        capabilityType: String,
        commandName: String,
        argumentName: String,
        argumentValue: String
    ) {
        configurationBuilder.addCommandAndArgument(
            capabilityType,
            commandName,
            argumentName,
            argumentValue
        )
    }

    open fun addMainAction() {
        addControlCommand("Switch", "On")
    }

    open fun turnOff(): DeviceControl? {
        // The fresh builder drops every earlier capability, including the main action, so only
        // Switch Off remains.
        configurationBuilder = ConfigurationBuilder(deviceId)
        addControlCommand("Switch", "Off")
        return this
    }

    fun removeControlCommand(capability: String) {
        configurationBuilder.removeCapability(capability)
    }

    fun getConfigurationJsonString(): String {
        // Gson writes the @SerializedName keys, for example
        // {"deviceId":"d1","capabilities":[{"capabilityType":"Switch","commandInfoList":[{"commandType":"On","argumentInfo":{}}]}]}.
        val gson = GsonBuilder().create()
        return gson.toJson(configurationBuilder.build())
    }

    inner class ConfigurationBuilder(
        deviceId: String,
    ) {
        private val configuration: Configuration = Configuration()

        init {
            configuration.deviceId = deviceId
        }

        /**
         * Returns the live Configuration, not a copy, so later adds change what an earlier build
         * returned.
         */
        fun build(): Configuration = configuration

        private fun addCapability(capabilityType: String): ConfigurationBuilder {
            // A capability type already present is left as is, so each type appears at most once.
            if (configuration.capabilities.any { it.capabilityType == capabilityType }) {
                return this
            }
            configuration.capabilities.add(Capability().apply {
                this.capabilityType = capabilityType
            })

            return this
        }

        fun addCommand(capabilityType: String, commandName: String): ConfigurationBuilder {
            addCapability(capabilityType)
            val capability =
                configuration.capabilities.first { it.capabilityType == capabilityType }
            // A command name already in this capability is not added again.
            if (capability.commandInfoList.none { it.commandType == commandName }) {
                capability.commandInfoList.add(Command().apply {
                    this.commandType = commandName
                })
            }

            return this
        }

        fun addCommandAndArgument(
            capabilityType: String,
            commandName: String,
            argumentName: String,
            argumentValue: String
        ): ConfigurationBuilder {
            addCommand(capabilityType, commandName)
            // A fresh map replaces argumentInfo, so only the latest argument survives. SetLevel
            // with Level=30 and then Level=60 leaves only Level=60, and a second argument name on
            // the same command drops the first.
            configuration.capabilities
                .firstOrNull { it.capabilityType == capabilityType }
                ?.commandInfoList
                ?.firstOrNull { it.commandType == commandName }
                ?.argumentInfo = LinkedHashMap<String, String>().also {
                it[argumentName] = argumentValue
            }

            return this
        }

        fun removeCapability(capabilityType: String): ConfigurationBuilder {
            val iterator = configuration.capabilities.iterator()
            while (iterator.hasNext()) {
                // Stops at the first match; since addCapability keeps types unique, there is at
                // most one. An absent type changes nothing.
                if (iterator.next().capabilityType == capabilityType) {
                    iterator.remove()
                    break
                }
            }
            return this
        }
    }

    @Keep
    class Command {
        @SerializedName("commandType")
        var commandType: String? = null

        @SerializedName("argumentInfo")
        var argumentInfo: MutableMap<String, String> = LinkedHashMap()
    }

    @Keep
    class Capability {
        @SerializedName("capabilityType")
        var capabilityType: String? = null

        @SerializedName("commandInfoList")
        var commandInfoList: MutableList<Command> = ArrayList()
    }

    @Keep
    class Configuration {
        @SerializedName("deviceId")
        var deviceId: String? = null

        @SerializedName("capabilities")
        var capabilities: MutableList<Capability> = ArrayList()
    }
}
