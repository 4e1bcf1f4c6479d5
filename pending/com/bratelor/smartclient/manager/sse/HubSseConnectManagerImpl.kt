/*
 * Fans each event request out to a cloud SSE source and to a changing set of hub SSE connections,
 * and publishes a combined connection status. Each request registers an emitter in
 * emitterRequestMap. When the emitter is collected, a forwarding job is launched for every known
 * hub, and hubs added later through addOrUpdateHubData are subscribed to every registered emitter.
 * removeHubData stops a hub, cancels its jobs and drops it from every request. Hub events and
 * connection-data changes emit on requestEvents, which makes combinedSseData recompute; pause and
 * resume flip started and stop or start every hub connection.
 */
package com.bratelor.smartclient.manager.sse

import com.samsung.context.sdk.samsunganalytics.internal.sender.SamsungAnalyticsLogSender
import com.bratelor.smartclient.manager.sse.coroutines.ConnectionDataTransform
import com.bratelor.smartclient.restclient.configuration.ConnectedHubAndDevices
import com.bratelor.smartclient.restclient.coroutines.util.createEventFlow
import com.bratelor.smartclient.restclient.internal.sse.HubSseConnectFactory
import com.bratelor.smartclient.restclient.internal.sse.SseConnect
import com.bratelor.smartclient.restclient.model.sse.SseConnectionData
import dispatcher.DispatcherManager
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.Synchronized
import kotlin.jvm.Volatile
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

