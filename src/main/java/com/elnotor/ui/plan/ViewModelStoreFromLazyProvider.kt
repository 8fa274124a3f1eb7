/*
 * Returns the ViewModelStore of the owner, read through lazyOwner.value on every call.
 */
package com.elnotor.ui.plan

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreFromLazyProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> Any? {
    override fun invoke(): Any? = lazyOwner.value.viewModelStore
}
