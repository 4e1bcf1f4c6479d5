/*
 * Single-method callback that receives a typeface to apply, used by CancellableFontCallback.
 */
package textappearance;

import android.graphics.Typeface;

public interface TypefaceApplier {
    void apply(Typeface typeface);
}
