/*
 * Declares nothing itself; every member comes from the PublicLocationOperations supertype.
 */
package com.bratelor.smartclient.restclient.operation.location;

public interface LocationOperations extends PublicLocationOperations {
}
