/*
 * Wraps another OkHttp request body, reporting the same media type but an unknown length, and
 * writes the delegate's content through a sink built around the given one.
 */
package com.bratelor.smartclient.restclient.retrofit;

import l2.DeviceIds;

import okhttp3.h0_2;
import okhttp3.y_2;

import si.BufferedOutputSink;
import si.OutputSink;
import si.SinkWrapper;

import app.util5.CloseableUtils;

public final class UnknownLengthRequestBody extends h0_2 {
    public final h0_2 delegate;

    public UnknownLengthRequestBody(h0_2 delegate) {
        this.delegate = delegate;
    }

    @Override // okhttp3.h0_2
    public long a() {
        // -1 marks the body length as unknown.
        return -1L;
    }

    @Override // okhttp3.h0_2
    public y_2 b() {
        return this.delegate.b();
    }

    @Override // okhttp3.h0_2
    public void c(OutputSink sink) {
        // The sink built by DeviceIds.buffer is closed whether writing succeeds or throws; on
        // failure the caught exception is passed to closeFinally before it is rethrown.
        BufferedOutputSink bufferedSink = DeviceIds.buffer(new SinkWrapper(sink));
        h0_2 delegate = this.delegate;
        try {
            delegate.c(bufferedSink);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableUtils.closeFinally(bufferedSink, e);
            }
        }
        CloseableUtils.closeFinally(bufferedSink, null);
    }
}
