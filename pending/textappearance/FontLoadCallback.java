/*
 * Bridges the font-resource loader to a TextFontCallback for a single TextAppearance. On success
 * it stores the font re-created with the appearance's textStyle, marks the appearance loaded, and
 * reports the change as not synchronous. On failure it marks the appearance loaded and forwards
 * the reason.
 */
package textappearance;

import android.graphics.Typeface;

import fontres.FontLoadListener;
import textfont.TextFontCallback;

public final class FontLoadCallback extends FontLoadListener {
    public final TextAppearance appearance;
    public final TextFontCallback fontCallback;

    public FontLoadCallback(TextAppearance textAppearance, TextFontCallback fontCallback) {
        this.appearance = textAppearance;
        this.fontCallback = fontCallback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // fontLoaded is set even on failure. This makes later loadFont and fetchFont calls reuse
        // the stored fallback typeface instead of trying to load again.
        this.appearance.fontLoaded = true;
        this.fontCallback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance textAppearance = this.appearance;
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontLoaded = true;
        this.fontCallback.onTypefaceChanged(textAppearance.typeface, false);
    }
}
