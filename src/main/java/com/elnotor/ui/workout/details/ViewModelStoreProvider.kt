/*
 * Returns the owner's ViewModelStore, and resolves the lazy owner here if no earlier access has.
 */
package com.elnotor.ui.workout.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    val storeOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return storeOwner.value.viewModelStore
    }
}
