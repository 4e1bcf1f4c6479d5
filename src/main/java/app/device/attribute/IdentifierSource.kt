package app.device.attribute

/**
 * Supplies an identifier string for the implementing object.
 */
interface IdentifierSource {

    val identifier: String?
}
