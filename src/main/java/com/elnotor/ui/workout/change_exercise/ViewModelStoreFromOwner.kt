/*
 * Returns the view-model store of the lazily resolved owner, and resolves that owner on the first
 * call.
 */
package com.elnotor.ui.workout.change_exercise

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreFromOwner(private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
