package app.device.mapping

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.samsung.android.service.stplatform.entity.common.StatusType
import com.bratelor.smartclient.restclient.model.device.status.DeviceCapabilityStatus

/**
 * Capability → status mapping helpers.
 */
object CapabilityStatusMapper {

    /**
     * Primitives use their string form, which for the "Lock" attribute is cut before the first '.';
     * other elements use toString(). The key is the attribute name with its first letter in upper case,
     * and "switch" becomes "Power".
     */
    fun toStatusEntry(element: JsonElement, attributeName: String): Pair<String, String> {
        val value = if (element !is JsonPrimitive) element.toString() else {
            var s = element.asString
            // The comparison ignores case, so "lock" is cut too. For example "3.5" becomes "3",
            // and a value without '.' is kept whole.
            if ("Lock".equals(attributeName, ignoreCase = true)) {
                val dot = s.indexOf('.')
                if (dot != -1) s = s.substring(0, dot)
            }
            s
        }

        // This match is case-sensitive, so "Switch" maps to "Switch" instead of "Power". Other
        // names, such as "level", become "Level".
        val key = if ("switch" == attributeName) "Power"
        else attributeName.replaceFirstChar { it.uppercase() }

        return key to value
    }

    /**
     * Maps the main component's statuses whose status type covers their capability and adds the device health.
     */
    fun buildStatusMap(healthStatus: String, statuses: List<DeviceCapabilityStatus>): Map<String, String> {
        val mainComponentStatuses = statuses
            .filter { status ->
                status.componentId == "main" &&
                    StatusType.fromName(status.attributeName).capabilities.contains(status.capabilityId)
            }

        val statusMap = mainComponentStatuses
            .map { toStatusEntry(it.value, it.attributeName) }
            .associate { it }

        // Any value other than a case-insensitive "ONLINE", including an empty one, counts as
        // offline.
        val healthValue = if ("ONLINE".equals(healthStatus, ignoreCase = true)) "Online" else "Offline"
        // The right-hand map wins, so "DeviceHealth" always replaces a status entry with the same
        // key.
        return statusMap + mapOf("DeviceHealth" to healthValue)
    }
}
