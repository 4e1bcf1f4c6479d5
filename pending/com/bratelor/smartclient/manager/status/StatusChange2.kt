/*
 * Wraps one device group status as a change, outside the StatusUpdate hierarchy.
 */
package com.bratelor.smartclient.manager.status

import com.bratelor.smartclient.manager.status.model.LocalDeviceGroupCapabilityStatus

data class StatusChange(val status: LocalDeviceGroupCapabilityStatus)
