/*
 * Supplies the store owner by delegating to the fragment provider, since a Fragment is a
 * ViewModelStoreOwner.
 */
package com.elnotor.ui.workout.details

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    val provider: ViewModelOwnerFragment,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke()
    }
}
