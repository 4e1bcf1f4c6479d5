package app.device.attribute;

/**
 * Supplies an identifier string for the implementing object.
 */
public interface IdentifierSource {

    String getIdentifier();
}
