/*
 * Marker interface adding no members to the imported AnnotationElement type.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationElement;

public interface AnnotationHolder extends AnnotationElement {
}
