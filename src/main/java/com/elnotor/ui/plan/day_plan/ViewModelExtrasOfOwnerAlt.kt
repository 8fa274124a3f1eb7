/*
 * Produces creation extras for a lazily resolved view-model store owner, using the same fallback
 * order as ViewModelExtrasOfOwner.
 */
package com.elnotor.ui.plan.day_plan

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasOfOwnerAlt(private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    // No extras producer is supplied, so the owner's default extras are used.
    private final val extrasProducer: (() -> CreationExtras?)? = null

    /**
     * The producer is consulted first and is always null here, so each call resolves the owner. It
     * returns the owner's default extras when it provides a default factory, and
     * CreationExtras.Empty otherwise.
     */
    override fun invoke(): CreationExtras {
        var extras: CreationExtras?
        val function = this.extrasProducer
        if (function != null) {
            extras = function.invoke()
            if (extras != null) {
                return extras
            }
        }
        val factory = this.owner.value as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            extras = factory.defaultViewModelCreationExtras
        } else {
            extras = CreationExtras.Empty
        }
        return extras
    }
}
