/*
 * Sends actions to the cloud through the shared client: running scenes, executing device commands,
 * pushing notifications, switching rules on or off and requesting TTS playback. Every method goes
 * through smartKitCall, so auth data is checked before the request. Each method logs success at
 * debug and failure at info. Scene and command execution reduce the outcome to a Boolean,
 * sendNotification and updateRuleStatus return nothing, and requestTtsPlay hands back the chained
 * result.
 */
package com.samsung.android.service.stplatform.data.datasource.remote

import com.samsung.android.service.stplatform.data.datasource.remote.auth.SmartClientAuthenticator
import com.bratelor.smartclient.SmartClient
import com.bratelor.smartclient.restclient.model.pushnotification.NotificationRequest
import app.logging.Logger
import com.bratelor.smartclient.restclient.model.device.request.Command
import app.tts.TtsRequestConfig

class SmartKitExecuteDataSource(
    smartClient: SmartClient,
    authenticatorKitImpl: SmartClientAuthenticator
) : SmartKitDataSource(smartClient, authenticatorKitImpl) {

    init {
        Logger.info("SmartKitExecuteDataSource is created!")
    }

    /**
     * Returns true only when executeSceneV3 succeeds. On failure the cause is logged and then
     * dropped, so callers see only false.
     */
    suspend fun executeScene(locationId: String, sceneId: String): Boolean {
        return smartKitCall {
            smartClient
                .restClient()
                .execution()
                .setLocationOrigin()
                .executeSceneV3(
                    locationId = locationId,
                    sceneId = sceneId
                )
                .onSuccess {
                    Logger.debug("Success to execute scene: $it, sceneId: $sceneId")
                }
                .onFailure {
                    Logger.info("Failed to execute scene: $it, sceneId: $sceneId")
                }
                .fold(
                    onSuccess = {
                        true
                    },
                    onFailure = {
                        false
                    }
                )
        }
    }

    /**
     * Sends the whole command list for one main device in a single request. The Boolean tells only
     * whether that request succeeded; the response body is logged and then discarded.
     */
    suspend fun executeCommands(
        deviceId: String,
        commands: List<Command>
    ): Boolean {
        return smartKitCall {
            smartClient
                .restClient()
                .execution()
                .setLocationOrigin()
                .executeCommandsV2(
                    mainDeviceId = deviceId,
                    commands = commands
                )
                .onSuccess {
                    Logger.debug("Success to execute commands: $it, deviceId: $deviceId, commands: $commands")
                }
                .onFailure {
                    Logger.info("Failed to execute commands: $it, deviceId: $deviceId, commands: $commands")
                }
                .fold(
                    onSuccess = {
                        true
                    },
                    onFailure = {
                        false
                    }
                )
        }
    }

    suspend fun sendNotification(request: NotificationRequest) {
        // The outcome is only logged, so callers get no signal of success or failure.
        smartKitCall {
            smartClient
                .restClient()
                .pushNotification()
                .sendNotificationV2(
                    request = request
                )
                .onSuccess {
                    Logger.debug("Success to send notification: $it, request: $request")
                }
                .onFailure {
                    Logger.info("Failed to send notification: $it, request: $request")
                }
        }
    }

    suspend fun updateRuleStatus(
        locationId: String,
        ruleId: String,
        status: Boolean
    ) {
        // The arguments are passed by position here, unlike the named arguments elsewhere in this
        // class, so their order must match the parameters of updateRuleStatusV3.
        smartKitCall {
            smartClient.restClient().execution().setLocationOrigin()
                .updateRuleStatusV3(locationId, ruleId, status)
                .onSuccess {
                    Logger.debug("Success to update rule status, locationId: $locationId, ruleId: $ruleId, status: $status")
                }.onFailure {
                    Logger.info("Failed to update rule status, locationId: $locationId, ruleId: $ruleId, status: $status")
                }
        }
    }

    /**
     * The return type is inferred from the chain, so callers receive the value returned by
     * onFailure. That value still carries the outcome of requestTtsPlayV3, and callers must check
     * it themselves.
     */
    suspend fun requestTtsPlay(
        deviceId: String,
        locale: String,
        ttsRequestConfig: TtsRequestConfig,
        volume: Int
    ) =
        smartKitCall {
            smartClient
                .restClient()
                .execution()
                .setLocationOrigin()
                .requestTtsPlayV3(
                    deviceId = deviceId,
                    locale = locale,
                    ttsRequestConfig = ttsRequestConfig,
                    volume = volume
                )
                .onSuccess {
                    Logger.debug("Success to request tts play: $it, deviceId: $deviceId, locale: $locale, TtsRequestConfig: $ttsRequestConfig")
                }
                .onFailure {
                    Logger.info("Failed to request tts play: $it, deviceId: $deviceId, locale: $locale, TtsRequestConfig: $ttsRequestConfig")
                }
        }
}
