/*
 * Calls the wrapped provider and casts its result to ViewModelStoreOwner; a null result or one of
 * another type throws.
 */
package com.elnotor.ui.plan

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProvider: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        return ownerProvider.invoke() as ViewModelStoreOwner
    }
}
