/*
 * Picks the factory used to create view models. It prefers the store owner's default factory and
 * falls back to the fragment's own default factory.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.component

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val value: ViewModelStoreOwner = ownerDelegate.value
        // Owners that do not implement HasDefaultViewModelProviderFactory skip straight to the
        // fragment's factory.
        val hasDefaultViewModelProviderFactory = value as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory != null) {
            val defaultViewModelProviderFactory =
                hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Reached when the owner offers no default factory, whether because of its type or because
        // the factory is null.
        return fragment.defaultViewModelProviderFactory
    }
}
