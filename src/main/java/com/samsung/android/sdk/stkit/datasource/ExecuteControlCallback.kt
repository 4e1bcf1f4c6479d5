package com.samsung.android.sdk.stkit.datasource

import com.samsung.android.service.stplatform.communicator.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Answers IpcDataSource.executeControl: resumes the caller once with the response's result code.
 */
internal class ExecuteControlCallback(
    private val dataSource: IpcDataSource,
    private val mainCode: Int,
    private val continuation: Continuation<Int>,
) : (Response) -> Unit {
    override fun invoke(response: Response) {
        continuation.resume(response.resultCode)
    }
}
