/*
 * Answers cross-app data requests made through ContentProvider.call(). Each call is logged, then
 * refused with null on a rooted device. Otherwise the call is tied to a client package resolved
 * from the caller's UID, and system and platform callers may substitute a package named in the
 * extras. When the inherited access permission checker accepts that package, the method name picks
 * a resolver that receives the client package, plus arg or extras where the method needs them. The
 * resolver runs synchronously and builds the reply Bundle. Unknown methods, refused callers and a
 * missing arg all end in null.
 */
package com.samsung.android.service.stplatform.external.acceptor

import android.os.Binder
import android.os.Bundle
import app.logging.RegistryHolder
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.external.acceptor.resolver.data.AutomationInfoResolver
import com.samsung.android.service.stplatform.external.acceptor.resolver.data.DataResolver
import com.samsung.android.service.stplatform.external.acceptor.resolver.data.DeviceInfoResolver
import com.samsung.android.service.stplatform.external.acceptor.resolver.data.NotificationSettingResolver
import com.samsung.android.service.stplatform.external.acceptor.resolver.data.RoutineMetaResolver
import com.samsung.android.service.stplatform.external.acceptor.resolver.data.SceneInfoResolver
import com.samsung.android.service.stplatform.external.acceptor.resolver.data.SupportedDeviceTypeResolver
import com.samsung.android.service.stplatform.external.acceptor.resolver.data.SupportedFeatureResolver
import com.samsung.android.service.stplatform.external.acceptor.resolver.data.SupportedStatusResolver
import com.samsung.android.service.stplatform.external.acceptor.resolver.data.UserInfoResolver
import com.samsung.android.service.stplatform.external.acceptor.resolver.data.UsingStatusResolver
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil

class DataRequestAcceptor : BaseAcceptor() {

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        RegistryHolder.logger.log("call() : $method")
        // Checked before any caller lookup, so on a rooted device every method returns null,
        // whoever asks.
        if (DeviceCapabilityUtil.isDeviceRooted()) {
            return null
        }
        val context = requireContext()
        val callingUid = Binder.getCallingUid()
        // An unknown UID gives null here; it becomes an empty name that goes through the same
        // checks as any other.
        val calleePackage = context.packageManager.getNameForUid(callingUid) ?: ""
        // System and platform callers may name the package they act for
        val clientPackage = if (isNameOf(calleePackage, PackageName.SYSTEM.fullName) ||
            isNameOf(calleePackage, PackageName.ST_PLATFORM.fullName)
        ) {
            // Without a "package" extra the caller keeps its own name. For example, a system
            // caller passing no extras is checked and served as itself.
            extras?.getString("package") ?: calleePackage
        } else {
            calleePackage
        }
        // No request object is passed here. The AutomationInfoResolver, for one, runs its own
        // second check with a specific Request before returning data.
        if (accessPermissionChecker(clientPackage, null)) {
            when (method) {
                "get_supported_device_types" -> return SupportedDeviceTypeResolver(context).invoke(
                    arrayOf(clientPackage)
                )

                "get_automation_list" -> return AutomationInfoResolver(context).invoke(
                    arrayOf(
                        clientPackage
                    )
                )

                "st_platform_visibility" -> return SupportedStatusResolver(context).invoke(
                    arrayOf(clientPackage)
                )

                "is_supported_feature" -> arg?.let {
                    // For the methods wrapped in arg?.let, a null arg skips the return, leaves the
                    // when and falls through to the final null.
                    return SupportedFeatureResolver(context).invoke(
                        arrayOf(
                            clientPackage,
                            arg
                        )
                    )
                }

                "get_description_for_device_type" -> arg?.let {
                    // The arg string is handed to DataResolver unchanged as the second element
                    // after the client package.
                    return DataResolver(context).invoke(arrayOf(clientPackage, arg))
                }

                "get_device_list" -> return DeviceInfoResolver(context).invoke(
                    arrayOf(
                        clientPackage
                    )
                )

                "get_routine_meta" -> arg?.let {
                    return RoutineMetaResolver(context).invoke(
                        arrayOf(
                            clientPackage,
                            arg
                        )
                    )
                }

                "get_notification_settings" -> arg?.let {
                    return NotificationSettingResolver(context).invoke(
                        arrayOf(
                            clientPackage,
                            arg
                        )
                    )
                }

                "save_st_kit_using_status" -> return UsingStatusResolver(context).invoke(
                    arrayOf(clientPackage),
                    extras,
                )

                "get_user_info" -> return UserInfoResolver(context).invoke(null)

                "get_scene_list" -> return SceneInfoResolver(context).invoke(arrayOf(clientPackage))
            }
        }
        // Reached for refused callers, method names that match no branch, and arg-taking methods
        // called with a null arg.
        return null
    }

    // Matches a package name or a shared user name of the form "<name>:<uid>"
    private fun isNameOf(uidName: String, name: String): Boolean =
        uidName == name || uidName.startsWith("$name:")

}
