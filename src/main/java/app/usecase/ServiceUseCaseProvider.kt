/*
 * Implements UseCaseProvider by forwarding every getter unchanged to a Hilt entry point of the
 * same interface, taken from the application component of the given context.
 */
package app.usecase

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

class ServiceUseCaseProvider(
    applicationContext: Context,
) : UseCaseProvider {

    /**
     * Looked up once at construction. fromApplication reads the application component from any
     * Context, and the call fails at runtime unless UseCaseProvider is installed there as a Hilt
     * entry point.
     */
    val delegate: UseCaseProvider =
        EntryPointAccessors.fromApplication(applicationContext, UseCaseProvider::class.java)

    /**
     * Nothing is cached here, so whether a call returns a fresh instance depends on the Hilt scope
     * of each binding.
     */
    override fun getAccountUseCase() = delegate.getAccountUseCase()

    override fun getUserDataUseCase() = delegate.getUserDataUseCase()

    override fun getUserDataSyncUseCase() = delegate.getUserDataSyncUseCase()

    override fun getPreferenceUseCase() = delegate.getPreferenceUseCase()

    override fun getPolicyUseCase() = delegate.getPolicyUseCase()

    override fun getConfigurationUseCase() = delegate.getConfigurationUseCase()

    override fun getNotificationUseCase() = delegate.getNotificationUseCase()

    override fun getDeviceUseCase() = delegate.getDeviceUseCase()

    override fun getColorUseCase() = delegate.getColorUseCase()

    override fun getDataRepository() = delegate.getDataRepository()

    override fun getSettingsUseCase() = delegate.getSettingsUseCase()

    override fun getConfigurationStateUseCase() = delegate.getConfigurationStateUseCase()

    override fun getConfigurationValueUseCase() = delegate.getConfigurationValueUseCase()

    override fun getSubscriptionUseCase() = delegate.getSubscriptionUseCase()

    override fun getConfigurationSyncUseCase() = delegate.getConfigurationSyncUseCase()

    override fun getPrivacyUseCase() = delegate.getPrivacyUseCase()
}
