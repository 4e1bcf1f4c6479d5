/*
 * Immutable pair of the location selection and location permission resource ids for one key; in
 * the registry, either id may be -1.
 */
package app.menu;

// Data class holding location selection and permission event IDs
public final class LocationEventSAData {
    public final int locationSelectionEvent;
    public final int locationPermissionEvent;

    public LocationEventSAData(int locationSelectionEvent, int locationPermissionEvent) {
        this.locationSelectionEvent = locationSelectionEvent;
        this.locationPermissionEvent = locationPermissionEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LocationEventSAData)) return false;
        LocationEventSAData other = (LocationEventSAData) obj;
        // The selection id is checked first; both ids must match for equality.
        if (this.locationSelectionEvent != other.locationSelectionEvent) return false;
        return this.locationPermissionEvent == other.locationPermissionEvent;
    }

    @Override
    public final int hashCode() {
        // The hash is selection * 31 + permission; for example, ids -1 and 4 give -31 + 4 = -27.
        int result = Integer.hashCode(this.locationSelectionEvent);
        int result2 = result * 31;
        return Integer.hashCode(this.locationPermissionEvent) + result2;
    }

    @Override
    public final String toString() {
        return "LocationEventSAData(locationSelectionEvent=" + this.locationSelectionEvent +
                ", locationPermissionEvent=" + this.locationPermissionEvent + ')';
    }
}
