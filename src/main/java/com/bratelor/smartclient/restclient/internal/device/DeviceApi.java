/*
 * Declares device reads at capability, component and whole-device level, plus command execution.
 * Every method takes a kotlin Continuation last and returns Object, which is how Kotlin suspend
 * functions look from Java.
 */
package com.bratelor.smartclient.restclient.internal.device;

import com.bratelor.smartclient.restclient.internal.device.request.ExecuteCommandsRequest;

import kotlin.coroutines.Continuation;

public interface DeviceApi {

    Object getCapabilityStatus(String deviceId, String componentId, String capabilityId, Continuation continuation);

    Object getComponentStatus(String deviceId, String componentId, Continuation continuation);

    Object getDeviceStatus(String deviceId, Continuation continuation);

    Object executeCommands(String deviceId, ExecuteCommandsRequest request, Continuation continuation);
}
