/*
 * Declares an abstract Android ViewModel whose subclasses must implement startLogin, onRedirect
 * and cancelLogin. onActivityResult does nothing unless it is overridden, and each instance
 * creates its own SingleLiveEvent.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import app.util.livedata.SingleLiveEvent;

public abstract class LoginViewModel extends ViewModel {

    public final SingleLiveEvent eventChannel = new SingleLiveEvent();

    public abstract void startLogin(LoginType loginType);

    public void onActivityResult(int requestCode, int resultCode) {}

    public abstract void onRedirect(Uri uri);

    public abstract void cancelLogin();
}
