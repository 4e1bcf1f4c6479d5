package com.bratelor.smartclient.manager.status

import com.bratelor.smartclient.restclient.model.device.DeviceHealthData

/**
 * A value wrapping one DeviceHealthData, with no status supertype.
 */
data class StatusChange(val deviceHealthData: DeviceHealthData)
