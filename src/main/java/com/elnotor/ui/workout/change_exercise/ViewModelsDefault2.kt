package com.elnotor.ui.workout.change_exercise

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault2(private val source: ViewModelsDefault1) :
    Function0<ViewModelStoreOwner> {
    /**
     * Exposes the same fragment in its ViewModelStoreOwner role.
     */
    override fun invoke(): ViewModelStoreOwner {
        return source.invoke()
    }
}
