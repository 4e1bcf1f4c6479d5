package types.checker;

/**
 * Marker interface extending {@link TypeConstructorMarker}.
 */
public interface TypeMarker extends TypeConstructorMarker { }
