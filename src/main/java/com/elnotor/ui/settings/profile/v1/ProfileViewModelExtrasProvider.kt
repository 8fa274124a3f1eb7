/*
 * Supplies the CreationExtras used to build the profile view model. The lazy owner is resolved
 * only when this is invoked. An owner with a default factory gives its default extras, and any
 * other owner gives CreationExtras.Empty.
 */
package com.elnotor.ui.settings.profile.v1

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProfileViewModelExtrasProvider(
    val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // No custom extras producer is supplied, so the owner's defaults are used
    val extrasProducer: (() -> CreationExtras?)? = null

    public override fun invoke(): CreationExtras {
        val producer = this.extrasProducer
        if (producer != null) {
            val produced = producer.invoke()
            if (produced != null) {
                return produced
            }
        }
        val value = owner.value
        var extras: CreationExtras
        if (value is HasDefaultViewModelProviderFactory) {
            extras = value.defaultViewModelCreationExtras
        } else {
            extras = (CreationExtras.Empty)
        }
        return extras
    }

}
