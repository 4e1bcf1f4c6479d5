/*
 * Mirrors the remote scenes and rules into local storage. refreshAll fetches the remote locations
 * once to build an id-to-name map. It then runs refreshScenes and refreshRules in that order, and
 * refreshRules starts only after refreshScenes returns. Each one fetches its items, keeps only
 * those with the needed permission, maps them to entities and replaces its whole local table.
 */
package com.samsung.android.service.stplatform.domain.usecase.userdata

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.data.datasource.local.database.user.rule.RuleEntity
import com.samsung.android.service.stplatform.data.datasource.local.database.user.scene.SceneEntity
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

    private suspend fun refreshScenes(locationNameMap: Map<String, String>) {
        remoteUserDataRepo.getScenes()
            .filter {
                // Null permissions count as missing permission, so the scene is dropped.
                it.permissions?.contains(ScenePermission.EXECUTE_SCENES) ?: false
            }.map {
                // A scene without locationId metadata gets a blank id, and the map lookup below
                // then normally yields a blank name.
                val locationId = it.metadata?.get("locationId")?.asString ?: ""

                // The icon defaults to "213". The icon URL gains a suffix, so ".../i" becomes
                // ".../i?contentType=png", and a null URL becomes "". Every stored scene is marked
                // favorite.
                SceneEntity(
                    sceneId = it.sceneId,
                    sceneName = it.name,
                    sceneIcon = it.metadata?.get("icon")?.asString ?: "213",
                    sceneIconUrl = it.iconUrl?.plus("?contentType=png") ?: "",
                    locationId = locationId,
                    locationName = locationNameMap[locationId] ?: "",
                    isFavorite = true,
                    apiVersion = it.metadata?.get("apiVersion")?.asString ?: "",
                )
            }.also {
                RegistryHolder.debug("Scene Size : ${it.size}")
                // The table is replaced even when no scene passes the filter, which leaves it
                // empty.
                localUserDataRepo.replaceAllScenes(ArrayList(it))
            }
    }

    private suspend fun refreshRules(locationNameMap: Map<String, String>) {
        remoteUserDataRepo.getRules()
            .filter {
                it.permissions?.contains(RulePermission.WRITE_RULES) ?: false
            }.map {
                // Only rules whose owner is a Location carry a locationId; all other owners get a
                // blank one.
                val locationId = (it.owner as? Rule.Owner.Location)?.locationId ?: ""

                // isEnabled is true only for Rule.Status.ENABLED; any other status stores false.
                RuleEntity(
                    ruleId = it.id,
                    ruleName = it.name,
                    ruleIcon = it.metadata?.get("icon")?.asString ?: "213",
                    ruleIconUrl = it.iconUrl?.plus("?contentType=png") ?: "",
                    locationId = locationId,
                    locationName = locationNameMap[locationId] ?: "",
                    isEnabled = it.status == Rule.Status.ENABLED
                )
            }.also {
                RegistryHolder.debug("Rule Size : ${it.size}")
                // The table is replaced wholesale, just as for scenes.
                localUserDataRepo.replaceAllRules(ArrayList(it))
            }
    }

    suspend fun refreshAll() = getResult(Dispatchers.IO) {
        // Location names keyed by location id; with duplicate ids the last name wins.
        val locationNameMap = remoteUserDataRepo.getLocations()
            .associateBy(keySelector = { it.id }, valueTransform = { it.name })

        refreshScenes(locationNameMap)
        refreshRules(locationNameMap)

        // True is reached only after both tables have been replaced.
        return@getResult true
    }
}
