/*
 * Immutable value pair of a click resource id and a switch resource id, compared and hashed by
 * both fields.
 */
package app.menu;

// Data class holding click and switch event IDs for a device
public final class DeviceEventSAData {
    public final int menuClickResId;
    public final int menuSwitchResId;

    public DeviceEventSAData(int menuClickResId, int menuSwitchResId) {
        this.menuClickResId = menuClickResId;
        this.menuSwitchResId = menuSwitchResId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeviceEventSAData)) return false;
        DeviceEventSAData other = (DeviceEventSAData) obj;
        // Both ids must match, so equal instances always produce the same hash below.
        if (this.menuClickResId != other.menuClickResId) return false;
        return this.menuSwitchResId == other.menuSwitchResId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so ids 2 and 5 hash to 2 * 31 + 5 = 67; large
        // ids simply wrap in int arithmetic.
        int result = Integer.hashCode(this.menuClickResId);
        int result2 = result * 31;
        return Integer.hashCode(this.menuSwitchResId) + result2;
    }

    @Override
    public final String toString() {
        return "DeviceEventSAData(menuClickResId=" + this.menuClickResId + ", menuSwitchResId=" + this.menuSwitchResId + ")";
    }
}
