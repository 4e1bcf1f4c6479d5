/*
 * Base class of callbacks that a CoordinatorLayout child's behavior can override. Each method here
 * does nothing, returns false, or returns an empty saved state, so a subclass overrides only the
 * hooks it needs. onNestedScroll is the one default with an effect.
 */
package app.ui.coordinator;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {

    public void onMotionEvent(MotionEvent ev) {
    }

    /**
     * Returning false leaves the child open to touches. An override that returns true blocks them.
     */
    public boolean blocksViewTouch(View child) {
        return false;
    }

    /**
     * With the default false, no view is treated as a dependency, so the dependency callbacks
     * below are not driven by this base class.
     */
    public boolean isDependentView(View child, View dependency) {
        return false;
    }

    public void onAttachedLayoutParams(CoordinatorLayoutParams params) {
    }

    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public void onDependentViewRemoved(CoordinatorLayout parent, View child) {
    }

    public void onDetach() {
    }

    public boolean onInterceptMotion(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean onMeasureChild(
            CoordinatorLayout parent,
            View child,
            int parentWidthMeasureSpec,
            int widthUsed,
            int parentHeightMeasureSpec) {
        return false;
    }

    public boolean onNestedFling(View target, View child, float velocity) {
        return false;
    }

    /**
     * Leaving amount untouched reports that nothing was consumed before the scroll.
     */
    public void onNestedPreScroll(
            CoordinatorLayout parent,
            View child,
            View target,
            int dx,
            int dy,
            int[] amount,
            int type) {
    }

    public void onNestedScroll(
            CoordinatorLayout parent,
            View child,
            View target,
            int dx,
            int dy,
            int offsetX,
            int offsetY,
            int type,
            int[] offsetAmount) {
        // Adds the offsets to what is already stored, so several behaviors can total their values.
        // For example, offsetAmount {2, 0} with offsetX 3 and offsetY 4 becomes {5, 4}.
        offsetAmount[0] += offsetX;
        offsetAmount[1] += offsetY;
    }

    public boolean onRequestRectangleChild(
            CoordinatorLayout parent,
            View child,
            Rect rectangle,
            boolean immediate) {
        return false;
    }

    public void onRestoreViewState(View view, Parcelable savedState) {
    }

    /**
     * EMPTY_STATE is returned rather than null, so the save path always gets a Parcelable.
     */
    public Parcelable onSaveViewState(View view) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(
            CoordinatorLayout parent,
            View child,
            View directTargetChild,
            View target,
            int axes,
            int type) {
        return false;
    }

    public void onStopNestedScroll(CoordinatorLayout parent, View child, View target, int type) {
    }

    public boolean onTouchMotion(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }
}
