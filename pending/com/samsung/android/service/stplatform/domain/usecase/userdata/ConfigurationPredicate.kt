/*
 * Wraps a Kotlin function as a java.util.function.Predicate whose test picks a path by an integer
 * kind. Some kinds pass the function and the value to helpers on Configuration or
 * ConfigurationGroup, and the rest apply the function directly.
 */
package com.samsung.android.service.stplatform.domain.usecase.userdata

import com.samsung.android.service.stplatform.entity.configuration.Configuration
import com.samsung.android.service.stplatform.entity.configuration.ConfigurationGroup
import java.util.function.Predicate

class ConfigurationPredicate<T>(
    private val kind: Int,
    private val predicate: (T) -> Boolean,
) : Predicate<T> {
    /**
     * Kinds 1 to 4 go to Configuration helpers and 5 to 7 to ConfigurationGroup helpers; 0, 8, 9,
     * 10 and any other number call the function on the value as is.
     */
    override fun test(value: T): Boolean =
        when (kind) {
            0 -> predicate(value)
            1 -> Configuration.configurationRemoveIfFilter(predicate, value)
            2 -> Configuration.configurationRemoveGroupFilter(predicate, value)
            3 -> Configuration.configurationRestoreFilter(predicate, value)
            4 -> Configuration.configurationAddOrUpdateFilter(predicate, value)
            5 -> ConfigurationGroup.configurationGroupMatchesDevice(predicate, value)
            6 -> ConfigurationGroup.configurationGroupIsSceneKept(predicate, value)
            7 -> ConfigurationGroup.configurationGroupMatchesScene(predicate, value)
            8 -> predicate(value)
            9 -> predicate(value)
            10 -> predicate(value)

            else -> predicate(value)
        }
}
