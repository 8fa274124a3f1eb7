/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner. It uses the owner's default
 * factory when the owner provides one, otherwise the fragment's default factory.
 */
package com.elnotor.ui.workout.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// Copied from Fragment.viewModels.
class ViewModelFactoryFromOwner(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * The as? cast yields null for other owners, triggering the fallback.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
