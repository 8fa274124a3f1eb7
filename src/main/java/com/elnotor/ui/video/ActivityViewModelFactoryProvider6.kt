/*
 * Returns the hosting activity's default view model factory; requireActivity throws when the
 * fragment is not attached.
 */
package com.elnotor.ui.video

import androidx.fragment.app.Fragment

class ActivityViewModelFactoryProvider6(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
