/*
 * Supplies ViewModel creation extras through a fallback chain: the optional provider's non-null
 * result, else the store owner's default extras, else empty extras.
 */
package com.elnotor.ui.workout.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    val storeOwner: Lazy<ViewModelStoreOwner>,
    val extrasProvider: (() -> CreationExtras?)? = null,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is read only when the provider is absent or gives null.
        return extrasProvider?.invoke()
            ?: (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
