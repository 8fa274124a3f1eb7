/*
 * Returns the hosting activity's ViewModelStore, so ViewModels are kept at activity scope rather
 * than fragment scope.
 */
package com.elnotor.ui.workout.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal
class ViewModelStoreFromActivity(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(
    ): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
