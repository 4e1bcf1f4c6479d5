/*
 * Lists the permission scopes a location can grant. Gson reads and writes each one by its
 * SerializedName string rather than its constant name. The strings are an action letter, a colon
 * and a resource, and r, w and d match the READ, WRITE and DELETE prefixes of the constant names.
 */
package com.bratelor.smartclient.restclient.model.location

import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable

import com.google.gson.annotations.SerializedName

@Enumerable(defaultName = "unknown")
enum class LocationPermission {
    @SerializedName("d:locations")
    DELETE_LOCATIONS,

    @SerializedName("r:hubmanager")
    READ_HUB_MANAGER,

    @SerializedName("r:installedapps")
    READ_INSTALLED_APPS,

    @SerializedName("r:linkedplaces")
    READ_LINKED_PLACES,

    /**
     * Some scopes add a third colon-separated part, as here, so "r:locations:currentmode" is its
     * own constant apart from any plain locations scope.
     */
    @SerializedName("r:locations:currentmode")
    READ_LOCATIONS_CURRENT_MODE,

    @SerializedName("r:modes")
    READ_MODES,

    @SerializedName("r:rooms")
    READ_ROOMS,

    @SerializedName("r:rules")
    READ_RULES,

    @SerializedName("r:scenes")
    READ_SCENES,

    @SerializedName("w:devices")
    WRITE_DEVICES,

    @SerializedName("w:devices:presence")
    WRITE_DEVICES_PRESENCE,

    @SerializedName("w:grants:locationshare")
    WRITE_GRANT_LOCATION_SHARE,

    @SerializedName("w:installedapps")
    WRITE_INSTALLED_APPS,

    @SerializedName("w:hubmanager")
    WRITE_HUB_MANAGER,

    @SerializedName("w:linkedplaces")
    WRITE_LINKED_PLACES,

    @SerializedName("w:locations")
    WRITE_LOCATIONS,

    @SerializedName("w:locations:currentmode")
    WRITE_LOCATIONS_CURRENT_MODE,

    @SerializedName("w:locations:geo")
    WRITE_LOCATIONS_GEO_COORDINATES,

    @SerializedName("w:rooms")
    WRITE_ROOMS,

    @SerializedName("w:rules")
    WRITE_RULES,

    @SerializedName("w:scenes")
    WRITE_SCENES,

    /**
     * UNKNOWN has no SerializedName, so Gson's own enum handling would use its constant name for
     * it.
     */
    UNKNOWN
}
