package com.samsung.android.service.stplatform.receivers

/** Marks a class that the generated test coverage report leaves out; it has no effect at run time. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ExcludeFromGeneratedTestReport
