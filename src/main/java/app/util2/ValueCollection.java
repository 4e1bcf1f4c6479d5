package app.util2;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Declares Collection and KMappedMarker without implementing any method, so subclasses must.
 */
public abstract class ValueCollection implements Collection, KMappedMarker {
}
