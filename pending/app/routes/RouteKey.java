/*
 * Immutable holder of a list, label character, weight, label and code, hashed from the character,
 * code and label only.
 */
package app.routes;

import app.util.Helpers;

import java.util.ArrayList;
import java.util.List;

public final class RouteKey {

    public final List items;

    public final char labelChar;

    public final double weight;

    public final String label;

    public final String code;

    /**
     * Stores the given list by reference, so later changes to that list show through items.
     */
    public RouteKey(ArrayList items, char labelChar, double weight, String label, String code) {
        this.items = items;
        this.labelChar = labelChar;
        this.weight = weight;
        this.label = label;
        this.code = code;
    }

    /**
     * Starts from labelChar times 31, folds code in through Helpers.hashWithString, then adds
     * label.hashCode(); a null label throws NullPointerException.
     */
    public static int computeHash(char labelChar, String code, String label) {
        int hash = labelChar * 31;
        int hash2 = label.hashCode() + Helpers.hashWithString(hash, 31, code);
        return hash2;
    }

    @Override
    public final int hashCode() {
        return computeHash(this.labelChar, this.code, this.label);
    }
}
