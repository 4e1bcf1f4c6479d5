package app.device.attribute;

/**
 * Supplies a label string for the implementing object.
 */
public interface LabelSource {

    String getLabel();
}
