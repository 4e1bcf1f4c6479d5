package app.preferences.keys

import com.bratelor.smartclient.manager.telemetry.analytics.model.ClickAnalytics
import com.bratelor.smartclient.restclient.model.device.Device
import com.bratelor.smartclient.restclient.model.e2ee.DoorLockUser
import com.bratelor.smartclient.restclient.model.device.presentation.DevicePresentation
import com.bratelor.smartclient.restclient.model.eula.EulaPolicyVersion
import com.bratelor.smartclient.restclient.model.location.Location
import com.bratelor.smartclient.restclient.model.location.room.Room
import com.bratelor.smartclient.restclient.model.rule.Rule
import com.bratelor.smartclient.restclient.model.scene.Scene
import com.google.gson.JsonElement
import java.util.Locale

/** The user's locations, rooms, devices, scenes and rules as the cloud holds them. */
interface RemoteUserDataRepository {
    suspend fun getDevices(): List<Device>

    suspend fun getRooms(): List<Room>

    suspend fun getLocations(): List<Location>

    suspend fun getPresentations(): List<DevicePresentation>

    suspend fun getRules(): List<Rule>

    suspend fun getScenes(): List<Scene>

    suspend fun getSaGuid(): Result<String>

    suspend fun getDoorLockMembers(locationId: String): List<DoorLockUser>

    suspend fun getEulaPolicyVersion(locale: Locale): List<EulaPolicyVersion>

    /** Stores the value under the privacy policy's locksmith group. */
    suspend fun createLocksmithValue(value: JsonElement)

    /** Sends one analytics record: the action, with each map of metadata. */
    fun writeTelemetry(action: ClickAnalytics.Action, vararg metadata: Map<String, Any?>)
}
