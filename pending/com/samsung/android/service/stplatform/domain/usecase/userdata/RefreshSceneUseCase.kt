package com.samsung.android.service.stplatform.domain.usecase.userdata

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.entity.st.RuleVO
import com.samsung.android.service.stplatform.entity.st.SceneVO
import com.bratelor.smartclient.restclient.model.rule.Rule
import com.bratelor.smartclient.restclient.model.rule.RulePermission
import com.bratelor.smartclient.restclient.model.scene.ScenePermission
import kotlinx.coroutines.Dispatchers
import app.logging.RegistryHolder
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.RemoteUserDataRepository

class RefreshSceneUseCase(
    private val localUserDataRepo: LocalUserDataRepository,
    private val remoteUserDataRepo: RemoteUserDataRepository
) : BaseUseCase() {

    /**
     * Only scenes the user may execute are kept; a null permission list counts as none.
     */
    private suspend fun refreshScenes(locationNameMap: Map<String, String>) {
        remoteUserDataRepo.getScenes()
            .filter {
                it.d()?.contains(ScenePermission.EXECUTE_SCENES) ?: false
            }.map {
                // A missing location id becomes empty, and the location name lookup then falls
                // back to empty.
                val locationId = it.b()?.get("locationId")?.asString ?: ""

                // The icon URL gets "?contentType=png" appended; without a URL it stays empty.
                SceneVO(
                    id = it.e(),
                    name = it.c(),
                    icon = it.b()?.get("icon")?.asString ?: "213",
                    iconUrl = it.a()?.plus("?contentType=png") ?: "",
                    locationId = locationId,
                    locationName = locationNameMap[locationId] ?: "",
                    isExecutable = true,
                    apiVersion = it.b()?.get("apiVersion")?.asString ?: "",
                )
            }.also {
                RegistryHolder.debug("Scene Size : ${it.size}")
                // Replaces every stored scene, so an empty result clears the local scenes.
                localUserDataRepo.replaceAllScenes(it)
            }
    }

    private suspend fun refreshRules(locationNameMap: Map<String, String>) {
        remoteUserDataRepo.getRules()
            .filter {
                // Only rules the user may write are kept.
                it.e()?.contains(RulePermission.WRITE_RULES) ?: false
            }.map {
                // Rules not owned by a location get an empty location id.
                val locationId = (it.d() as? Rule.Owner.Location)?.a() ?: ""

                RuleVO(
                    id = it.id,
                    name = it.c(),
                    icon = it.b()?.get("icon")?.asString ?: "213",
                    iconUrl = it.a()?.plus("?contentType=png") ?: "",
                    locationId = locationId,
                    locationName = locationNameMap[locationId] ?: "",
                    isEnabled = it.f() == Rule.Status.ENABLED
                )
            }.also {
                RegistryHolder.debug("Rule Size : ${it.size}")
                localUserDataRepo.replaceAllRules(it)
            }
    }

    suspend fun refreshAll() = safeCallWithContext(Dispatchers.IO, false) {
        // Alias names keyed by entity id; with duplicate ids the last name wins.
        val locationNameMap = remoteUserDataRepo.getAliases()
            .associateBy(keySelector = { it.entityId }, valueTransform = { it.name })

        // Scenes run before rules, so an exception in the scene refresh leaves rules untouched.
        refreshScenes(locationNameMap)
        refreshRules(locationNameMap)

        return@safeCallWithContext true
    }
}
