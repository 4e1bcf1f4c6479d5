/*
 * Defines the status update that carries a single device group status.
 */
package com.bratelor.smartclient.manager.status

import com.bratelor.smartclient.manager.status.model.LocalDeviceGroupCapabilityStatus

data class SingleStatusUpdate(val status: LocalDeviceGroupCapabilityStatus) : StatusUpdate()
