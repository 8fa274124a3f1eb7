/*
 * Chooses the ViewModelProvider.Factory for the profile view model. It uses the lazy owner's
 * default factory when the owner has one, otherwise the fragment's own default factory. The owner
 * is resolved only on invoke.
 */
package com.elnotor.ui.settings.profile.v1

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ProfileViewModelFactoryProvider(
    val fragment: Fragment,
    val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    public override fun invoke(): ViewModelProvider.Factory {
        val value: ViewModelStoreOwner? = owner.value
        var result: ViewModelProvider.Factory? = null
        if (value is HasDefaultViewModelProviderFactory) {
            result = value.defaultViewModelProviderFactory
        }
        return result ?: fragment.defaultViewModelProviderFactory
    }

}
