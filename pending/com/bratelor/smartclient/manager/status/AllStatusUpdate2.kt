/*
 * Defines the status update that carries every device group status for one location.
 */
package com.bratelor.smartclient.manager.status

import com.bratelor.smartclient.manager.status.model.LocalDeviceGroupCapabilityStatus

data class AllStatusUpdate(val locationId: String, val statuses: List<LocalDeviceGroupCapabilityStatus>) : StatusUpdate()
