/*
 * Lists the lifecycle actions a hub event can carry, read by Gson from their annotated JSON
 * strings.
 */
package com.bratelor.smartclient.restclient.model.sse.event.hub

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable

@Enumerable(defaultName = "unknown")
enum class `HubLifecycleEventData$Lifecycle$Type` {
    @SerializedName("CREATE")
    CREATE,
    @SerializedName("DELETE")
    DELETE,
    @SerializedName("UPDATE")
    UPDATE,
    UNKNOWN
}
