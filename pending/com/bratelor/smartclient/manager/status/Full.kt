/*
 * A StatusSnapshot that holds a location id and that location's Single statuses.
 */
package com.bratelor.smartclient.manager.status

data class Full(
    val locationId: String,
    val statuses: List<Single>
) : StatusSnapshot()
