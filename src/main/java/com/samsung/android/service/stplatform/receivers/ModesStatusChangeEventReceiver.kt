/*
 * Handles two broadcasts that both end by running the sleep-mode use case with an empty list,
 * false and a caller package. A mode-status change reads the mode id and enabled flag from the
 * routines data source and stops if mode 100 is enabled. Otherwise it unregisters the mode-id
 * content observer and runs with the routines caller. Sleep-mode-ended takes its caller from the
 * intent, and any other action is ignored.
 */
package com.samsung.android.service.stplatform.receivers

import android.content.Context
import android.content.Intent
import com.samsung.android.service.stplatform.data.datasource.local.external.ModeStatusMonitor
import com.samsung.android.service.stplatform.entity.constants.PackageName
import app.logging.Logger

@ExcludeFromGeneratedTestReport
class ModesStatusChangeEventReceiver : STBroadcastReceiver() {

    override suspend fun handleIntent(context: Context, intent: Intent) {
        val caller: String
        val action = intent.action

        when (action) {
            "com.samsung.android.service.stplatform.MODE_STATUS_CHANGED" -> {
                caller = PackageName.ROUTINES.getFullName()
                Logger.info(
                    "Mode status is changed : " + externalAppDataRepository.getRoutinesAppDataSource()
                        .getGlobalInt("mode_id") + ":" + externalAppDataRepository.getRoutinesAppDataSource()
                        .getGlobalInt("mode_enabled")
                )
                // Each value is read again here rather than reused from the log line. A mode_id of
                // 100 with mode_enabled 0 falls through to the unregister step.
                if (externalAppDataRepository.getRoutinesAppDataSource()
                        .getGlobalInt("mode_id") == 100 && externalAppDataRepository.getRoutinesAppDataSource()
                        .getGlobalInt("mode_enabled") == 1
                ) {
                    return
                }
                externalAppDataRepository.getRoutinesAppDataSource()
                    .unregisterContentUri(
                        ModeStatusMonitor.modeIdUri,
                        externalAppDataRepository.getRoutinesAppDataSource().statusIntent
                    )
            }

            "com.samsung.android.action.ON_SLEEP_MODE_ENDED" -> {
                // Without a "caller" extra nothing runs.
                caller = intent.getStringExtra("caller") ?: return
            }

            else -> return
        }
        executeSleepModeUseCase.runSleepMode(emptyList(), false, caller)
    }
}
