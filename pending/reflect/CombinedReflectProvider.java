/*
 * Marker type joining ReflectClassProvider and ReflectElement that declares no members of its own.
 */
package reflect;

public interface CombinedReflectProvider extends ReflectClassProvider, ReflectElement {
}
