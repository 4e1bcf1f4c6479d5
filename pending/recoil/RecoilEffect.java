/*
 * Plays a scale "recoil" on a view by feeding a ValueAnimator's float values into applyScale.
 * Values go either to the view's own scale or, for a ViewGroup, to each child's animation matrix.
 * The two interpolators are static: they are loaded once and shared by every instance. The
 * animating flag and the animator's running state together define isActive. RecoilSettleAction
 * reads them to animate back to 1.0.
 */
package recoil;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.core.view.c1;
import androidx.recyclerview.widget.g0_2;

import app.res.AnimationResources;

public final class RecoilEffect {
    public static final int pressedResId = AnimationResources.sesl_recoil_pressed;
    public static final int releasedResId = AnimationResources.sesl_recoil_released;
    public static Interpolator pressedInterpolator;
    public static Interpolator releasedInterpolator;
    public boolean animating = false;
    public final ValueAnimator animator;
    public final Context context;
    public boolean isViewGroup = false;
    public float scale;
    public View target;

    public RecoilEffect(View view, Context context) {
        this.target = view;
        this.context = context;
        this.isViewGroup = view instanceof ViewGroup;
        // The animator starts as a single value of 1.0, meaning unscaled. Callers replace the
        // values with setFloatValues before starting, as RecoilSettleAction does.
        this.animator = ValueAnimator.ofFloat(1.0f);
        // Each interpolator is loaded from whichever instance's context is first to find it null,
        // then reused by all later instances.
        if (pressedInterpolator == null) {
            pressedInterpolator = AnimationUtils.loadInterpolator(context, pressedResId);
        }
        if (releasedInterpolator == null) {
            releasedInterpolator = AnimationUtils.loadInterpolator(context, releasedResId);
        }
        this.animator.addUpdateListener(new c1(2, this));
        this.animator.addListener(new g0_2(1, this));
    }

    public final void applyScale(float factor) {
        if (this.isViewGroup) {
            View view = this.target;
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Scale each child around the center of the group.
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childAt = viewGroup.getChildAt(i);
                    Matrix matrix = new Matrix();
                    // The pivot is the group's center expressed in the child's own coordinates.
                    // For example, a group 200 wide and a child at left 40 give 100 - 40 = 60.
                    // Translating by -60, scaling, then translating back makes each child scale
                    // about the group center.
                    float width = (this.target.getWidth() / 2.0f) - childAt.getLeft();
                    float height = (this.target.getHeight() / 2.0f) - childAt.getTop();
                    matrix.setTranslate(-width, -height);
                    matrix.postScale(factor, factor);
                    matrix.postTranslate(width, height);
                    childAt.setAnimationMatrix(matrix);
                }
                return;
            }
        }
        // This branch handles plain views. It also applies if target was reassigned to a
        // non-ViewGroup after isViewGroup was fixed in the constructor.
        this.target.setScaleX(factor);
        this.target.setScaleY(factor);
    }

    /**
     * Returns true while the pressed flag is still set, even if the animator has already finished,
     * or while any animation is running.
     */
    public final boolean isActive() {
        if (!this.animating && !this.animator.isRunning()) {
            return false;
        }
        return true;
    }
}
