/*
 * Decodes stored native app command entities back into commands and pairs each command with its
 * source entity.
 */
package com.bratelor.smartclient.manager.telemetry.analytics.util

import com.bratelor.smartclient.manager.telemetry.analytics.model.NativeAppCommand
import com.bratelor.smartclient.util.SerializableUtil
import entity.NativeAppCommandEntity
import datamodel.DataAndEntity
import kotlinx.coroutines.runBlocking

internal fun List<NativeAppCommandEntity>.toNativeAppCommandEntities() =
    this.map {
        DataAndEntity(
            data = it.toNativeAppCommand(),
            entity = it
        )
    }

/**
 * runBlocking blocks the calling thread until the suspending deserializer returns, so this
 * non-suspend function can be called from ordinary code.
 */
internal fun NativeAppCommandEntity.toNativeAppCommand() =
    runBlocking { SerializableUtil.deserializeFromEncodedString<NativeAppCommand>(data) }
