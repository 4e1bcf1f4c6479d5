package com.samsung.android.service.stplatform.ui.common.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.g
import com.samsung.android.service.stplatform.ui.common.view.activity.BaseActivity
import kotlinx.coroutines.flow.f0_2
import kotlinx.coroutines.flow.i_2
import kotlinx.coroutines.flow.p

/**
 * Subclasses supply only the layout id; onCreateView is final, so every screen inflates through
 * data binding here.
 */
abstract class BaseFragment(val layoutId: Int) : Fragment() {
    var _binding: ViewDataBinding? = null

    abstract fun setupViews()
    abstract fun getTitle(): String

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // _binding is non-null here only because onCreateView always sets it first.
        _binding!!.setLifecycleOwner(u())
        (m() as? BaseActivity)?.updateTitle(getTitle())
        // setupViews runs last, after the binding's lifecycle owner and the title are set.
        setupViews()
    }

    override fun H() {
        // marks the superclass callback as called
        K = true
        // Cleared so the old binding is not kept; the next onCreateView inflates a new one.
        _binding = null
    }

    fun observeStateOnStarted(
        flow: f0_2,
        block: (Any?) -> Unit
    ) {
        val lifecycleOwner = u()
        // set up the view lifecycle before its registry is read
        lifecycleOwner.c()
        i_2.r(
            p(
                g.g(flow, lifecycleOwner.l, Lifecycle.State.STARTED),
                FragmentStateOnStartedBlock(block, null),
                1
            ),
            g.h(u())
        )
    }
}
