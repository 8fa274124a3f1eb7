// Stand-in for androidx.hilt:hilt-navigation-fragment (hiltNavGraphViewModels), which no registry serves.
// Written over the served navigation-fragment, fragment-ktx and hilt-navigation APIs.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import kotlin.reflect.KClass

/**
 * A view model scoped to the back-stack entry of the navigation graph [navGraphId], created by
 * Hilt's view model factory: every fragment of that graph gets the same instance, and it is
 * cleared when the graph leaves the back stack. Like other view model lazies, it may be read
 * only once the fragment is attached and the graph is on its NavController's back stack.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    hiltNavGraphViewModels(VM::class, navGraphId)

@PublishedApi
internal fun <VM : ViewModel> Fragment.hiltNavGraphViewModels(
    viewModelClass: KClass<VM>,
    @IdRes navGraphId: Int,
): Lazy<VM> {
    // Looked up once, on first use: the graph's entry is only on the back stack after attach.
    val backStackEntry: NavBackStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        viewModelClass,
        storeProducer = { backStackEntry.viewModelStore },
        extrasProducer = { backStackEntry.defaultViewModelCreationExtras },
        factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry) },
    )
}
