package com.bratelor.smartclient.manager.scheduler

import app.rx.schedulers.SchedulerRegistry
import app.rx.IoToMainTransformer
import app.rx.MainThreadTransformer

class SchedulerManager {

    /**
     * Created once on class load and shared by every instance.
     */
    companion object {
        val ioScheduler = IoToMainTransformer()
        val trampolineScheduler = MainThreadTransformer()
    }

    /**
     * Runs on each construction; every return value is discarded.
     */
    init {
        SchedulerRegistry.computation()
        SchedulerRegistry.io()
        lazy { SchedulerRegistry.getMainThreadScheduler() }
        SchedulerRegistry.newThread()
        SchedulerRegistry.single()
        SchedulerRegistry.trampoline()
    }
}
