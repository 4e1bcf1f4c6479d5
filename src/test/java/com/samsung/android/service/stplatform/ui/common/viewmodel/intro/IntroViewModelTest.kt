/*
 * Checks that IntroViewModel reports the intro as required until markIntroScreenSaw runs for the
 * active group, using an in-memory preferences store. introFor sets the clock's active group,
 * builds the view model over a shared store and idles the main looper so the loaded state is
 * ready. The test reads that state through info(), marks the BedTime intro as seen, and then
 * checks it again, both on that view model and on a fresh one. It also checks that WakeUpTime is
 * unaffected and inspects the raw stored value.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel.intro

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.Preferences
import app.preferences.keys.AppPreferenceKeys
import app.preferences.keys.PreferencesRepository
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * B1: the intro shows until the user starts from it, once per caller and group.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntroViewModelTest {
    /** Preferences kept in memory. */
    class MemoryPreferences : PreferencesRepository {
        /**
         * The whole store is one immutable map that each write replaces, so every getValue flow
         * re-emits, and view models built over the same instance see earlier writes.
         */
        val values = MutableStateFlow<Map<Preferences.Key<*>, Any>>(emptyMap())

        /**
         * A stored value is assumed to have its key's type; a missing key yields defaultValue.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> getValue(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
            values.map { (it[key] as T?) ?: defaultValue }

        override suspend fun <T : Any> setValue(key: Preferences.Key<T>, value: T) {
            // Map plus returns a new map, so the StateFlow publishes the change; setting an equal
            // value leaves the flow silent.
            values.value = values.value + Pair<Preferences.Key<*>, Any>(key, value)
        }

        override suspend fun <T : Any> removeValue(key: Preferences.Key<T>) {
            values.value = values.value - key
        }

        override suspend fun clearPreference() {
            values.value = emptyMap()
        }
    }

    private fun introFor(preferences: PreferencesRepository, groupType: ConfigurationGroupType): IntroViewModel {
        val clock = PackageName.CLOCK.fullName
        // The group must be active before construction, because the view model is built for the
        // clock label afterwards.
        ConfigurationGroupType.setActiveGroupType(clock, groupType.ordinal)
        val params = ConfigurationParams().apply { label = clock }
        return IntroViewModel(RuntimeEnvironment.getApplication(), preferences, params).also {
            // Runs the work queued on the main looper so that introReadOnlyState is Loaded before
            // callers read it.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Throws ClassCastException if the state is not Loaded or its value is not IntroInfo.
     */
    private fun IntroViewModel.info() = (introReadOnlyState.value as Loaded<*>).value as IntroInfo

    @Test
    fun introIsRequiredUntilSeenForEachGroup() {
        val preferences = MemoryPreferences()
        val bedtime = introFor(preferences, ConfigurationGroupType.BedTime)
        assertTrue(bedtime.info().isIntroScreenRequired)
        assertEquals("Bedtime", bedtime.info().title)

        bedtime.markIntroScreenSaw()
        // The seen flag reaches the state only after the queued work runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, bedtime.info().isIntroScreenRequired)
        // A new view model over the same store reads the flag back.
        assertEquals(false, introFor(preferences, ConfigurationGroupType.BedTime).info().isIntroScreenRequired)
        assertTrue(introFor(preferences, ConfigurationGroupType.WakeUpTime).info().isIntroScreenRequired)
        // The seen groups share one string value under a single key, so the check is containment,
        // not equality.
        assertTrue((preferences.values.value[AppPreferenceKeys.introScreenShownKey] as String).contains("bedTime"))
    }
}
