/*
 * Builds a lookup key by joining a package name to a group type name.
 */
package app.support

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName

object PackageGroupKeys {
    fun resolveGroupKey(packageName: String, groupType: ConfigurationGroupType): String {
        // Only the clock package keeps its own group type; every other package uses NotDefined.
        val groupTypeKey = when (PackageName.CLOCK.fullName) {
            packageName -> groupType.groupTypeName
            else -> ConfigurationGroupType.NotDefined.groupTypeName
        }

        // The two parts are joined with no separator between them.
        return "$packageName$groupTypeKey"
    }
}
