/*
 * Single-method interface for anything that hands out a CoordinatorBehavior.
 */
package app.ui.coordinator;

public interface BehaviorProvider {

    CoordinatorBehavior getBehavior();
}
