package com.bratelor.smartclient.manager.idle

import android.content.Context
import android.os.PowerManager
import com.bratelor.smartclient.manager.idle.SuspendingIdleStateManager.IdleState

/** The device's doze state: IDLE while the device is in idle (doze) mode. */
internal fun forDevice(context: Context): IdleState =
    if (context.getSystemService(PowerManager::class.java)?.isDeviceIdleMode == true) IdleState.IDLE else IdleState.NOT_IDLE
