/*
 * Returns the view-model store of a lazily resolved owner. The first call resolves the lazy, and
 * later calls reuse that same owner.
 */
package com.elnotor.ui.plan.day_plan

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOfOwner(private val owner: Lazy<ViewModelStoreOwner>) : Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val viewModelStoreOwner = this.owner.value;
        return viewModelStoreOwner.viewModelStore;
    }
}
