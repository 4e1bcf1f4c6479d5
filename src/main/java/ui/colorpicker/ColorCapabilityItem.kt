package ui.colorpicker

/**
 * One cell of the recent-colours row: a recent colour ([RecentColorItem]), the spacer before the
 * edit cells ([RecentColorSpacer]) or an edit cell that opens a picker ([RecentColorEdit]).
 */
abstract class ColorCapabilityItem

/** Edit cell: opens the colour-temperature picker when [isColorTemperatureMode], else the colour picker. */
class RecentColorEdit(val isColorTemperatureMode: Boolean) : ColorCapabilityItem()

/** Spacer cell: shows only the divider line. */
object RecentColorSpacer : ColorCapabilityItem()
