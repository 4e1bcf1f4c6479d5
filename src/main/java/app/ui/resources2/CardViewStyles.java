/*
 * Card view style resource ids as compile-time int constants, so each use copies the value when
 * compiled.
 */
package app.ui.resources2;

public abstract class CardViewStyles {
   public static final int Base_CardView = 2131886099;
   public static final int CardView = 2131886491;
   public static final int CardView_Dark = 2131886492;
   public static final int CardView_Light = 2131886493;
}
