/*
 * Holds attribute resource ids for a coordinator layout. As static final ints with constant
 * values, they are compile-time constants: javac copies them into callers, so changing them means
 * recompiling those callers.
 */
package app.ui.resources;

public abstract class CoordinatorLayoutAttrs {
    public static final int coordinatorLayoutStyle = 2130968928;

    public static final int keylines = 2130969288;
    public static final int layout_anchor = 2130969301;
    public static final int layout_anchorGravity = 2130969302;
    public static final int layout_behavior = 2130969303;
    public static final int layout_dodgeInsetEdges = 2130969352;
    public static final int layout_insetEdge = 2130969362;
    public static final int layout_keyline = 2130969363;
    public static final int statusBarBackground = 2130969815;
}
