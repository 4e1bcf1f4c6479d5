/*
 * Bundles one location's devices, scenes, identity, owner details and a membership flag into a
 * value compared field by field.
 */
package ui.items

import com.samsung.android.service.stplatform.data.datasource.local.database.user.scene.SceneEntity
import com.samsung.android.service.stplatform.entity.st.DeviceVO

class SelectLocationInfo(
    val deviceList: List<DeviceVO>,
    val scenes: List<SceneEntity>,
    val locationId: String,
    val locationName: String,
    val ownerName: String,
    val ownerId: String,
    val memberWithoutGeoLocation: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectLocationInfo) return false

        // List equality compares elements in order, so the same devices in a different order make
        // two instances unequal.
        if (this.deviceList != other.deviceList) return false
        if (this.scenes != other.scenes) return false
        if (this.locationId != other.locationId) return false
        if (this.locationName != other.locationName) return false
        if (this.ownerName != other.ownerName) return false
        if (this.ownerId != other.ownerId) return false
        if (this.memberWithoutGeoLocation != other.memberWithoutGeoLocation) return false

        return true
    }

    /**
     * Hashes both lists element by element, so the cost grows with the number of devices and
     * scenes.
     */
    override fun hashCode(): Int {
        var result = this.deviceList.hashCode()
        result = 31 * result + this.scenes.hashCode()
        result = 31 * result + this.locationId.hashCode()
        result = 31 * result + this.locationName.hashCode()
        result = 31 * result + this.ownerName.hashCode()
        result = 31 * result + this.ownerId.hashCode()
        result = 31 * result + this.memberWithoutGeoLocation.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectLocationInfo(deviceList=$deviceList, scenes=$scenes, locationId=$locationId, locationName=$locationName, ownerName=$ownerName, ownerId=$ownerId, memberWithoutGeoLocation=$memberWithoutGeoLocation)"
    }
}
