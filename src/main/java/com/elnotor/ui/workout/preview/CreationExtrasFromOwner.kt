/*
 * Builds the CreationExtras for creating a ViewModel from the lazy owner's default extras. It
 * returns empty extras when the owner is null or has no default factory.
 */
package com.elnotor.ui.workout.preview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasFromOwner(
    private val owner: Lazy<ViewModelStoreOwner?>,
) : Function0<CreationExtras> {
    // No extras producer is passed, so this always falls back to the owner.
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val current = extrasProducer?.invoke()
        if (current != null) {
            return current
        }

        // The Lazy is read only when extras are requested, not at construction.
        val owner = owner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
