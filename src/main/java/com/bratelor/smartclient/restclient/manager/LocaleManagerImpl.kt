/*
 * Tracks the SDK locale, persists the last applied one in shared preferences, and emits on
 * localeFlow when it differs from the stored one. applyLocale prefers defaultLocale over locale,
 * so callers update locale first and then call applyLocale.
 */
package com.bratelor.smartclient.restclient.manager

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.bratelor.smartclient.restclient.coroutines.util.createEventFlow
import com.bratelor.smartclient.util.localeToLanguageTag
import dispatcher.DispatcherManager
import kotlinx.coroutines.CoroutineScope
import app.logging.RegistryHolder
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Manages the locale for this SDK.
 */
internal class LocaleManagerImpl(
    applicationContext: Application,
    var locale: Locale?,
    internal val defaultLocale: Locale?,
    private val preferences: SharedPreferences,
    dispatcherManager: DispatcherManager,
) : RestClientManagerContract {

    internal val context: Context = applicationContext

    internal val localeFlow = createEventFlow<Locale?>()
    private val updating = AtomicBoolean(false)
    /**
     * This scope is shared with LocaleChangeManager, which launches its Locale.setDefault work
     * here.
     */
    internal val scope = CoroutineScope(dispatcherManager.io)

    internal fun applyLocale() {
        // The override locale takes priority over the system locale.
        var applyLocale = defaultLocale ?: locale
        // Retrieve the previously stored locale for this app
        val lastLocale = preferences.getString("locale_manager_locale", null)?.run(Locale::forLanguageTag)
        // On first run nothing is stored yet, so the current locale is saved without emitting. For
        // example, with en-US stored and fr-FR applied, fr-FR is saved and emitted, while equal
        // locales change nothing.
        if (lastLocale == null) {
            preferences.edit()
                .putString("locale_manager_locale", applyLocale?.localeToLanguageTag()).apply()
        } else if (lastLocale != applyLocale) {
            // Set preference and notify flow of change
            preferences.edit()
                .putString("locale_manager_locale", applyLocale?.localeToLanguageTag()).apply()
            RegistryHolder.logger.info("SmartKit Locale changed: $applyLocale")
            localeFlow.tryEmit(applyLocale)
        }
    }
}
