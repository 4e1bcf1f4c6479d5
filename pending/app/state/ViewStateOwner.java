package app.state;

import androidx.lifecycle.r_2;

/**
 * Implementers hand out their StateRegistry and must also satisfy r_2.
 */
public interface ViewStateOwner extends r_2 {
    StateRegistry getStateRegistry();
}
