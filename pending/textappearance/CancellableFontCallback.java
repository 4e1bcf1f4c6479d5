/*
 * Font callback that passes the delivered typeface to a TypefaceApplier. On failure it applies the
 * fallback typeface given at construction instead. Once cancelled, both paths do nothing.
 */
package textappearance;

import android.graphics.Typeface;

import textfont.TextFontCallback;

public final class CancellableFontCallback extends TextFontCallback {
    /**
     * After this is set to true, a load that completes later applies nothing to the applier.
     */
    public boolean cancelled = false;
    public final Typeface typeface;
    public final TypefaceApplier applier;

    public CancellableFontCallback(TypefaceApplier applier, Typeface typeface) {
        this.typeface = typeface;
        this.applier = applier;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!this.cancelled) {
            this.applier.apply(this.typeface);
        }
    }

    @Override
    public final void onTypefaceChanged(Typeface typeface, boolean synchronous) {
        if (!this.cancelled) {
            this.applier.apply(typeface);
        }
    }
}
