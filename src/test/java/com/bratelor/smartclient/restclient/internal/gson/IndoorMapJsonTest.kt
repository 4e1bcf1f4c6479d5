/*
 * Round-trips indoor-map coordinate models through GsonCreator.gson and compares the results by
 * equals. Each case leaves a different component null to check that the other components come back
 * in their own positions.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.bratelor.smartclient.restclient.model.indoormap.MapObjectDimensions
import com.bratelor.smartclient.restclient.model.indoormap.PositionCoordinates
import com.bratelor.smartclient.restclient.model.indoormap.RotationCoordinates
import org.junit.Assert.assertEquals
import org.junit.Test

/** Indoor-map positions, rotations and sizes as the library's Gson writes and reads them. */
class IndoorMapJsonTest {
    /**
     * Reads the JSON back as the value's runtime class, so the result has the same type as the
     * input that was written.
     */
    private fun <T : Any> roundTrip(value: T): T = GsonCreator.gson.fromJson(GsonCreator.gson.toJson(value), value.javaClass)

    @Test
    fun aMissingComponentLeavesTheOthersInTheirPlaces() {
        assertEquals(PositionCoordinates(null, 1.0, 2.0), roundTrip(PositionCoordinates(null, 1.0, 2.0)))
        assertEquals(RotationCoordinates(null, 90.0, null), roundTrip(RotationCoordinates(null, 90.0, null)))
        assertEquals(MapObjectDimensions(null, 2.0, 3.0), roundTrip(MapObjectDimensions(null, 2.0, 3.0)))
    }
}
