/*
 * Adapts the owner's provider() to ActionCallback, returning its result cast to
 * BedtimeAirConditionerConfiguration on each invoke.
 */
package com.bratelor.smartclient.restclient.operation.settings

import callback.ActionCallback

internal class ProviderValue(private val owner: SettingsPluginOperationsImpl) : ActionCallback {
    override fun invoke(): Any {return owner.provider() as BedtimeAirConditionerConfiguration}
}
