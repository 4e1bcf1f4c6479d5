/*
 * Lists the objects the app pulls from its dependency graph: configuration, notification, policy,
 * privacy and user-data use cases, plus several repositories. ServiceUseCaseProvider fetches this
 * interface as a Hilt entry point, so every return type here needs a binding in the graph.
 */
package app.usecase

import app.preferences.keys.ExternalAppDataRepository
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PolicyRepository
import app.preferences.keys.PreferencesRepository
import app.preferences.keys.ProtoRepository
import app.preferences.keys.ResourceRepository
import com.samsung.android.service.stplatform.data.repository.impl.CatalogRepositoryImpl
import com.samsung.android.service.stplatform.domain.usecase.configuration.ConfigurationEncoder
import com.samsung.android.service.stplatform.domain.usecase.configuration.ConfigurationResourceUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.DecodeConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.configuration.NewConfigurationUseCase
import com.samsung.android.service.stplatform.domain.usecase.notification.GetNotificationDeviceUseCase
import com.samsung.android.service.stplatform.domain.usecase.policy.InitializeScpmUseCase
import com.samsung.android.service.stplatform.domain.usecase.privacy.CheckPPVersionUpdatedUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetAvailableDevicesUseCase
import com.samsung.android.service.stplatform.domain.usecase.userdata.GetSupportedDeviceTypesUseCase

interface UseCaseProvider {
    /**
     * Getter names and return types often differ: this returns ProtoRepository, getDeviceUseCase
     * returns a PreferencesRepository and getSettingsUseCase returns a ResourceRepository. Choose
     * a getter by its type.
     */
    fun getAccountUseCase(): ProtoRepository
    fun getUserDataUseCase(): GetAvailableDevicesUseCase
    fun getUserDataSyncUseCase(): GetSupportedDeviceTypesUseCase
    fun getPreferenceUseCase(): PolicyRepository
    fun getPolicyUseCase(): InitializeScpmUseCase
    fun getConfigurationUseCase(): ConfigurationResourceUseCase
    fun getNotificationUseCase(): GetNotificationDeviceUseCase
    fun getDeviceUseCase(): PreferencesRepository
    fun getColorUseCase(): LocalUserDataRepository
    /**
     * Typed as the concrete CatalogRepositoryImpl, so the graph must bind that class itself, not
     * an interface.
     */
    fun getDataRepository(): CatalogRepositoryImpl
    fun getSettingsUseCase(): ResourceRepository
    /**
     * getConfigurationStateUseCase, getConfigurationValueUseCase and getConfigurationSyncUseCase
     * supply the new, decode and encode configuration types.
     */
    fun getConfigurationStateUseCase(): NewConfigurationUseCase
    fun getConfigurationValueUseCase(): DecodeConfigurationUseCase
    fun getSubscriptionUseCase(): ExternalAppDataRepository
    fun getConfigurationSyncUseCase(): ConfigurationEncoder
    fun getPrivacyUseCase(): CheckPPVersionUpdatedUseCase
}
