/*
 * Turns each emitted list into a yes/no answer: true when the list has at least one element,
 * stored under the key value in a Bundle, wrapped in a Response and passed with the stored
 * requestKey to responseHandler.
 */
package com.samsung.android.service.stplatform.external.connector.processor;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.samsung.android.service.stplatform.communicator.Response;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.util2.UnitObject;

public final class ResultCollector implements FlowCollector<Object> {
    public final String requestKey;
    public final Function2<String, Response, Unit> responseHandler;
    public final HasAvailableDeviceProcessor processor;

    public ResultCollector(HasAvailableDeviceProcessor hasAvailableDeviceProcessor, String str, Function2<String, Response, Unit> responseHandler) {
        this.processor = hasAvailableDeviceProcessor;
        this.requestKey = str;
        this.responseHandler = responseHandler;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        // The emitted value must be a List; anything else throws ClassCastException, and null
        // throws NullPointerException.
        boolean z = !((List) obj).isEmpty();
        this.processor.getClass();
        Bundle bundle = new Bundle();
        bundle.putBoolean("value", z);
        Response response = new Response(128, 2, bundle);
        // Runs once per emission, so three emitted lists invoke the handler three times with the
        // same requestKey.
        this.responseHandler.invoke(this.requestKey, response);
        return UnitObject.instance;
    }
}
