package com.bratelor.smartclient.common.result.util

import com.bratelor.smartclient.common.result.SmartClientResult

/**
 * Converts object to a result (SmartClientResult.Success).
 *
 * @param details Details of the result.
 */
public fun <T : Any> T.toSmartClientResult(
    details: SmartClientResult.Success.Details = SmartClientResult.Success.Details()
): SmartClientResult<T> = SmartClientResult.Success(this, details)
