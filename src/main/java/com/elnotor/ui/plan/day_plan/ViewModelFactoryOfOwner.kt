/*
 * Chooses the view-model factory for a lazily resolved owner. It prefers the owner's own default
 * factory and falls back to the fragment's default factory.
 */
package com.elnotor.ui.plan.day_plan

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryOfOwner(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        var providerFactory: ViewModelProvider.Factory? = null
        val factoryOwner = this.owner.value as? HasDefaultViewModelProviderFactory
        if (factoryOwner != null) {
            val ownerFactory = factoryOwner.defaultViewModelProviderFactory
            if (ownerFactory != null) {
                providerFactory = ownerFactory
            }
        }

        // This is reached when the owner has no default factory, or when its default factory came
        // back null. In either case the fragment's default factory is used.
        if (providerFactory == null) {
            providerFactory = this.fragment.defaultViewModelProviderFactory
        }

        return providerFactory
    }
}
