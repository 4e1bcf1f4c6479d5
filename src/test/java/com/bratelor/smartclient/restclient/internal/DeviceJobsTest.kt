package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.common.error.SmartClientError
import com.bratelor.smartclient.common.result.SmartClientResult
import com.bratelor.smartclient.common.result.util.getOrThrow
import com.bratelor.smartclient.restclient.internal.device.DeviceCommandApi
import com.bratelor.smartclient.restclient.internal.device.DeviceHealthApi
import com.bratelor.smartclient.restclient.internal.device.DeviceListApi
import com.bratelor.smartclient.restclient.internal.device.request.ExecuteCommandsRequest
import com.bratelor.smartclient.restclient.internal.gson.GsonCreator
import com.bratelor.smartclient.restclient.internal.retrofit.toNonBlankValue
import com.bratelor.smartclient.restclient.internal.rule.RuleService
import com.bratelor.smartclient.restclient.internal.rule.SuspendingRulesRepository
import com.bratelor.smartclient.restclient.internal.rule.request.RuleOwnerType
import com.bratelor.smartclient.restclient.internal.scene.SceneService
import com.bratelor.smartclient.restclient.internal.scene.SuspendingSceneRepository
import com.bratelor.smartclient.restclient.internal.core.CoreHooks
import com.bratelor.smartclient.restclient.model.device.DeviceHealthData
import com.bratelor.smartclient.restclient.model.device.Integration
import com.bratelor.smartclient.restclient.model.device.request.Command
import com.bratelor.smartclient.restclient.model.rule.request.RuleScopeFilter
import com.bratelor.smartclient.restclient.model.rule.request.RuleStatusUpdate
import com.bratelor.smartclient.restclient.model.scene.request.SceneScopeFilter
import com.bratelor.smartclient.restclient.model.sse.event.Event
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceJobsTest {
    private val cloud = CloudStandIn()
    private val token = cloud.signIn()
    private val retrofit = cloud.retrofit(token)
    private val devices = retrofit.create(DeviceCommandApi::class.java)
    private val pages = object : CoreHooks {}

    @After fun stop() = cloud.close()

    private suspend fun lampSwitch() =
        (devices.getDeviceStatus("dev-lamp".toNonBlankValue()).getOrThrow().components["main"]!!["switch"]!!["switch"] as Map<*, *>)["value"]

    @Test
    fun listsDevicesWithHealth() = runBlocking {
        val list = retrofit.create(DeviceListApi::class.java).getDevices(
            listOf("loc-home"), false, false, null, null, null, null, null, null, emptyList(), null
        ).getOrThrow().body()!!.items
        assertEquals(listOf("dev-lamp", "dev-door"), list.map { it.id })
        assertTrue(list[0].integration is Integration.Virtual)
        val health = retrofit.create(DeviceHealthApi::class.java).getDeviceHealth(listOf("loc-home"), false, false, null)
            .getOrThrow().body()!!.items
        assertEquals(DeviceHealthData.Status.OFFLINE, health.single { it.deviceId == "dev-door" }.status)
    }

    @Test
    fun commandChangesStatusAndIsReportedAsAnEvent() = runBlocking {
        val stream = cloud.http.newCall(Request.Builder().url("${cloud.baseUrl}sse").header("Authorization", "Bearer $token").build()).execute()
        val lines = stream.body!!.source()
        lines.readUtf8Line()
        val results = devices.executeCommands(
            "dev-lamp".toNonBlankValue(), ExecuteCommandsRequest(listOf(Command(capabilityId = "switch", command = "on"))), null
        ).getOrThrow()
        assertEquals(1, results.results.size)
        assertEquals("on", lampSwitch())
        var line = lines.readUtf8Line()!!
        while (!line.startsWith("data: ")) line = lines.readUtf8Line()!!
        val event = GsonCreator.gson.fromJson(line.removePrefix("data: "), Event::class.java) as Event.Device
        assertEquals("dev-lamp", event.data.deviceId)
        assertEquals(JsonPrimitive("on"), event.data.getValue())
        stream.close()
    }

    @Test
    fun unknownDeviceAndExpiredTokenTakeTheErrorPaths() = runBlocking {
        val unknown = devices.getDeviceStatus("no-such-device".toNonBlankValue()) as SmartClientResult.Failure
        assertEquals(404, (unknown.error as SmartClientError.Http).statusCode)
        val expired = cloud.retrofit("expired-token").create(DeviceCommandApi::class.java)
            .getDeviceStatus("dev-lamp".toNonBlankValue()) as SmartClientResult.Failure
        assertTrue(expired.error is SmartClientError.Unauthenticated)
    }

    @Test
    fun runsScenesAndSwitchesRules() = runBlocking {
        val scenes = SuspendingSceneRepository(retrofit.create(SceneService::class.java), pages)
        val evening = scenes.getScenes(SceneScopeFilter.LocationOnly("loc-home")).getOrThrow().single()
        assertEquals("Evening", evening.name)
        retrofit.create(SceneService::class.java).executeScene(evening.sceneId.toNonBlankValue(), "loc-home").getOrThrow()
        assertEquals("on", lampSwitch())
        val ruleService = retrofit.create(RuleService::class.java)
        val rules = SuspendingRulesRepository(ruleService, pages).getRules(RuleScopeFilter.LocationOnly("loc-home")).getOrThrow()
        assertEquals(listOf("rule-night"), rules.map { it.id })
        assertTrue(ruleService.updateRuleStatus("rule-night".toNonBlankValue(), RuleStatusUpdate.DISABLE, RuleOwnerType.LOCATION, "loc-home")
            is SmartClientResult.Success)
    }
}
