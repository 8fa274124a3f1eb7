/*
 * Returns the wrapped fragment unchanged, typed as Any?, on every call; a Fragment is itself a
 * ViewModelStoreOwner.
 */
package com.elnotor.ui.plan

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? = fragment
}
