/*
 * Passes a string array, a set and a list unchanged to the base resolver's constructor.
 */
package app.solrorel;

import java.util.ArrayList;
import java.util.Set;

public final class StringTableResolver extends StringTableResolverBase {

    public StringTableResolver(String[] strArr, Set set, ArrayList arrayList) {
        super(strArr, set, arrayList);
    }
}
