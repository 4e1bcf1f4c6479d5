/*
 * Contract for resolving a QualifiedName into a c_2 and for listing the element's supertypes as a
 * raw collection.
 */
package reflect;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.c_2;

import naming.QualifiedName;

public interface ReflectClassProvider extends ReflectElement {
  c_2 resolveClass(QualifiedName name);

  Collection getSupertypes();
}
