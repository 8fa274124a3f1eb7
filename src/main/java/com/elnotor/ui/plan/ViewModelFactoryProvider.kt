/*
 * Picks a ViewModel factory: the lazily resolved owner's default factory when the owner offers
 * one, and otherwise the fragment's own default factory.
 */
package com.elnotor.ui.plan

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> Any? {
    override fun invoke(): Any? {
        var factory: Any? = null
        // The owner is resolved through lazyOwner.value on every call, not at construction.
        val owner = lazyOwner.value
        val hasFactory = owner as? HasDefaultViewModelProviderFactory
        if (hasFactory != null) {
            factory = hasFactory.defaultViewModelProviderFactory
        }
        if (factory != null) return factory
        // This is reached when the owner lacks HasDefaultViewModelProviderFactory.
        return fragment.defaultViewModelProviderFactory
    }
}
