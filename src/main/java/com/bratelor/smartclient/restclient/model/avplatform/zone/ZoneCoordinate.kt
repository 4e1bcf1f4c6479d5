/*
 * A zone point with integer x and y values.
 */
package com.bratelor.smartclient.restclient.model.avplatform.zone

import java.io.Serializable

data class ZoneCoordinate(val x: Int, val y: Int) : Serializable {
    /**
     * Order is fixed as [x, y], the pair form the zone bodies hold.
     */
    fun asList(): List<Int> {
        return listOf(x, y)
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
