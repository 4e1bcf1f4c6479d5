// Stand-in for the device vendor's SeslSwitchPreferenceScreen (its forked AndroidX library is served by no registry here).
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A switch preference whose row opens its detail (click listener, fragment or intent) while only the switch
 * itself turns it on or off.
 */
public class SeslSwitchPreferenceScreen extends SwitchPreferenceCompat {
    public SeslSwitchPreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onClick() {
        // A tap on the row leaves the state alone; performClick still tells the click listener.
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View switchView = holder.findViewById(R.id.switchWidget);
        if (switchView != null) {
            switchView.setClickable(true);
        }
    }
}
