package app.device.attribute

/**
 * Supplies a label string for the implementing object.
 */
interface LabelSource {

    val label: String?
}
