/*
 * Card view color resource ids as compile-time int constants, which the compiler inlines into
 * every class that reads them.
 */
package app.ui.resources2;

public abstract class CardViewColors {
   public static final int cardview_dark_background = 2131099674;
   public static final int cardview_light_background = 2131099675;
   public static final int cardview_shadow_end_color = 2131099676;
   public static final int cardview_shadow_start_color = 2131099677;
}
