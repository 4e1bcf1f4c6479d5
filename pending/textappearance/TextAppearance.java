/*
 * Reads a text-appearance style resource once into size, color, shadow, font and letter-spacing
 * fields, then applies them to a TextPaint. A typeface is resolved in layers: a font resource
 * (fontId), loaded from cache or fetched through FontResources; otherwise a family name; otherwise
 * a generic family chosen by typefaceStyle. Every layer is combined with textStyle. typeface and
 * fontLoaded are shared state across the methods: once fontLoaded is set, loadFont and fetchFont
 * reuse typeface without loading again. updateDrawState goes through applyFontToPaint, which draws
 * with a fallback immediately and swaps in the real font when it arrives.
 */
package textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import fontres.FontLoadListener;
import fontres.FontResources;
import materialres.MaterialStyleables;
import app.util6.MiscUtils;
import res.Styleables;
import resutil.ColorStateLists;
import textfont.TextFontCallback;

public final class TextAppearance {
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final ColorStateList textColor;
    public float textSize;
    /**
     * These are bit flags. applyTypeface treats bit 1 as bold and bit 2 as italic, and the default
     * 0 means a normal style.
     */
    public final int textStyle;
    /**
     * Defaults to 1. resolveTypeface maps 1, 2 and 3 to sans serif, serif and monospace, and maps
     * any other value to Typeface.DEFAULT.
     */
    public final int typefaceStyle;

    public final String fontFamily;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    /**
     * Zero means there is no font resource to load, and fetchFont then treats the fallback
     * typeface as final.
     */
    public final int fontId;
    public boolean fontLoaded = false;
    public Typeface typeface;

