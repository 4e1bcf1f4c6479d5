package com.samsung.android.service.stplatform.external.connector.processor;

import kotlinx.coroutines.x_2;
import kotlinx.coroutines.y_2;
import kotlinx.coroutines.z_2;

import app.logging.Logger;
import app.logging.RegistryHolder;

import app.util2.UnitObject;

public final class ProcessorExceptionHandler extends kotlin.coroutines.a_2 implements y_2 {
    /**
     * With 0, only a one-line error is logged. Any other value logs thread, job, coroutine name,
     * handler and exception.
     */
    public final int handlerType;

    public ProcessorExceptionHandler(kotlin.coroutines.g key, int handlerType) {
        super(key);
        this.handlerType = handlerType;
    }

    @Override
    public final void F(Throwable exception, kotlin.coroutines.h_2 coroutineContext) {
        Logger logger;
        switch (this.handlerType) {
            case 0:
                logger = RegistryHolder.channel;
                logger.error("Failed to get summary " + exception);
                break;
            default:
                logger = RegistryHolder.channel;
                String name = Thread.currentThread().getName();
                kotlin.coroutines.f_2 job = coroutineContext.n(x_2.e);
                kotlin.coroutines.f_2 coroutineName = coroutineContext.n(z_2.j);
                kotlin.coroutines.f_2 exceptionHandler = coroutineContext.n(x_2.c);
                // printStackTrace() writes the trace to standard error, not through the logger.
                exception.printStackTrace();
                logger.log("\t\nThread = " + name + "\nJob = " + job + "\nCoroutine Name = " + coroutineName + "\nException Handler = " + exceptionHandler + "\nException : " + exception + "\nStackTrace : " + UnitObject.instance);
                break;
        }
    }
}
