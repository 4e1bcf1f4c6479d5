/*
 * Wraps a context in a ThemedContext built from the overlay theme that the materialThemeOverlay
 * attribute resolves to. Nothing is wrapped when that id is 0 or when the context is already a
 * ThemedContext for the same id. Inside the new wrapper, any theme from android:theme, or else
 * from the app theme attribute, is then forced on top.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.res.ThemeAttrs;

import material.MaterialAttrs;

import themes.ThemedContext;

public abstract class ThemeOverlayHelper {
  public static final int[] themeAttrs = new int[]{android.R.attr.theme, ThemeAttrs.theme};
  public static final int[] overlayAttrs = new int[]{MaterialAttrs.materialThemeOverlay};

  public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRs) {
    TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRs);
    int themeResId = a.getResourceId(0, 0);
    a.recycle();

    // Skipping an existing wrapper with the same theme keeps repeated calls from nesting wrappers.
    boolean wrapped = context instanceof ThemedContext && ((ThemedContext) context).themeResource == themeResId;

    if (themeResId != 0 && !wrapped) {
      ThemedContext themedContext = new ThemedContext(context, themeResId);

      a = context.obtainStyledAttributes(attrs, themeAttrs);
      int appTheme = a.getResourceId(0, 0);
      int appThemeOverlay = a.getResourceId(1, 0);
      a.recycle();

      // android:theme wins. For example, if it is 0 and the app attribute is X, X is applied; if
      // both are 0, nothing is applied.
      int theme2Apply = appTheme != 0 ? appTheme : appThemeOverlay;

      if (theme2Apply != 0) {
        themedContext.getTheme().applyStyle(theme2Apply, true);
      }
      return themedContext;
    }

    return context;
  }

}
