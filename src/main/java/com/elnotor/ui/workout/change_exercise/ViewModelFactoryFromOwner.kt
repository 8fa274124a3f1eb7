/*
 * Picks the view-model factory for a lazily resolved owner. It uses the owner's own default
 * factory when the owner offers one, and otherwise the given fragment's default factory.
 */
package com.elnotor.ui.workout.change_exercise

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelFactoryFromOwner(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val value: ViewModelStoreOwner = lazy.value
        return if (value is HasDefaultViewModelProviderFactory) {
            // Held as nullable, so a null default from the owner also falls back to the fragment's
            // factory.
            val factory: ViewModelProvider.Factory? = value.defaultViewModelProviderFactory
            if (factory != null) factory else fragment.defaultViewModelProviderFactory
        } else fragment.defaultViewModelProviderFactory
    }
}
