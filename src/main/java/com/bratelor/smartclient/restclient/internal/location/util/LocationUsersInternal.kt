/*
 * Builds the public LocationUsers model from the internal response, adding the given location id
 * and passing owner, members and temporary members through unchanged.
 */
package com.bratelor.smartclient.restclient.internal.location.util

import com.bratelor.smartclient.restclient.internal.location.response.LocationUsersInternal
import com.bratelor.smartclient.restclient.model.location.LocationUsers

internal fun LocationUsersInternal.toLocationUsers(locationId: String): LocationUsers {
  return LocationUsers(locationId, owner, members, temporaryMembers)
}
