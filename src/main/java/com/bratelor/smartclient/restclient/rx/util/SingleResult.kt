package com.bratelor.smartclient.restclient.rx.util

import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.toSmartClientResult
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/** Waits for the single's value; its error becomes the failed result instead of being thrown. */
internal suspend fun <T : Any> Single<T>.awaitResult(): SmartClientResult<T> = runCatching { await() }.toSmartClientResult()
