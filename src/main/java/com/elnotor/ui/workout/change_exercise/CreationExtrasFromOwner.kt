/*
 * Supplies the CreationExtras for building a view model from a lazily resolved owner. It uses the
 * owner's default creation extras when the owner has a default factory, and otherwise
 * CreationExtras.Empty.
 */
package com.elnotor.ui.workout.change_exercise

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class CreationExtrasFromOwner(private val lazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        val extras: CreationExtras? = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // Reading lazy.value resolves the owner on first call, so the owner must be available when
        // extras are requested.
        val owner: ViewModelStoreOwner = lazy.value
        val factory: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
        return if (factory != null) {
            factory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
