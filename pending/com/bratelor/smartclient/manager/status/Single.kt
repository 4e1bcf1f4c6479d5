package com.bratelor.smartclient.manager.status

import com.bratelor.smartclient.manager.status.model.LocalCloudStatus

/**
 * Wraps one LocalCloudStatus as a StatusSnapshot, and Full collects these.
 */
data class Single(
    val status: LocalCloudStatus
) : StatusSnapshot()
