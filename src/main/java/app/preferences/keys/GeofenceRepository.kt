package app.preferences.keys

/** The geofences around the user's locations that the call widget follows. */
interface GeofenceRepository {
    suspend fun addGeopointGeofence(requestId: String, latitude: Double, longitude: Double)

    suspend fun addGeofence(latitude: Double, longitude: Double, requestId: String, addresses: List<String>)

    suspend fun removeGeofence(requestId: String)

    /** Whether the device is inside each geofence, by request id. */
    suspend fun getGeofenceTransition(): Map<String, Boolean>

    suspend fun updateGeofenceTransition(requestId: String, isInside: Boolean)
}
