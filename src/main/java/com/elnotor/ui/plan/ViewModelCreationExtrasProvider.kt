/*
 * Produces ViewModel creation extras for a lazily resolved owner: the producer's extras first,
 * then the owner's defaults, and otherwise CreationExtras.Empty.
 */
package com.elnotor.ui.plan

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> Any? {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): Any? {
        val creationExtras = extrasProducer?.invoke()
        if (creationExtras != null) {
            return creationExtras
        }
        // The owner is read from lazyOwner here, on a call, not when this provider is constructed.
        val provider = lazyOwner.value
        var result: CreationExtras? = null
        if (provider is HasDefaultViewModelProviderFactory) {
            result = provider.defaultViewModelCreationExtras
        }
        // An owner that does not implement HasDefaultViewModelProviderFactory gets Empty, so the
        // result is never null despite the Any? type.
        return result ?: CreationExtras.Empty
    }
}
