/*
 * Declares no members, so implementing classes gain no methods to provide.
 */
package com.bratelor.smartclient.restclient.manager;

public interface RestClientManagerContract {
}
