/*
 * Builds a storage entity whose data field holds the native app command serialized to an encoded
 * string.
 */
package com.bratelor.smartclient.manager.telemetry.analytics.util

import com.bratelor.smartclient.manager.telemetry.analytics.model.NativeAppCommand
import com.bratelor.smartclient.util.SerializableUtil
import entity.NativeAppCommandEntity

internal suspend fun NativeAppCommand.toNativeAppCommandEntity() =
    NativeAppCommandEntity(
        data = SerializableUtil.serializeToEncodedString(this)
    )
