/*
 * Defers CalmOnboardingOperations construction, invoking the provider inside a synchronized lazy
 * on the first read.
 */
package com.bratelor.smartclient.restclient.operation.calmonboarding

open class CalmOnboardingOperations_LazyWrappable(
    private val provider: () -> CalmOnboardingOperations
) : CalmOnboardingOperations {

    private val lazyInstance: Lazy<CalmOnboardingOperations> = lazy { provider() }
}
