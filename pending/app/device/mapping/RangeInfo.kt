package app.device.mapping

import range.Range2

/**
 * Default range together with the names of its unit and range attributes.
 */
data class RangeInfo(
    val defaultRange: Range2?,
    val unitAttribute: String?,
    val rangeAttribute: String?
)
