/*
 * Marker interface with no members, implemented by LightEffectOperationsImpl.
 */
package com.bratelor.smartclient.restclient.operation.lighteffect;

public interface LightEffectOperations {
}
