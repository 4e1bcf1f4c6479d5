package app.logging

import timber.log.Timber

/** A destination that log lines are written to. */
abstract class LogSink : Timber.Tree()
