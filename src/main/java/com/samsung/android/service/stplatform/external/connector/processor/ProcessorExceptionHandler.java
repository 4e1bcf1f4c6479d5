/*
 * Logs uncaught coroutine failures in one of two formats chosen by handlerType, which is fixed at
 * construction along with the context key passed to the superclass.
 */
package com.samsung.android.service.stplatform.external.connector.processor;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Job;

import app.logging.Logger;
import app.logging.RegistryHolder;

import app.util2.UnitObject;

public final class ProcessorExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * 0 gives the short summary-failure message; any other value, negatives included, gives the
     * detailed dump.
     */
    public final int handlerType;

    public ProcessorExceptionHandler(kotlin.coroutines.CoroutineContext.Key<?> key, int handlerType) {
        super(key);
        this.handlerType = handlerType;
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable exception) {
        Logger logger;
        switch (this.handlerType) {
            case 0:
                logger = RegistryHolder.logger;
                logger.error("Failed to get summary " + exception);
                break;
            default:
                logger = RegistryHolder.logger;
                // Records the current thread's name and looks up the job, coroutine name and
                // exception handler in the context; any missing element shows as null in the
                // message.
                String name = Thread.currentThread().getName();
                kotlin.coroutines.CoroutineContext.Element job = coroutineContext.get(Job.Key);
                kotlin.coroutines.CoroutineContext.Element coroutineName = coroutineContext.get(CoroutineName.Key);
                kotlin.coroutines.CoroutineContext.Element exceptionHandler = coroutineContext.get(CoroutineExceptionHandler.Key);
                // The stack trace goes to standard error, apart from the logger message.
                exception.printStackTrace();
                logger.log("\t\nThread = " + name + "\nJob = " + job + "\nCoroutine Name = " + coroutineName + "\nException Handler = " + exceptionHandler + "\nException : " + exception + "\nStackTrace : " + UnitObject.instance);
                break;
        }
    }
}
