/*
 * Holds two shared RxJava transformers in its companion object. When an instance is constructed,
 * it calls five Schedulers accessors and discards their results.
 */
package com.bratelor.smartclient.manager.scheduler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.rx.IoToMainTransformer
import app.rx.MainThreadTransformer

class SchedulerManager {

    companion object {
        val ioScheduler = IoToMainTransformer<Any>()
        val trampolineScheduler = MainThreadTransformer<Any>()
    }

    init {
        Schedulers.computation()
        Schedulers.io()
        lazy { AndroidSchedulers.mainThread() }
        Schedulers.newThread()
        Schedulers.single()
        Schedulers.trampoline()
    }
}
