/*
 * A permission state with two behaviours chosen by mode. In mode 0 it checks whether the location
 * id held by the state machine is granted. If it is, it sends itself message 600, which its own
 * handleMessage turns into a move to state 1. If not, it launches the GPS settings launcher with
 * that id and moves to state 9. Any other mode leaves request types 0 to 3 in place and sends the
 * rest to state 0, and later moves to state 0 on message 2.
 */
package com.samsung.android.service.stplatform.ui.common.view.permission;

import android.content.Intent;
import android.os.Message;

public final class GeofenceLaunchState extends State {
    public final int mode;

    public GeofenceLaunchState(PermissionHost permissionHost, int i) {
        super(permissionHost);
        this.mode = i;
    }

    @Override
    public final void enter() {
        switch (this.mode) {
            case 0:
                PermissionStateMachine stateMachine = (PermissionStateMachine) this.stateMachine;
                int i = stateMachine.requestType;
                // Only request types 0, 1 and 3 with a non-empty location id reach the grant
                // check; type 2, any other type, or an empty id go straight to state 1.
                if (stateMachine.locationId.length() > 0 && (i == 0 || i == 1 || i == 3)) {
                    String str = stateMachine.locationId;
                    if (str.length() == 0) {
                        goToState(1);
                    }
                    String str2 = stateMachine.locationId;
                    if (stateMachine.uiComponent.isLocationGranted(str2)) {
                        sendMessage(600);
                        return;
                    } else {
                        stateMachine.getGpsSettingsLauncher().launch(new Intent().putExtra("CALLER", "ST_KIT").putExtra("locationId", str).setAction("com.samsung.android.oneconnect.action.LAUNCH_GEOLOCATION").setFlags(131072));
                        goToState(9);
                        return;
                    }
                }
                goToState(1);
                return;
            default:
                int i2 = ((PermissionStateMachine) this.stateMachine).requestType;
                if (i2 == 0 || i2 == 1 || i2 == 2 || i2 == 3) {
                    return;
                }
                goToState(0);
                return;
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (this.mode) {
            case 0:
                int i = msg.what;
                if (i == 5 || i == 600) {
                    goToState(1);
                    return;
                }
                return;
            default:
                if (msg.what == 2) {
                    goToState(0);
                    return;
                }
                return;
        }
    }
}
