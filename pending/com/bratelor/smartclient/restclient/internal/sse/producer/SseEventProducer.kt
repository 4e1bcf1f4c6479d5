/*
 * Base class for SSE event producers, connecting incoming raw events to per-caller subscriptions.
 * processEvent parses each string with the subclass's parseEvent and emits the result into one
 * shared event stream. The three subscribe methods drop invalid input, ask the subclass for
 * filters, and wrap that stream in a ConnectionDataTransform. Each wrapped stream is first
 * narrowed by applyFilters with sseClient and the filters, then by FilteredEventFlow in the mode
 * matching the request kind. If the input is empty or invalid, or no filters come back, the method
 * returns an empty transform and skips that wrapping.
 */
package com.bratelor.smartclient.restclient.internal.sse.producer

import com.google.gson.Gson
import com.bratelor.smartclient.manager.sse.coroutines.ConnectionDataTransform
import com.bratelor.smartclient.restclient.configuration.DebugConfig
import com.bratelor.smartclient.restclient.coroutines.util.createEventFlow
import com.bratelor.smartclient.restclient.internal.sse.SseSubscriptionRegistry
import com.bratelor.smartclient.restclient.model.sse.DeviceAttributeInfo
import com.bratelor.smartclient.restclient.model.sse.SseSubscriptionFilter
import com.bratelor.smartclient.restclient.model.sse.event.Event
import com.bratelor.smartclient.restclient.operation.sse.SseClientFactory
import com.samsung.android.service.stplatform.data.datasource.local.datastore.DataStoreFlowTransform
import com.samsung.android.service.stplatform.domain.usecase.status.SwitchingStatusFlow
import com.samsung.context.sdk.samsunganalytics.internal.sender.SamsungAnalyticsLogSender
import dispatcher.DispatcherManager
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import app.logging.Logger

internal abstract class SseEventProducer(
    private val gson: Gson,
    private val modelValidationMode: DebugConfig.ModelValidationMode,
    private val sseClient: SseSubscriptionRegistry,
    private val dispatcherManager: DispatcherManager,
) : SseClientFactory {

    protected fun Class<*>.findEventType(): Event.Type {
        // first throws NoSuchElementException when no Event.Type has a clazz exactly equal to the
        // receiver. A subscribe call with an unregistered class therefore throws instead of
        // returning.
        return Event.Type.values().first { it.clazz == this }
    }

    /**
     * A single stream shared by every subscription of this producer: processEvent writes into it,
     * and each subscription reads it through asSharedFlow.
     */
    private val scope = createEventFlow()

    override fun subscribeToEvents(
        attributeInfo: Collection<DeviceAttributeInfo>,
        clazz: Class<*>,
    ): ConnectionDataTransform = attributeInfo
        .filterTo(ArrayList()) { it.deviceId.isNotEmpty() && it.componentId.isNotEmpty() && it.capabilityId.isNotEmpty() && it.attribute.isNotEmpty() }
        .also {
            // Comparing sizes detects dropped entries; the log shows the full unfiltered input so
            // the bad entry can be seen.
            if (attributeInfo.size != it.size) {
                Logger.error("Invalid DeviceAttributeInfo present when calling SSE: $attributeInfo")
            }
        }
        .let { attributesInfo ->
            if (attributesInfo.isEmpty()) SamsungAnalyticsLogSender.emptyConnectionDataTransform() else {
                createAttributeFilters(
                    clazz, attributesInfo
                ).let { filters ->
                    if (filters.isEmpty()) {
                        SamsungAnalyticsLogSender.emptyConnectionDataTransform()
                    } else {
                        // The shared stream is filtered through sseClient, narrowed locally to
                        // attributesInfo, then wrapped by SwitchingStatusFlow with clazz and by
                        // DataStoreFlowTransform. The same filters are also handed to the outer
                        // transform.
                        SamsungAnalyticsLogSender.createConnectionDataTransform(
                            DataStoreFlowTransform(
                                SwitchingStatusFlow(
                                    // mode 0: keep only events for the requested device attributes
                                    FilteredEventFlow(
                                        scope.asSharedFlow().applyFilters(sseClient, filters),
                                        attributesInfo,
                                        0,
                                    ),
                                    clazz,
                                    4,
                                ),
                                17,
                            ),
                            filters,
                        )
                    }
                }
            }
        }

    override fun subscribeToEventsFiltered(
        deviceIds: Collection<String>,
        clazz: Class<*>,
    ): ConnectionDataTransform =
        deviceIds.sanitizeIds().let { sanitizedDeviceIds ->
            if (sanitizedDeviceIds.isEmpty()) {
                SamsungAnalyticsLogSender.emptyConnectionDataTransform()
            } else {
                createDeviceIdFilters(
                    clazz, sanitizedDeviceIds
                ).let { filters ->
                    if (filters.isEmpty()) {
                        SamsungAnalyticsLogSender.emptyConnectionDataTransform()
                    } else {
                        SamsungAnalyticsLogSender.createConnectionDataTransform(
                            DataStoreFlowTransform(
                                SwitchingStatusFlow(
                                    // mode 1: keep only events for the requested device ids
                                    FilteredEventFlow(
                                        scope.asSharedFlow().applyFilters(sseClient, filters),
                                        sanitizedDeviceIds,
                                        1,
                                    ),
                                    clazz,
                                    4,
                                ),
                                17,
                            ),
                            filters,
                        )
                    }
                }
            }
        }

    override fun subscribeToEvent(
        locationId: String,
        clazz: Class<*>,
    ): ConnectionDataTransform =
        listOf(locationId).sanitizeIds().let { sanitizedLocationIds ->
            if (sanitizedLocationIds.isEmpty()) {
                SamsungAnalyticsLogSender.emptyConnectionDataTransform()
            } else {
                createLocationIdFilters(
                    clazz, sanitizedLocationIds
                ).let { filters ->
                    if (filters.isEmpty()) {
                        SamsungAnalyticsLogSender.emptyConnectionDataTransform()
                    } else {
                        SamsungAnalyticsLogSender.createConnectionDataTransform(
                            DataStoreFlowTransform(
                                SwitchingStatusFlow(
                                    // mode 2: keep only events for the requested location ids
                                    FilteredEventFlow(
                                        scope.asSharedFlow().applyFilters(sseClient, filters),
                                        sanitizedLocationIds,
                                        2,
                                    ),
                                    clazz,
                                    4,
                                ),
                                17,
                            ),
                            filters,
                        )
                    }
                }
            }
        }

    /**
     * Subclasses return an empty list when nothing can be subscribed; every subscribe method
     * checks for that and returns an empty transform.
     */
    abstract fun createDeviceIdFilters(clazz: Class<*>, deviceIds: ArrayList<String>): List<SseSubscriptionFilter>

    abstract fun createLocationIdFilters(clazz: Class<*>, locationIds: ArrayList<String>): List<SseSubscriptionFilter>

    abstract fun createAttributeFilters(clazz: Class<*>, attributes: ArrayList<DeviceAttributeInfo>): List<SseSubscriptionFilter>

    abstract val logLabel: String

    /**
     * Returns null for input that cannot become an Event, and processEvent then drops that input.
     */
    abstract fun parseEvent(eventString: String): Event?

    suspend fun processEvent(eventString: String) {
        // Parsing and emitting both run on limitedDispatcher, and processEvent returns only after
        // emit completes. As a result, a caller that awaits each call in turn emits events in
        // arrival order.
        withContext(dispatcherManager.limitedDispatcher) {
            parseEvent(eventString)?.let { event ->
                scope.emit(event)
            }
        }
    }

}
