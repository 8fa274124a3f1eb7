/*
 * Returns the hosting activity's view model store; requireActivity throws if the fragment is
 * detached.
 */
package com.elnotor.ui.video

import androidx.fragment.app.Fragment

class ActivityViewModelStoreProvider4(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any {
        return fragment.requireActivity().viewModelStore
    }
}
