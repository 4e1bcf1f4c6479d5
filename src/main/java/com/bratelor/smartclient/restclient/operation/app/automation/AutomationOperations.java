/*
 * Declares no members, so implementing it adds no obligations.
 */
package com.bratelor.smartclient.restclient.operation.app.automation;

public interface AutomationOperations {
}
