/*
 * Memoizes the hash code of an array-backed map. hashCode computes the value once through the
 * parent and stores it, and every mutating method overridden here zeroes the cache before
 * delegating, so the next hashCode call recomputes.
 */
package app.common;

import collection.ArrayBackedMap;

public final class CachedHashArrayMap extends ArrayBackedMap {
  /**
   * Zero means "not yet computed", so a map whose real hash is 0 is recomputed on every call.
   */
  public int cachedHash;

  public CachedHashArrayMap(int capacity) {
    super(capacity);
  }

  @Override public void clear() {
    cachedHash = 0;
    super.clear();
  }

  @Override public void putAllFrom(ArrayBackedMap array) {
    cachedHash = 0;
    super.putAllFrom(array);
  }

  @Override public Object removeAt(int index) {
    cachedHash = 0;
    return super.removeAt(index);
  }

  @Override public int hashCode() {
    // Reads the field once into a local, so the test and the return see the same value.
    int cachedHash = this.cachedHash;
    if (cachedHash != 0) {
      return cachedHash;
    }
    this.cachedHash = cachedHash = super.hashCode();
    return cachedHash;
  }

  @Override public Object setValueAt(int index, Object value) {
    cachedHash = 0;
    return super.setValueAt(index, value);
  }

  @Override public Object put(Object key, Object value) {
    cachedHash = 0;
    return super.put(key, value);
  }
}
