/*
 * Resolves the lazy owner on first use and returns its ViewModelStore; later calls reuse the owner
 * that was already resolved.
 */
package com.elnotor.ui.settings.profile.v1

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
