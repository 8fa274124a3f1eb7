/*
 * Returns the ViewModelStore of a lazily resolved owner, resolving it on first invocation.
 */
package com.elnotor.ui.workout.preview

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// Copied from Fragment.viewModels.
class ViewModelStoreFromOwner(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke() = owner.value.viewModelStore
}
