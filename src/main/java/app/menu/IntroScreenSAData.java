/*
 * Immutable triple of an intro screen id and its back-click and continue-click ids, with value
 * equality over all three fields.
 */
package app.menu;

// Data class holding screen ID and event IDs for an intro screen
public final class IntroScreenSAData {
    public final int screenId;
    public final int backClickEvent;
    public final int continueButtonClickEvent;

    public IntroScreenSAData(int screenId, int backClickEvent, int continueButtonClickEvent) {
        this.screenId = screenId;
        this.backClickEvent = backClickEvent;
        this.continueButtonClickEvent = continueButtonClickEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IntroScreenSAData)) return false;
        IntroScreenSAData other = (IntroScreenSAData) obj;
        // Fields are compared in declaration order, and the first difference returns false; all
        // three must match for equality.
        if (this.screenId != other.screenId) return false;
        if (this.backClickEvent != other.backClickEvent) return false;
        return this.continueButtonClickEvent == other.continueButtonClickEvent;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field: ids 1, 2, 3
        // give 1 * 31 = 31, then 31 + 2 = 33, then 33 * 31 = 1023, then 1023 + 3 = 1026.
        int result = Integer.hashCode(this.screenId);
        int result2 = result * 31;
        result2 = (Integer.hashCode(this.backClickEvent) + result2) * 31;
        return Integer.hashCode(this.continueButtonClickEvent) + result2;
    }

    @Override
    public final String toString() {
        return "IntroScreenSAData(screenId=" + this.screenId +
                ", backClickEvent=" + this.backClickEvent +
                ", continueButtonClickEvent=" + this.continueButtonClickEvent + ')';
    }
}
