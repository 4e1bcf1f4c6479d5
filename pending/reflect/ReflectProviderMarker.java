package reflect;

/**
 * Marker that extends ReflectClassProvider and ReflectElement without declaring any further
 * members.
 */
public interface ReflectProviderMarker extends ReflectClassProvider, ReflectElement {
}
