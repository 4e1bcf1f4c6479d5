package com.bratelor.smartclient.common.result.util

import com.bratelor.smartclient.common.result.SmartClientResult

/**
 * Converts a Kotlin result to a SmartClientResult.
 */
internal fun <T : Any> Result<T>.toSmartClientResult(): SmartClientResult<T> = exceptionOrNull()
    ?.toSmartClientResult()
    ?: getOrThrow().toSmartClientResult()
