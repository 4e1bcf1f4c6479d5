package app.state;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * Implementers hand out their StateRegistry and must also be a LifecycleOwner.
 */
public interface ViewStateOwner extends LifecycleOwner {
    SavedStateRegistry getStateRegistry();
}
