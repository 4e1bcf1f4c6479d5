/*
 * Font callback used by TextAppearance.applyFontToPaint. When a fetched typeface arrives, it
 * re-applies that typeface to the captured TextPaint, together with the appearance's size, fake
 * bold, skew and letter spacing. It then passes the event on to the caller's callback. Failures
 * are only forwarded and leave the paint as it was.
 */
package textappearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import textfont.TextFontCallback;

public final class PaintTypefaceCallback extends TextFontCallback {
    public final TextPaint paint;
    public final TextFontCallback fontCallback;
    public final Context context;
    public final TextAppearance appearance;

    public PaintTypefaceCallback(TextAppearance textAppearance, Context context, TextPaint paint, TextFontCallback fontCallback) {
        this.appearance = textAppearance;
        this.context = context;
        this.paint = paint;
        this.fontCallback = fontCallback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.fontCallback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onTypefaceChanged(Typeface typeface, boolean synchronous) {
        // The paint is updated before the outer callback is notified, so any work the outer
        // callback does already sees the new typeface.
        this.appearance.applyTypeface(this.context, this.paint, typeface);
        this.fontCallback.onTypefaceChanged(typeface, synchronous);
    }
}
