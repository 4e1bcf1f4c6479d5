/*
 * Base for data-binding fragments. onCreateView inflates layoutId into _binding, onViewCreated
 * binds it to the view lifecycle, sends getTitle() to a BaseActivity host and then calls
 * setupViews(), and onDestroyView clears it. binding is therefore usable only between onCreateView
 * and onDestroyView; outside that window it throws a NullPointerException.
 */
package com.samsung.android.service.stplatform.ui.common.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.samsung.android.service.stplatform.ui.common.view.activity.BaseActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseFragment(val layoutId: Int) : Fragment() {
    var _binding: ViewDataBinding? = null
    open val binding: ViewDataBinding get() = _binding!!

    abstract fun setupViews()
    abstract fun getTitle(): String

    /**
     * Final, so subclasses choose their layout only through layoutId and cannot skip creating
     * _binding, which onViewCreated and binding depend on.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding!!.setLifecycleOwner(viewLifecycleOwner)
        (activity as? BaseActivity<*>)?.updateTitle(getTitle())
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment does not keep the old view tree alive while its view
        // is gone; a new binding is made by the next onCreateView.
        _binding = null
    }

    fun observeStateOnStarted(
        flow: Flow<*>,
        block: (Any?) -> Unit
    ) {
        // viewLifecycleOwner throws unless a view exists, so call this from setupViews or later.
        // Collection pauses below STARTED and ends when the view is destroyed.
        val lifecycleOwner = viewLifecycleOwner
        flow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { block(it) }
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    /** The same, called on the flow. */
    @JvmName("observeFlowStateOnStarted")
    fun Flow<*>.observeStateOnStarted(block: (Any?) -> Unit) = observeStateOnStarted(this, block)
}
