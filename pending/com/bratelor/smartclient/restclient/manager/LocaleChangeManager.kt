package com.bratelor.smartclient.restclient.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.bratelor.smartclient.util.ContextUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.logging.RegistryHolder
import java.util.Locale

/**
 * Handles changes to the device's system-default locale.
 */
internal class LocaleChangeManager(
    private val localeManager: LocaleManagerImpl,
) : BroadcastReceiver() {

    internal var pendingJob: Job? = null

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        val result = goAsync()

        // Read latest system locale to use for the JVM default and as a fallback if no
        // SDK locale is registered.
        val locale = ContextUtil.getDefaultLocale(context)
        // Stored before applyLocale, which falls back to it whenever no defaultLocale override is
        // set.
        localeManager.locale = locale
        RegistryHolder.logger.info("System Locale changed: ${localeManager.locale}")
        localeManager.applyLocale()

        // Cancelling the previous job means only the latest broadcast sets the JVM default locale.
        pendingJob?.cancel()
        pendingJob = flow {
            emit(Unit)
        }.onEach {
            // Re-apply the system locale as the JVM default
            Locale.setDefault(localeManager.locale ?: ContextUtil.getDefaultLocale(context))
        }.launchIn(localeManager.scope)
        result.finish()
    }
}
