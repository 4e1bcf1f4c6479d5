/*
 * Routes each emitted flow value to one handler chosen by kind, casting owner to the type that
 * handler expects. A handler that does not match the owner fails the emission with
 * ClassCastException. Most handlers replace state held by the owner with data derived from the new
 * list, then call one of the owner's update or refresh methods. Any kind outside 0 to 7 forwards
 * the value and decrements a counter on the owner. When that counter reaches zero, the coroutine
 * stores its continuation and suspends.
 */
package androidx.datastore.core

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.st.DeviceVO
import com.samsung.android.service.stplatform.entity.st.LocationVO
import com.samsung.android.service.stplatform.entity.st.SceneVO
import com.samsung.android.service.stplatform.ui.common.viewmodel.DeviceNotFound
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.common.GeolocationEvent
import com.samsung.android.service.stplatform.ui.common.viewmodel.common.InitialSetupViewModel
import com.samsung.android.service.stplatform.ui.common.viewmodel.common.PermissionViewModel
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.devices.DeviceListViewModel
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.ledlight.LedLightSettingMainViewModel
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.RunScenesViewModel
import com.samsung.android.service.stplatform.ui.configuration.main.viewmodel.scene.SceneSelectionViewModel
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.NotificationSettingMainViewModel
import ui.items.SceneItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import app.logging.RegistryHolder

class l_2(
    private val kind: Int,
    private val owner: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // kind is fixed per instance, so every emission to one collector goes through the same
        // branch.
        when (kind) {
            7 -> {
                val self = owner as NotificationSettingMainViewModel
                val _value = value as List<DeviceVO>
                // find returns the first device whose id matches, so later duplicates are ignored;
                // no match sets DeviceNotFound instead of throwing.
                val _device = _value.find { device -> device.deviceId == self.notificationDeviceId }
                if (_device == null) {
                    self.notificationMutableUiState.value = DeviceNotFound
                } else {
                    self.notificationMutableUiState.value = Loaded(_device)
                }
            }
            6 -> {
                val self = owner as SceneSelectionViewModel
                val _value = value as List<SceneVO>

                RegistryHolder.logger.debug("scenes size: ".plus(_value.size))
                // Clearing first makes each emission replace the items rather than append to them.
                self.sceneItems.clear()

                // Each scene is marked by whether its id is among the enabled ids for the owner's
                // configuration group; e.g. enabled ids [a] and incoming scenes a, b give items
                // (a, true) and (b, false).
                val _deviceIdsToBeLinked = self.getEnabledSceneList(self.configurationGroupType).map { scene -> scene.id }
                self.sceneItems.addAll(_value.map { scene -> SceneItem(scene, _deviceIdsToBeLinked.contains(scene.id)) })

                self.updateScenesList()
            }
            5 -> {
                val self = owner as RunScenesViewModel
                val _value = value as List<SceneVO>

                RegistryHolder.logger.debug("sceneList: $_value")
                self.scenes = _value

                self.updateRunScenesSummary()
            }
            4 -> {
                val self = owner as LedLightSettingMainViewModel
                val _value = value as List<DeviceVO>

                RegistryHolder.logger.debug("devices size: ".plus(_value.size))
                // Cleared before refilling so that syncDevices and updateSummary see only the
                // latest filtered emission.
                self.devices.clear()
                val _filteredDevices =
                    _value.filter { device -> device.isEvreVexSupported }
                _filteredDevices.let { self.devices.addAll(it) }
                RegistryHolder.logger.debug("deviceList size: ".plus(self.devices.size))

                self.syncDevices()

                self.updateSummary()
            }
            3 -> {
                val self = owner as DeviceListViewModel
                val _value = value as List<DeviceVO>

                val _filteredDevices = mutableListOf<DeviceVO>()
                _value.filterNot { device -> DeviceListViewModel.Companion.excludedDeviceTypes.contains(device.deviceType) }
                    .forEach { d -> _filteredDevices.add(d) }

                // Compares only by uniqueKey: equal when the counts match and the key sets match,
                // so a reorder or a change in other fields leaves deviceList untouched; e.g. keys
                // [a,b] vs [b,a] are equal, while [a,a] vs [a,b] are not.
                val _isItemsEquals = self.deviceList.map { it.uniqueKey }.let { it.size == _filteredDevices.map { it.uniqueKey }.size && it.toSet() == _filteredDevices.map { it.uniqueKey }.toSet() }
                if (!_isItemsEquals) {
                    self.deviceList = _filteredDevices
                }

                // refreshDevices runs on every emission and is told whether the keys were
                // unchanged.
                self.refreshDevices(_isItemsEquals)
            }
            2 -> {
                val self = owner as PermissionViewModel
                val _value = value as List<LocationVO>

                // A location counts as geolocated only when both latitude and longitude are
                // nonzero, so 0.0 in either gives false; for duplicate location ids, the last
                // one's value wins.
                val _locationInfoMap = _value.associate { location -> location.locationId to ((location.latitude != 0.0) && (location.longitude != 0.0)) }
                    .toMutableMap()
                self.locationInfoMap = _locationInfoMap
                self.savedStateHandle.set("locationInfoMap", _locationInfoMap)

                RegistryHolder.logger.debug("locationInfoMap ".plus(self.locationInfoMap))

                // The UI event is posted only when locationId is set and present in the new map;
                // otherwise mutableUiState is left as it was.
                self.locationId?.let { id ->
                    self.locationInfoMap[id]?.let {
                        RegistryHolder.logger.info("hasGeolocation = ".plus(it))
                        self.mutableUiState.value = Loaded(GeolocationEvent(id, it))
                    }
                }
            }
            1 -> {
                val self = owner as InitialSetupViewModel
                val _value = value as List<DeviceVO>

                // Emits Loaded with the device count and a flag that is true only when the package
                // is one of the two named ones, the group is not BedTime, and the list holds
                // exactly one device, of type StickVacuumCleaner; e.g. any two-device list gives
                // false.
                self.mutableState.value = _value.count().let { count -> Loaded(Pair(count, (((self.packageName == PackageName.ROUTINES.fullName && self.configurationGroupType != ConfigurationGroupType.BedTime) || (self.packageName == PackageName.S_HEALTH.fullName && self.configurationGroupType != ConfigurationGroupType.BedTime)) && (_value.map { device -> device.deviceType }).toList().let { types -> types.size == 1 && types[0] == "StickVacuumCleaner" }))) }
            }
            0 -> {
                val self = owner as DataStoreImpl<*>

                // The store's d(true) is called unless g.G() returns an r_2 instance.
                if (self.g.G() !is r_2) {
                    self.d(true)
                }
            }
            else -> {
                val self = owner as kotlinx.coroutines.reactive.d_2<Any?>
                // The value goes to l.e before the counter m is decremented; at zero or below, the
                // continuation is stored in n and the coroutine suspends; otherwise c0_2.k is
                // called with j.
                self.l.e(value)
                if (kotlinx.coroutines.reactive.d_2.m.decrementAndGet(self) <= 0) {
                    suspendCancellableCoroutine<Unit> { continuation -> kotlinx.coroutines.reactive.d_2.n.set(self, continuation) }
                } else {
                    kotlinx.coroutines.c0_2.k(self.j)
                }
            }
        }
    }
}
