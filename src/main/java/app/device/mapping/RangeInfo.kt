package app.device.mapping

/**
 * Default range together with the names of its unit and range attributes.
 */
data class RangeInfo(
    val defaultRange: ClosedFloatingPointRange<Double>?,
    val unitAttribute: String?,
    val rangeAttribute: String?
)
