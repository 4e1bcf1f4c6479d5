package app.preferences.keys

import com.bratelor.smartclient.restclient.model.device.Device
import com.bratelor.smartclient.restclient.model.eula.EulaPolicyVersion
import com.bratelor.smartclient.restclient.model.location.Location
import com.bratelor.smartclient.restclient.model.location.room.Room
import com.bratelor.smartclient.restclient.model.rule.Rule
import com.bratelor.smartclient.restclient.model.scene.Scene
import java.util.Locale

/** The user's locations, rooms, devices, scenes and rules as the cloud holds them. */
interface RemoteUserDataRepository {
    suspend fun getDevices(): List<Device>

    suspend fun getRooms(): List<Room>

    suspend fun getLocations(): List<Location>

    suspend fun getRules(): List<Rule>

    suspend fun getScenes(): List<Scene>

    suspend fun getSaGuid(): Result<String>

    suspend fun getEulaPolicyVersion(locale: Locale): List<EulaPolicyVersion>
}
