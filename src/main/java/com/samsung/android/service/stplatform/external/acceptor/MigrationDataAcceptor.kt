/*
 * Serves data-migration requests through ContentProvider.call(). The client package comes from the
 * caller's UID, and system and platform callers may name another package in the extras. A
 * permitted caller reaches one of two migrations, chosen by comparing the method against
 * MigrationMethod names. Each migration gets the client package and the full extras. Every other
 * outcome returns an error Bundle instead of null, so callers always receive a reply carrying
 * "result" and "reason".
 */
package com.samsung.android.service.stplatform.external.acceptor

import android.os.Binder
import android.os.Bundle
import app.logging.RegistryHolder
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.external.acceptor.resolver.migration.RoutineMigration
import com.samsung.android.service.stplatform.external.acceptor.resolver.migration.SleepTimeMigration
import com.samsung.android.service.stplatform.external.acceptor.resolver.migration.common.MigrationError
import com.samsung.android.service.stplatform.external.acceptor.resolver.migration.common.MigrationMethod

class MigrationDataAcceptor : BaseAcceptor() {

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        RegistryHolder.logger.trace("call() : $method")
        val context = requireContext()
        val callingUid = Binder.getCallingUid()
        val calleePackage = context.packageManager.getNameForUid(callingUid) ?: ""
        // System and platform callers may name the package they act for
        val clientPackage = if (isNameOf(calleePackage, PackageName.SYSTEM.fullName) ||
            isNameOf(calleePackage, PackageName.ST_PLATFORM.fullName)
        ) {
            // A system caller without a "package" extra is checked and migrated as itself.
            extras?.getString("package") ?: calleePackage
        } else {
            calleePackage
        }
        // Unlike the routine and sleep-time branches, a refused caller does not get null. It falls
        // through to the same error Bundle as an unknown method.
        if (accessPermissionChecker(clientPackage, null)) {
            if (method == MigrationMethod.ROUTINE_LEGACY_MIGRATION.methodName) {
                return RoutineMigration(context).invoke(
                    arrayOf(
                        clientPackage
                    ),
                    extras
                )
            } else if (method == MigrationMethod.REPLACE_BEDTIME_SLEEPTIME.methodName) {
                return SleepTimeMigration(context).invoke(
                    arrayOf(
                        clientPackage
                    ),
                    extras
                )
            }
        }
        // Reached both when access is denied and when the method matches neither migration, so the
        // NO_METHOD reason covers both cases.
        return createErrorBundle(clientPackage)
    }

    // Matches a package name or a shared user name of the form "<name>:<uid>"
    private fun isNameOf(uidName: String, name: String): Boolean =
        uidName == name || uidName.startsWith("$name:")

    companion object {
        // Shared by both failure paths, so a caller cannot tell a refusal from an unknown method
        // by this Bundle alone.
        private fun createErrorBundle(packageName: String?): Bundle {
            val noMethod = MigrationError.NO_METHOD.errorName
            return Bundle().apply {
                putString("package", packageName)
                putBoolean("result", false)
                putString("reason", noMethod)
            }
        }
    }

}
