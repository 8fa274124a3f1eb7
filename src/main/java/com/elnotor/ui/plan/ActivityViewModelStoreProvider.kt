/*
 * Returns the host activity's ViewModelStore, so ViewModels stored in it live as long as the
 * activity does.
 */
package com.elnotor.ui.plan

import androidx.fragment.app.Fragment

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? = fragment.requireActivity().viewModelStore
}
