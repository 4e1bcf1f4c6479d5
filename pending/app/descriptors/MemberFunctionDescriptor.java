/*
 * Marker interface adding no members to the imported BaseFunctionDescriptor type.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.BaseFunctionDescriptor;

public interface MemberFunctionDescriptor extends BaseFunctionDescriptor {
}
