/*
 * Abstract base declaring raw Comparable, leaving compareTo to subclasses.
 */
package app.util2;

public abstract class SortableValue implements Comparable {
}
