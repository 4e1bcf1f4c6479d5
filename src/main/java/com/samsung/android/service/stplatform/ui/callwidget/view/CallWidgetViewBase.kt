/*
 * Holds the view model, a main-thread coroutine scope and the job that subclasses start and
 * cancel, plus the show entry point.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view

import com.samsung.android.service.stplatform.ui.callwidget.viewmodel.CallWidgetCustomViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

abstract class CallWidgetViewBase(internal val viewModel: CallWidgetCustomViewModel) {
    abstract fun show(x: Int, y: Int)
    protected val scope = MainScope()
    protected var job: Job? = null
}