    public TextAppearance(Context context, int resId) {
        TypedArray attributes = context.obtainStyledAttributes(resId, Styleables.TextAppearance);
        this.textSize = attributes.getDimension(Styleables.TextAppearance_android_textSize, 0.0f);
        this.textColor = ColorStateLists.resolveColorStateList(context, attributes, Styleables.TextAppearance_android_textColor);
        ColorStateLists.resolveColorStateList(context, attributes, Styleables.TextAppearance_android_textColorHint);
        ColorStateLists.resolveColorStateList(context, attributes, Styleables.TextAppearance_android_textColorLink);
        this.textStyle = attributes.getInt(Styleables.TextAppearance_android_textStyle, 0);
        this.typefaceStyle = attributes.getInt(Styleables.TextAppearance_android_typeface, 1);
        // The app fontFamily attribute wins. The platform android:fontFamily is read only when the
        // app attribute has no value.
        int fontFamilyIndex = Styleables.TextAppearance_fontFamily;
        if (!attributes.hasValue(fontFamilyIndex)) {
            fontFamilyIndex = Styleables.TextAppearance_android_fontFamily;
        }
        // The same attribute is read two ways: a font resource yields a nonzero fontId, while a
        // plain family name leaves fontId at 0 and survives as fontFamily.
        this.fontId = attributes.getResourceId(fontFamilyIndex, 0);
        this.fontFamily = attributes.getString(fontFamilyIndex);
        attributes.getBoolean(Styleables.TextAppearance_textAllCaps, false);
        this.shadowColor = ColorStateLists.resolveColorStateList(context, attributes, Styleables.TextAppearance_android_shadowColor);
        this.shadowDx = attributes.getFloat(Styleables.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = attributes.getFloat(Styleables.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = attributes.getFloat(Styleables.TextAppearance_android_shadowRadius, 0.0f);
        attributes.recycle();
        // Letter spacing comes from a second attribute array. hasLetterSpacing records whether the
        // style set it at all, so an unset value never forces 0 onto the paint.
        TypedArray materialAttributes = context.obtainStyledAttributes(resId, MaterialStyleables.MaterialTextAppearance);
        int letterSpacingIndex = MaterialStyleables.MaterialTextAppearance_android_letterSpacing;
        this.hasLetterSpacing = materialAttributes.hasValue(letterSpacingIndex);
        this.letterSpacing = materialAttributes.getFloat(letterSpacingIndex, 0.0f);
        materialAttributes.recycle();
    }

    /**
     * Fills typeface only while it is still null, first from the family name and then from the
     * generic family. For example, a null fontFamily, typefaceStyle 2 and textStyle 1 give
     * Typeface.create(SERIF, 1), which is bold serif.
     */
    public final void resolveTypeface() {
        int style = this.textStyle;
        if (this.typeface == null) {
            String str = this.fontFamily;
            if (str != null) {
                this.typeface = Typeface.create(str, style);
            }
        }
        if (this.typeface == null) {
            int typefaceIndex = this.typefaceStyle;
            if (typefaceIndex != 1) {
                if (typefaceIndex != 2) {
                    if (typefaceIndex != 3) {
                        this.typeface = Typeface.DEFAULT;
                    } else {
                        this.typeface = Typeface.MONOSPACE;
                    }
                } else {
                    this.typeface = Typeface.SERIF;
                }
            } else {
                this.typeface = Typeface.SANS_SERIF;
            }
            // The generic family is re-created with textStyle so that the bold or italic requested
            // by the style is carried into the typeface.
            this.typeface = Typeface.create(this.typeface, style);
        }
    }

    public final void updateDrawState(Context context, TextPaint textPaint, TextFontCallback fontCallback) {
        applyFontToPaint(context, textPaint, fontCallback);
        ColorStateList colorStateList = this.textColor;
        // The color is chosen for the paint's current drawableState. With no textColor, it falls
        // back to opaque black.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : 0xFF000000);
        float radius = this.shadowRadius;
        float dx = this.shadowDx;
        float dy = this.shadowDy;
        ColorStateList colorStateList2 = this.shadowColor;
        // The shadow color also follows drawableState and is 0 (transparent) when there is no
        // shadowColor. The default radius of 0 turns the shadow layer off.
        textPaint.setShadowLayer(radius, dx, dy, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    /**
     * Returns the stored typeface at once if loading has already finished. Otherwise it loads the
     * font resource synchronously. Not-found and unsupported errors are ignored, and any other
     * error is logged. In every case resolveTypeface fills a null result and fontLoaded is set, so
     * no retry follows.
     */
    public final Typeface loadFont(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        // With a restricted context, the resource load is skipped and only the fallback is used.
        if (!context.isRestricted()) {
            try {
                Typeface typeface = FontResources.getFont(context, this.fontId);
                // The typeface is assigned before the null check, so a null font clears any
                // earlier typeface and lets resolveTypeface rebuild a fallback below.
                this.typeface = typeface;
                if (typeface != null) {
                    this.typeface = Typeface.create(typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            }
        }
        resolveTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    public final void fetchFont(Context context, TextFontCallback fontCallback) {
        // typeface is filled first, from cache when possible and otherwise from the fallbacks, so
        // that there is something to draw with while a load is pending.
        if (isFontCached(context)) {
            loadFont(context);
        } else {
            resolveTypeface();
        }
        int fontId = this.fontId;
        if (fontId == 0) {
            this.fontLoaded = true;
        }
        // When loading is already finished, the callback fires immediately with synchronous set to
        // true.
        if (this.fontLoaded) {
            fontCallback.onTypefaceChanged(this.typeface, true);
            return;
        }
        try {
            FontLoadListener fontLoadCallback = new FontLoadCallback(this, fontCallback);
            ThreadLocal threadLocal = FontResources.tempValue;
            // A restricted context is reported through the listener as failure -4 instead of
            // attempting the load.
            if (context.isRestricted()) {
                fontLoadCallback.dispatchFailure(-4);
            } else {
                // FontLoadCallback sets fontLoaded and forwards the typeface or the failure when
                // FontResources reports back.
                FontResources.loadFont(context, fontId, new TypedValue(), 0, fontLoadCallback, false, false);
            }
        } catch (Resources.NotFoundException ignored) {
            // A missing resource ends loading for good: fontLoaded is set and the caller receives
            // reason 1. The general catch below does the same after logging, but with reason -3.
            this.fontLoaded = true;
            fontCallback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.fontLoaded = true;
            fontCallback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * Asks FontResources for the font with no listener and with the last argument true, and treats
     * a non-null result as cached. A fontId of 0 or a restricted context counts as not cached.
     */
    public final boolean isFontCached(Context context) {
        Typeface typeface = null;
        int fontId = this.fontId;
        if (fontId != 0) {
            ThreadLocal threadLocal = FontResources.tempValue;
            if (!context.isRestricted()) {
                typeface = FontResources.loadFont(context, fontId, new TypedValue(), 0, null, false, true);
            }
        }
        return typeface != null;
    }

    public final void applyFontToPaint(Context context, TextPaint textPaint, TextFontCallback fontCallback) {
        if (isFontCached(context)) {
            // A cached font is applied directly, with no callback involved.
            applyTypeface(context, textPaint, loadFont(context));
        } else {
            resolveTypeface();
            applyTypeface(context, textPaint, this.typeface);
            // If fetchFont completes immediately, for example when fontId is 0, the
            // PaintTypefaceCallback applies the same typeface a second time and notifies
            // fontCallback synchronously.
            fetchFont(context, new PaintTypefaceCallback(this, context, textPaint, fontCallback));
        }
    }

    public final void applyTypeface(Context context, TextPaint textPaint, Typeface typeface) {
        // MiscUtils may return a weight-adjusted variant for the current configuration. A null
        // result keeps the given typeface.
        Typeface adjustTypefaceWeight = MiscUtils.adjustTypefaceWeight(context.getResources().getConfiguration(), typeface);
        if (adjustTypefaceWeight != null) {
            typeface = adjustTypefaceWeight;
        }
        textPaint.setTypeface(typeface);
        // Styles requested but missing from the typeface are simulated on the paint.
        int missingStyle = (~typeface.getStyle()) & this.textStyle;
        // For example, textStyle 3 (bold and italic) with a bold-only typeface gives ~1 & 3 = 2.
        // That means no fake bold, but a skew of -0.25 to simulate the italic.
        textPaint.setFakeBoldText((missingStyle & 1) != 0);
        textPaint.setTextSkewX((missingStyle & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        // Letter spacing is set only when the style defined it, so the paint's existing spacing is
        // otherwise left alone.
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
