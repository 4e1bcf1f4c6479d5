// The sleep-mode run of another version of this app, moved aside from ExecuteSleepModeUseCase: it drives an executor,
// notifications and telemetry that this version does not have (ExecuteDevice, ExecuteSummary, SayCommand, ...), and
// nothing calls it. The callers of this version call ExecuteSleepModeUseCase.runSleepMode.
package com.samsung.android.service.stplatform.domain.usecase.execute

import com.samsung.android.service.stplatform.domain.usecase.BaseUseCase
import com.samsung.android.service.stplatform.domain.usecase.execute.executor.ExecutionDataExecutor
import com.samsung.android.service.stplatform.domain.usecase.telemetry.WriteTelemetryUseCase
import common.DefaultCallHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.k0_2
import app.preferences.keys.ExternalAppDataRepository
import app.preferences.keys.LocalUserDataRepository
import app.preferences.keys.PreferencesRepository
import app.preferences.keys.RemoteDeviceDataRepository
import app.preferences.keys.RemoteUserDataRepository

internal class ExecuteSleepModeUseCaseOtherVersion(
    private val localUserDataRepo: LocalUserDataRepository,
    remoteDeviceDataRepo: RemoteDeviceDataRepository,
    private val preferencesRepository: PreferencesRepository,
    private val externalAppDataRepository: ExternalAppDataRepository,
    private val telemetry: WriteTelemetryUseCase?,
    remoteUserDataRepository: RemoteUserDataRepository,
) : BaseUseCase() {
    private val executor = ExecutionDataExecutor(remoteDeviceDataRepo, remoteUserDataRepository)

    suspend operator fun invoke(devices: List<ExecuteDevice>, notifyPhone: Boolean, notificationMessage: String) =
        safeCallWithContext(k0_2.c, DefaultCallHandler) {

            // Initialize intermediates
            var echoMessage: String? = null
            // These defaults stand when loading or execution throws: no notification, no voice
            // message, and a failure result code.
            var isEnabled = false
            var sleepModePackageName: String? = null

            // Initialize result object
            var resultSummary: ExecuteSummary? = null
            var summaryResult = false

            // Any Throwable from loading or executing is swallowed; if execute throws,
            // resultSummary stays null and nothing below runs.
            try {
                // Load the stored data lazily and hand it to the executor
                coroutineScope {
                    // Lazy jobs start only at their await, so the loads run one after another in
                    // await order. Every lazy job must be awaited, or coroutineScope never
                    // completes.
                    val remoteDevicesJob =
                        async(start = CoroutineStart.LAZY) { localUserDataRepo.getRemoteDevices() }
                    val externalDevicesJob =
                        async(start = CoroutineStart.LAZY) { localUserDataRepo.getExternalDevices() }
                    val externalDeviceAttributesJob =
                        async(start = CoroutineStart.LAZY) { localUserDataRepo.getExternalDeviceAttributes() }
                    val scenesJob = async(start = CoroutineStart.LAZY) { localUserDataRepo.getScenes() }
                    val automationsJob =
                        async(start = CoroutineStart.LAZY) { localUserDataRepo.getAutomations() }
                    val phoneModesJob =
                        async(start = CoroutineStart.LAZY) { localUserDataRepo.getPhoneModes() }

                    val sleepModePackageNameJob =
                        async(start = CoroutineStart.LAZY) { preferencesRepository.getSleepModePackageName() }
                    val isEnabledJob =
                        async(start = CoroutineStart.LAZY) { preferencesRepository.isOperatingInRecordingEnabled() }
                    val echoMessageJob =
                        async(start = CoroutineStart.LAZY) { preferencesRepository.getEchoMessageContents() }
                    val summaryResultJob =
                        async(start = CoroutineStart.LAZY) { preferencesRepository.getResultSummaryContentsString() }

                    // Consume calls and pass execution data to executor
                    resultSummary = executor.execute(
                        isEnabled = notifyPhone,
                        message = notificationMessage,
                        devices = devices,
                        rules = emptyList(),
                        scenes = emptyList(),
                        remoteDevices = remoteDevicesJob.await(),
                        localDevices = externalDevicesJob.await(),
                        localDeviceAttributes = externalDeviceAttributesJob.await(),
                        scenesVO = scenesJob.await(),
                        rulesVO = automationsJob.await(),
                        phoneModes = phoneModesJob.await(),
                        ignoreLocationMode = true,
                        stopMusic = true,
                        ignoreOperatingInRecording = false,
                    )

                    // Update outer variables through these calls `await()`
                    sleepModePackageName = sleepModePackageNameJob.await()
                    // Preferences are read only after execute succeeds, so a failed execute leaves
                    // all of them at their defaults.
                    isEnabled = isEnabledJob.await()
                    echoMessage = echoMessageJob.await()
                    summaryResult = summaryResultJob.await()
                }
            } catch (e: Throwable) {
                // Intermediate values keep their default values
            }

            // Reporting happens only when execute returned a summary.
            resultSummary?.apply {

                // Stored under the sleep checker package with the current wall-clock time in
                // milliseconds.
                externalAppDataRepository.updateLastExecutedData(
                    packageName = ExternalPackageName(BasePackageName.stSleepCheckerFullName),
                    executionDateTime = System.currentTimeMillis(),
                    summary = this.toString(summaryResult, this@ExecuteSleepModeUseCaseOtherVersion),
                )

                // Short summary used for the notification
                val string = this.toString(summaryResult, this@ExecuteSleepModeUseCaseOtherVersion, isShort = true)

                // Send notification for msg
                if (isEnabled) {
                    NotificationUtil.sendSmartTaskResultNotification(localUserDataRepo, string)
                }
                // Send voice for echo message
                if (echoMessage != null) {
                    // The null check above guards this; the var is captured by the lambda, so it
                    // cannot be smart cast.
                    val sayCommand = SayCommand.of(echoMessage!!, true, Device.DEFAULT_VOICE_VALUE)
                    val uri = UriUtil.getSayItemsUri(sayCommand)
                    // A failure writing the say URI is caught and only logged, so telemetry still
                    // runs.
                    val result = KtResultUtil.runCatching { externalAppDataRepository.setExternalAppContents(uri) }
                    Log.secD(TAG, "execuite: command=$sayCommand, result=$result")
                }
                // Report the result
                val resultCode = if (summaryResult) SCLOUD_RESULT_OK else SCLOUD_RESULT_FAIL
                // Skipped entirely when no telemetry use case was supplied.
                telemetry?.sendTelemetry(
                    featureConst = TelemetryConstants.Mode.SLEEP,
                    resultCode = resultCode,
                    resultSubCode = TelemetryConstants.Result.SUB_CODE_ERROR_NO_MATCH,
                    externalPackageName = sleepModePackageName,
                )
                Log.secD(TAG, "safeRunSleepMode() update result button sent")
            }
        }
}
