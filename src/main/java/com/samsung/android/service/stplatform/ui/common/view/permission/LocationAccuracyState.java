/*
 * Checks the device location settings only for request type 0, and sends every other type to state
 * 8. The check reports through Play Services task listeners: success goes to
 * LocationAccuracyEnabledAction, a resolvable failure to LocationAccuracyResolutionAction, and any
 * other failure clears the state. Results then come back as messages: 2 carries the outcome in
 * arg1, 1000 moves to state 8 and 1001 clears the state.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import app.logging.RegistryHolder;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;
import com.samsung.android.service.stplatform.ui.common.view.dialog.SupportedDevicesDialog;

public final class LocationAccuracyState extends State {
    public boolean awaitingAccuracyResult;
    public SupportedDevicesDialog loadingDialog;

    @Override
    public final void enter() {
        PermissionStateMachine stateMachine = (PermissionStateMachine) this.stateMachine;
        if (stateMachine.requestType == 0) {
            FragmentActivity activity = stateMachine.getActivity();
            // A high-accuracy request at a one-second interval; a resolvable failure offers the
            // system's dialog, any other failure ends the check.
            LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).build();
            LocationServices.getSettingsClient(activity)
                    .checkLocationSettings(new LocationSettingsRequest.Builder().addLocationRequest(request).build())
                    .addOnSuccessListener(activity, result -> new LocationAccuracyEnabledAction(this).invoke(result))
                    .addOnFailureListener(activity, error -> {
                        if (error instanceof ResolvableApiException) {
                            new LocationAccuracyResolutionAction((ResolvableApiException) error, activity, this).invoke();
                        } else {
                            clearState();
                        }
                    });
            return;
        }
        goToState(8);
    }

    @Override
    public final void handleMessage(Message msg) {
        int i = msg.what;
        if (i != 2) {
            if (i != 1000) {
                if (i == 1001) {
                    clearState();
                    return;
                }
                return;
            }
            goToState(8);
            return;
        }
        // Only an arg1 of -1 counts as turned on; the follow-up action 2 is posted 100 ms later on
        // the main looper instead of running here.
        if (msg.arg1 == -1) {
            RegistryHolder.logger.info("Location accuracy is turned on.");
            new Handler(Looper.getMainLooper()).postDelayed(new StateActionRunnable(this, 2), 100L);
        }
        // Cleared for every message 2, whatever arg1 holds.
        this.awaitingAccuracyResult = false;
    }

    public LocationAccuracyState(PermissionHost permissionHost) {
        super(permissionHost);
    }
}
