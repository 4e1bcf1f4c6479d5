/*
 * Builds the automation list reply. It first checks the client package again with a specific
 * Request, then takes the first emission of the stored rules flow. Each rule becomes a
 * string-keyed map, and the maps are returned as a serializable ArrayList under "automations".
 */
package com.samsung.android.service.stplatform.external.acceptor.resolver.data

import android.content.Context
import android.os.Bundle
import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.data.repository.impl.LocalUserDataRepositoryImpl
import com.samsung.android.service.stplatform.external.acceptor.resolver.BaseResolver
import kotlinx.coroutines.flow.first
import java.util.ArrayList

class AutomationInfoResolver(context: Context) : BaseResolver(context) {

    override suspend fun resolve(args: Array<String>?, extras: Bundle?): Any? {
        // Null or empty args, like a failed check below, give null, which invoke passes on
        // unchanged.
        if (args.isNullOrEmpty()) {
            return null
        }
        val clientPackage = args.get(0)
        if (createAccessPermissionChecker()(
                clientPackage,
                Request(2048)
            )
        ) {
            val bundle = Bundle()
            // first() suspends until the flow emits once and uses only that snapshot of the rules.
            val automationRules = (dependencyInjector.getColorUseCase() as LocalUserDataRepositoryImpl).getRules().first().map {
                hashMapOf<String, Any>().apply {
                    put("id", it.ruleId)
                    put("name", it.ruleName)
                    put("icon", it.ruleIcon)
                    put("iconUrl", it.ruleIconUrl)
                    put("locationId", it.locationId)
                    put("location", it.locationName)
                    put("apiVersion", "")
                    // Both favorite and isAutomation are the fixed string "true" for every rule,
                    // and isEnabled is also sent as a string.
                    put("favorite", "true")
                    put("isAutomation", "true")
                    put("isEnabled", it.isEnabled.toString())
                }
            }
            bundle.putSerializable("automations", ArrayList(automationRules))
            return bundle
        }
        return null
    }
}
