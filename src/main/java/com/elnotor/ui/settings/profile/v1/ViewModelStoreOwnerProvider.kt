/*
 * Supplies the fragment from the wrapped provider as a ViewModelStoreOwner, calling the provider
 * again on each invocation.
 */
package com.elnotor.ui.settings.profile.v1

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    private val provider: Function0<Fragment>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider()
    }
}
