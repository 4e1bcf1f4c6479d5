/*
 * Final class implementing DescriptorMarker with no fields or methods of its own.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorMarker;

public final class SimpleDescriptor implements DescriptorMarker {
}
