package app.util2;

import java.util.Collection;

import markers.CollectionMarker;

/**
 * Declares Collection and CollectionMarker without implementing any method, so subclasses must.
 */
public abstract class ComparableCollection implements Collection, CollectionMarker {
}
