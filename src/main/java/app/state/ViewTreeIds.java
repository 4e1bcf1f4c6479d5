/*
 * Holds one compile-time int constant, inlined into any class reading it.
 */
package app.state;

public abstract class ViewTreeIds {
    public static final int view_tree_saved_state_registry_owner = 2131297212;
}
