/*
 * Base for resolvers that compute a reply in a suspend resolve() from argument strings and
 * optional extras. invoke() blocks the calling thread while resolve runs on the IO dispatcher, and
 * keeps the result only if it is a Bundle.
 */
package com.samsung.android.service.stplatform.external.acceptor.resolver

import android.content.Context
import android.os.Bundle
import app.usecase.ServiceUseCaseProvider
import com.samsung.android.service.stplatform.external.util.checker.AccessPermissionChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

abstract class BaseResolver(val context: Context) {

    /**
     * Built on first use, once per resolver instance.
     */
    val dependencyInjector: ServiceUseCaseProvider by lazy {
        ServiceUseCaseProvider(context)
    }

    abstract suspend fun resolve(args: Array<String>?, extras: Bundle?): Any?

    fun createAccessPermissionChecker(): AccessPermissionChecker =
        AccessPermissionChecker(
            dependencyInjector.getPolicyUseCase(),
            dependencyInjector.getPreferenceUseCase()
        )

    fun invoke(args: Array<String>?, extras: Bundle? = null): Bundle? =
        runBlocking(Dispatchers.IO) {
            // Any non-Bundle result, including null, becomes null.
            resolve(args, extras) as? Bundle

        }
}
