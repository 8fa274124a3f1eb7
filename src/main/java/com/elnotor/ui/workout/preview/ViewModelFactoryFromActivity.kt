/*
 * Supplies the hosting activity's default ViewModel factory, which is looked up at call time.
 */
package com.elnotor.ui.workout.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal
class ViewModelFactoryFromActivity(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(
    ): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
