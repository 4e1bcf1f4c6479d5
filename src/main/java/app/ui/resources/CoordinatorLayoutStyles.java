/*
 * Holds the style resource id for the coordinator layout widget.
 */
package app.ui.resources;

public abstract class CoordinatorLayoutStyles {
    public static final int Widget_Support_CoordinatorLayout = 2131887523;
}
