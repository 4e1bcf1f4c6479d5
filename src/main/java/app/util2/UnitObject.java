/*
 * Stateless shared instance whose toString always returns the text kotlin.Unit.
 */
package app.util2;

public final class UnitObject {
    public static final UnitObject instance = new UnitObject();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
