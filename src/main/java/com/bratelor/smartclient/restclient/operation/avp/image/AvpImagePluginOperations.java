/*
 * Declares no members, so implementing it adds no obligations.
 */
package com.bratelor.smartclient.restclient.operation.avp.image;

public interface AvpImagePluginOperations {
}
