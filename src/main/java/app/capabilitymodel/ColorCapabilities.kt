package app.capabilitymodel

/**
 * The colour values a light's colour row shows and its dialogs start from: start/end for the
 * row's summary, the colour-control value, the colour temperature (and its end in a fade), and
 * the device's allowed temperature range.
 */
data class ColorCapabilities(
    val start: String,
    val end: String?,
    val colorControl: String,
    val colorTemperature: String,
    val colorTemperatureEnd: String?,
    val colorTemperatureRange: ClosedRange<Int>?,
)
