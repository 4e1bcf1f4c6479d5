/*
 * Paint whose alphaMode, fixed at construction, changes two setters. In mode 0, setAlpha clamps
 * its value to the range 0–255 and setTextLocales is ignored. In any other mode both pass straight
 * through to Paint. The no-argument and PorterDuff constructors both use mode 0.
 */
package app.ui.paint;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import app.ui.geometry.PointHelper;

public final class ClampedAlphaPaint extends Paint {

    public final int alphaMode;

    public ClampedAlphaPaint() {
        super();
        this.alphaMode = 0;
    }

    public ClampedAlphaPaint(int flags, int alphaMode) {
        super(flags);
        this.alphaMode = alphaMode;
    }

    public ClampedAlphaPaint(PorterDuff.Mode mode) {
        super(Paint.ANTI_ALIAS_FLAG);
        this.alphaMode = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    private void clearLocales(LocaleList list) {
    }

    @Override
    public void setAlpha(int alpha) {
        switch (this.alphaMode) {
            case 0: {
                // reading the field initializes PointHelper
                PointF sharedPoint = PointHelper.sharedPoint;
                // Clamps the value: 300 becomes 255, -5 becomes 0 and 128 stays 128.
                super.setAlpha(Math.max(0, Math.min(255, alpha)));
                return;
            }
            default:
                super.setAlpha(alpha);
        }
    }

    @Override
    public void setTextLocales(LocaleList list) {
        // In mode 0 the locale list is dropped, and the paint keeps its current text locales.
        switch (this.alphaMode) {
            case 0:
                return;
            default:
                super.setTextLocales(list);
        }
    }
}
