package com.samsung.android.service.stplatform.external.connector.processor;

import android.os.Bundle;

import callback.ResponseHandler;

import com.samsung.android.service.stplatform.communicator.Response;

import java.util.List;

import kotlin.coroutines.b_2;

import kotlinx.coroutines.flow.h_2;

import app.util2.UnitObject;

public final class ResultCollector implements h_2 {
    public final String requestKey;
    public final ResponseHandler responseHandler;
    public final HasAvailableDeviceProcessor processor;

    public ResultCollector(HasAvailableDeviceProcessor hasAvailableDeviceProcessor, String str, ResponseHandler responseHandler) {
        this.processor = hasAvailableDeviceProcessor;
        this.requestKey = str;
        this.responseHandler = responseHandler;
    }

    @Override
    public final Object a(Object obj, b_2 continuation) {
        // True when the emitted list has at least one entry. The value must be a List or the cast
        // throws.
        boolean z = !((List) obj).isEmpty();
        this.processor.getClass();
        Bundle bundle = new Bundle();
        bundle.putBoolean("value", z);
        Response response = new Response(128, 2, bundle);
        // Each emission sends one response under the same requestKey, so repeated emissions repeat
        // the callback.
        this.responseHandler.invoke(this.requestKey, response);
        return UnitObject.instance;
    }
}
