/*
 * Checks which paired Bluetooth device the watch view model reports, on a Robolectric application
 * built from the plain Application class. Each watchState call builds a new repository and
 * WatchViewModel, so the bonded set on the shadow adapter must be in place before the call. pair
 * makes shadow devices whose class carries only the given major-class bits. The single test first
 * pairs only an audio-video device and expects SwitchLevelViewModel.INSTANCE. It then adds a
 * wearable and expects Loaded holding that wearable.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.moreoptions

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.os.Looper
import com.samsung.android.sepunion.SemEventDelegationManager
import com.samsung.android.service.stplatform.data.datasource.local.datastore.PreferencesDataSource
import com.samsung.android.service.stplatform.data.datasource.local.external.AppContextHolder
import com.samsung.android.service.stplatform.data.datasource.local.external.ExternalSettingsDataSource
import com.samsung.android.service.stplatform.data.datasource.local.external.ModeStatusMonitor
import com.samsung.android.service.stplatform.data.datasource.local.external.ParentalCareDataSource
import com.samsung.android.service.stplatform.data.di.DataStoreModule
import com.samsung.android.service.stplatform.data.repository.impl.ExternalAppDataRepositoryImpl
import com.samsung.android.service.stplatform.ui.common.viewmodel.BaseViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.SwitchLevelViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowContextImpl

/** B9: the watch sleep screen shows the phone's paired watch, or closes its watch part when none is paired. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun watchState(): BaseViewModel {
        // The shadow base context gets a SemEventDelegationManager under the name
        // semeventdelegator before the repository and view model are built, so that service is
        // registered for anything they do when created.
        Shadow.extract<ShadowContextImpl>(app.baseContext).setSystemService("semeventdelegator", SemEventDelegationManager(app))
        val repository = ExternalAppDataRepositoryImpl(
            app, AppContextHolder(app), PreferencesDataSource(DataStoreModule.providePreferencesDataStore(app)),
            ExternalSettingsDataSource(app), ParentalCareDataSource(app), ModeStatusMonitor(app),
        )
        val viewModel = WatchViewModel(repository)
        // The view model waits 2.5 s for the watch's refresh, then reads the bonded devices off the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        // After the 2.5 s of looper time, this polls up to 50 times. Each round sleeps 20 ms of
        // real time so the background read can finish, then runs what it posted to the main
        // looper. That is about 1 s in all; after it the current state is returned as it stands,
        // whatever it is.
        repeat(50) {
            if (viewModel.uiState.value is Loaded<*> || viewModel.uiState.value is SwitchLevelViewModel) return viewModel.uiState.value
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return viewModel.uiState.value
    }

    private fun pair(address: String, majorClass: Int): BluetoothDevice {
        val device = ShadowBluetoothDevice.newInstance(address)
        // The Int constructor of BluetoothClass is not public API, so it is fetched by reflection
        // and made accessible. Passing a Major constant gives a class value with no minor or
        // service bits.
        val bluetoothClass = BluetoothClass::class.java.getDeclaredConstructor(Int::class.java)
            .apply { isAccessible = true }.newInstance(majorClass)
        shadowOf(device).setBluetoothClass(bluetoothClass)
        return device
    }

    @Test
    fun thePairedWearableIsShownAndOtherDevicesAreNot() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter)
        adapter.setBondedDevices(setOf(pair("00:11:22:33:44:55", BluetoothClass.Device.Major.AUDIO_VIDEO)))
        assertEquals(SwitchLevelViewModel.INSTANCE, watchState())

        val watch = pair("00:11:22:33:44:66", BluetoothClass.Device.Major.WEARABLE)
        // setBondedDevices replaces the whole set, so the audio-video device is paired again next
        // to the watch. The new watchState call builds a new view model that reads this set, and
        // Loaded(watch) is compared by equality.
        adapter.setBondedDevices(setOf(pair("00:11:22:33:44:55", BluetoothClass.Device.Major.AUDIO_VIDEO), watch))
        assertEquals(Loaded(watch), watchState())
    }
}
