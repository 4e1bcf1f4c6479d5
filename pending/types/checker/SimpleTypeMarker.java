package types.checker;

/**
 * Marker interface extending {@link TypeMarker}.
 */
public interface SimpleTypeMarker extends TypeMarker { }
