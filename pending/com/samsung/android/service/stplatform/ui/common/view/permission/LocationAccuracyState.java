package com.samsung.android.service.stplatform.ui.common.view.permission;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.WorkSource;

import androidx.fragment.app.FragmentActivity;

import app.logging.RegistryHolder;
import app.tasks.ListenerHolder;
import app.tasks.TaskExecutors;
import app.tasks.TaskImpl;
import app.tasks.TaskStopCallback;

import com.google.android.gms.common.Feature;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.samsung.android.service.stplatform.ui.common.view.dialog.SupportedDevicesDialog;

import executors.MainThreadExecutor;
import gmsapi.ApiDescriptor;
import locationapi.LocationApiHolder;
import taskcall.ApiCall;
import taskqueue.ListenerQueue;

import java.util.ArrayList;

/**
 * Permission state that asks Play services whether the location settings meet a high-accuracy
 * request.
 */
public final class LocationAccuracyState extends State {
    public boolean awaitingAccuracyResult;
    public SupportedDevicesDialog loadingDialog;

    @Override
    public final void enter() {
        // Only request type 0 checks the location settings. Every other type goes straight to
        // state 8.
        PermissionStateMachine stateMachine = (PermissionStateMachine) this.stateMachine;
        if (stateMachine.requestType == 0) {
            FragmentActivity activity = stateMachine.activity;
            int i = LocationApiHolder.value;
            com.google.android.gms.common.api.a_2 options = com.google.android.gms.common.api.b_2.f;
            com.google.android.gms.common.api.d_2 settings = com.google.android.gms.common.api.d_2.b;
            ApiDescriptor api = com.google.android.gms.internal.location.d_2.i;
            com.google.android.gms.common.api.e_2 client = new com.google.android.gms.internal.location.f_2(activity, activity, api, options, settings);
            ArrayList list = new ArrayList<>();
            // Evaluates to 1000 ms, the same as the interval and fastest interval.
            long maxUpdateDelay = Math.max(0L, 1000L);
            WorkSource workSource = new WorkSource(null);
            // Priority 100 is high accuracy with 1-second updates. The settings check is made
            // against this single request.
            list.add(new LocationRequest(100, 1000L, 1000L, maxUpdateDelay, Long.MAX_VALUE, Long.MAX_VALUE, Integer.MAX_VALUE, 0.0f, true, 1000L, 0, 0, false, workSource, null));
            LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest(list, false, false);
            ApiCall builder = new ApiCall();
            builder.autoResolveMissingFeatures = true;
            builder.remoteCall = new w8.d_2(11, locationSettingsRequest);
            builder.methodKey = 2426;
            Feature[] features = (Feature[]) builder.features;
            boolean autoResolveMissingFeatures = builder.autoResolveMissingFeatures;
            int methodKey = builder.methodKey;
            TaskImpl task = client.b(0, new ApiCall(builder, features, autoResolveMissingFeatures, methodKey));
            // Success listener, bound to the activity's lifecycle
            FragmentActivity successActivity = stateMachine.activity;
            LocationAccuracyState$enter$1$1 onSuccess = new LocationAccuracyState$enter$1$1(this);
            TaskListenerAdapter successListener = new TaskListenerAdapter(onSuccess);
            MainThreadExecutor mainThreadExecutor = TaskExecutors.MAIN_THREAD;
            ListenerHolder successHolder = new ListenerHolder(mainThreadExecutor, successListener, (byte) 0);
            ListenerQueue listenerQueue = (ListenerQueue) task.listenerQueue;
            listenerQueue.add(successHolder);
            TaskStopCallback.forActivity(successActivity).register(successHolder);
            // Called after each listener is added so a task that has already finished still
            // delivers to it.
            task.flushIfComplete();
            // Failure listener, bound to the activity's lifecycle
            FragmentActivity failureActivity = stateMachine.activity;
            // This state itself serves as the failure listener.
            TaskListenerAdapter failureListener = new TaskListenerAdapter(this);
            ListenerHolder failureHolder = new ListenerHolder(mainThreadExecutor, failureListener);
            listenerQueue.add(failureHolder);
            TaskStopCallback.forActivity(failureActivity).register(failureHolder);
            task.flushIfComplete();
            return;
        }
        goToState(8);
    }

    @Override
    public final void handleMessage(Message msg) {
        int i = msg.what;
        if (i != 2) {
            // 1000 moves to state 8 and 1001 clears the state. Other codes are ignored.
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
        // -1 is Activity.RESULT_OK, and only then does the follow-up action run, 100 ms later on
        // the main thread. Any result clears awaitingAccuracyResult.
        if (msg.arg1 == -1) {
            RegistryHolder.lock.info("Location accuracy is turned on.");
            new Handler(Looper.getMainLooper()).postDelayed(new StateActionRunnable(this, 2), 100L);
        }
        this.awaitingAccuracyResult = false;
    }

    public LocationAccuracyState(PermissionHost permissionHost) {
        super(permissionHost);
    }
}