internal class HubSseConnectManagerImpl(
  private val cloudSseConnectManager: SseConnectManager,
  private val hubSseConnectFactory: HubSseConnectFactory,
  dispatcherManager: DispatcherManager,
  private val sseConnectionDataListToCombinedData: SseConnectionDataListToCombinedData =
    SseConnectionDataListToCombinedDataHandler
) : SseConnectManager {
  /**
   * A SupervisorJob lets one failing forwarding or listening job end without cancelling the scope
   * and the jobs of the other hubs.
   */
  private val coroutineScope =
    kotlinx.coroutines.CoroutineScope(SupervisorJob() + dispatcherManager.dispatcher)
  /**
   * With one buffered slot and DROP_OLDEST, tryEmit never fails, and a burst of signals collapses
   * into one pending recompute. That is enough because each recompute reads the current state.
   */
  private val requestEvents: MutableSharedFlow<Unit> = MutableSharedFlow(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  private val hubSseDataFlows: MutableMap<String, Job> = ConcurrentHashMap()
  /**
   * Maps a hub id to its latest hub data and its connection; combineSseConnectionData and the
   * connection's data supplier both read it.
   */
  private val hubSseConnectMap: MutableMap<String, HubConnectEntry> = ConcurrentHashMap()
  private val refreshSignals: MutableSharedFlow<Unit> = createEventFlow()
  private val hubEventFlows: MutableMap<String, Job> = ConcurrentHashMap()
  /**
   * Keyed by emitter identity. Values are replaced by copies, never mutated, whenever a request
   * gains or loses a hub subscription.
   */
  private val emitterRequestMap: MutableMap<MutableSharedFlow<Any?>, OngoingRequest> = ConcurrentHashMap()

  /**
   * Read when a hub is added or its data changes, to decide whether the connection is started, and
   * passed into the combined status.
   */
  @Volatile
  private var started = false

  @Synchronized
  override fun pause() {
    started = false
    hubSseConnectMap.values.map { hubData ->
      hubData.sseConnect
    }.forEach { hubSseConnect ->
      hubSseConnect.stop()
    }
  }

  @Synchronized
  override fun resume() {
    started = true
    hubSseConnectMap.values.map { hubData ->
      hubData.sseConnect
    }.forEach { hubSseConnect ->
      hubSseConnect.start()
    }
  }

  override fun getEventsByDeviceId(
    deviceIds: Collection<DeviceId>,
    clazz: Class<out CloudEventData>
  ): ConnectionDataTransform {
    // The same generator is applied to the cloud source and to every hub connection, so all of
    // them produce the same kind of event stream.
    val flowGenerator: FlowGenerator = { eventSource -> eventSource.getEventsByDeviceId(deviceIds, clazz) }
    return createSseFlowForRequest(flowGenerator)
  }

  override fun getEventsByDeviceAttributeInfo(
    attributeInfo: Collection<DeviceWithComponent>,
    clazz: Class<out CloudEventData>
  ): ConnectionDataTransform {
    val flowGenerator: FlowGenerator = { eventSource -> eventSource.getEventsByDeviceAttributeInfo(attributeInfo, clazz) }
    return createSseFlowForRequest(flowGenerator)
  }

  override fun getEventsByLocationId(
    locationId: LocationId,
    clazz: Class<out CloudEventData>
  ): ConnectionDataTransform {
    val flowGenerator: FlowGenerator = { eventSource -> eventSource.getEventsByLocationId(locationId, clazz) }
    return createSseFlowForRequest(flowGenerator)
  }

  /**
   * A single StateFlow in coroutineScope, seeded with the combined data at construction; Lazily
   * starts it on the first collector, recomputing it then, and never stops it.
   */
  override val combinedSseData: StateFlow<SseConnectionData> =
    requestEvents
      .onStart { emit(Unit) }
      .map { combineSseConnectionData() }
      .stateIn(coroutineScope, SharingStarted.Lazily, combineSseConnectionData())

  /**
   * Takes a snapshot of each hub connection's current data. The cloud source is not part of this
   * input.
   */
  private fun combineSseConnectionData() = sseConnectionDataListToCombinedData(
    hubSseConnectMap.values.map { entry ->
      entry.sseConnect.connectionDataFlow.value
    },
    started
  )

  fun addOrUpdateHubData(hubData: ConnectedHubAndDevices) {
    val hubId = hubData.connectedHubData.hubId
    val hubConnectEntry = hubSseConnectMap[hubId]
    if (hubConnectEntry == null) {
      addHubData(hubData, hubId)
    } else {
      val (oldHubData, hubSseConnect) = hubConnectEntry
      hubSseConnectMap[hubId] = HubConnectEntry(hubData, hubSseConnect)
      val connectedHubDataChanged =
        hubData.connectedHubData != oldHubData.connectedHubData
      if (connectedHubDataChanged) {
        hubSseConnect.stop()
        if (started) hubSseConnect.start()
      }
    }
  }

  private fun createSseFlowForRequest(flowGenerator: FlowGenerator): ConnectionDataTransform {
    // The cloud flow is built eagerly, but only its subscriptions are used here; it is not
    // collected in this method.
    val cloudSseFlow = flowGenerator(cloudSseConnectManager)
    val ongoingRequest = OngoingRequest(emptyList(), flowGenerator)
    val uniqueEvents: MutableSharedFlow<Any?> = createEventFlow()
    // Registering at once lets addHubData subscribe hubs to this request even before it is first
    // collected.
    emitterRequestMap[uniqueEvents] = ongoingRequest

    val flow = uniqueEvents
      .onStart {
        // If the flow is collected again after an earlier completion removed the entry, this
        // restores the request with an empty hub list.
        emitterRequestMap.putIfAbsent(uniqueEvents, ongoingRequest)
        hubSseConnectMap.forEach { (hubIdentifier, hubConnectEntry) ->
          subscribeForActiveHub(uniqueEvents, hubIdentifier, hubConnectEntry.sseConnect)
        }
      }
      .onCompletion {
        // Completion removes the request and cancels every hub forwarding job, so a later
        // collection starts with no subscriptions.
        emitterRequestMap.remove(uniqueEvents)?.subscribedHubData?.forEach { subscribedHubData ->
          subscribedHubData.job.cancel()
        }
      }
    return SamsungAnalyticsLogSender.withSubscriptions(flow, cloudSseFlow.subscriptions)
  }

  @Synchronized
  private fun subscribeForActiveHub(
    emitterRequest: MutableSharedFlow<Any?>,
    newHubIdentifier: String,
    hubSseConnect: SseConnect,
  ) {
    // Returns when the request has already completed and been removed.
    val ongoingRequest = emitterRequestMap[emitterRequest]
      ?: return
    val subscribedHubData = ongoingRequest.subscribedHubData
    // A hub can be reached from both the onStart loop and addHubData's loop. This check, made
    // atomic with the put by @Synchronized, keeps it to one forwarding job per hub.
    if (subscribedHubData.any { it.hubIdentifier == newHubIdentifier }) return

    // forward the hub's events to the request's emitter
    val job = ongoingRequest.flowGenerator(hubSseConnect)
      .onEach { emitterRequest.emit(it) }
      .launchIn(coroutineScope)

    emitterRequestMap[emitterRequest] =
      ongoingRequest.copy(
        subscribedHubData = subscribedHubData + SubscribedHubData(newHubIdentifier, job)
      )
  }

  /**
   * Stops the connection, cancels the listening jobs, strips the hub from every request, and then
   * signals a recompute.
   */
  fun removeHubData(hubId: String) {
    hubSseConnectMap[hubId]?.let { (_, connection) ->
      connection?.stop()
    }
    hubSseConnectMap.remove(hubId)
    hubEventFlows[hubId]?.cancel()
    hubEventFlows.remove(hubId)

    hubSseDataFlows[hubId]?.cancel()
    hubSseDataFlows.remove(hubId)

    emitterRequestMap.entries.forEach {
      val ongoingRequest = it.value
      val subscribedHubData =
        ongoingRequest.subscribedHubData.find { data -> data.hubIdentifier == hubId }
      if (subscribedHubData != null) {
        subscribedHubData.job.cancel()
        // setValue on a ConcurrentHashMap entry writes through to the map.
        it.setValue(
          ongoingRequest.copy(
            subscribedHubData = ongoingRequest.subscribedHubData - subscribedHubData
          )
        )
      }
    }

    // Recomputes the combined status, since the hub's data is no longer in hubSseConnectMap.
    requestEvents.tryEmit(Unit)
  }

  private fun addHubData(connectedHubAndDevices: ConnectedHubAndDevices, hubId: String) {
    val hubSseConnect = hubSseConnectFactory
      .createSseConnect {
        hubSseConnectMap[hubId]?.hubData ?: connectedHubAndDevices
      }

    if (started) hubSseConnect.start()

    hubSseConnectMap[hubId] = HubConnectEntry(connectedHubAndDevices, hubSseConnect)
    // Both hub events and connection-data changes trigger a recompute of combinedSseData.
    hubEventFlows[hubId] =
      hubSseConnect.eventOut.eventFlow
        .asSharedFlow()
        .onEach {
          requestEvents.tryEmit(Unit)
        }
        .launchIn(coroutineScope)

    hubSseDataFlows[hubId] = hubSseConnect.connectionDataFlow.onEach {
      requestEvents.tryEmit(Unit)
    }.launchIn(coroutineScope)

    // collect event
    for ((emitterRequest, _) in emitterRequestMap) {
      // Each already-registered request starts receiving this hub's events.
      subscribeForActiveHub(emitterRequest, hubId, hubSseConnect)
    }
  }
}
