/*
 * Shows one child fragment per enum tab in a container and keeps it in sync with a
 * BottomNavigationView, hiding inactive tab fragments instead of replacing them. setUp must run
 * first: it stores the view, starts collecting selections in the view lifecycle scope, and on a
 * fresh start shows and selects the last shown or initial tab. Each selected menu id is matched to
 * a tab by id and handed to showTab, which reuses a cached or tagged fragment or creates one from
 * the tabs map.
 */
package com.elnotor.ui.main

import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.enums.EnumWithId

class BottomNavigationController<T>(
    private val fragment: Fragment,
    @IdRes private val containerViewId: Int,
    private val initialTab: T,
    private val tabs: Map<T, () -> Fragment>
) where T : Enum<T>, T : EnumWithId {
    // Maps a selected menu item id to its tab
    private val idToTab: (Int) -> T? = { menuId -> tabs.keys.find { tab -> tab.id == menuId } }

    /**
     * Holds only fragments this instance created; after recreation it starts empty, so showTab
     * falls back to finding fragments by their tag.
     */
    private val tabFragments = mutableMapOf<T, Fragment>()
    // The tab shown last, which a view rebuilt from the back stack (no saved state) shows again.
    private var shownTab: T? = null
    private var bottomNavigation: BottomNavigationView? = null
    private val animations: Animations? = null

    fun setUp(
        bottomNavigation: BottomNavigationView,
        savedInstanceState: Bundle?
    ) {
        this.bottomNavigation = bottomNavigation

        fragment.viewLifecycleOwner.lifecycleScope.launch {
            collectSelections(selectedItem(bottomNavigation), takeFirst = false)
        }

        // Only on a fresh start or a view rebuilt from the back stack; after recreation the child
        // fragments come back from the saved state.
        if (savedInstanceState == null) {
            val tab = shownTab ?: initialTab
            showTab(tab)
            updateSelectedItem(tab)
        }
    }

    fun showTab(tab: T) {
        shownTab = tab
        val fragmentManager = fragment.childFragmentManager
        val addedFragments = fragmentManager.fragments.filter(Fragment::isAdded)
        val currentTabFragment = tabFragments[tab] ?: fragmentManager.findFragmentByTag(tab.name)

        // Nothing to do when the tab's fragment is already the only added one, which happens on
        // reselection.
        if (currentTabFragment != null && addedFragments.size == 1 && addedFragments.contains(currentTabFragment)) {
            return
        }

        if (currentTabFragment?.isHidden == false) {
            fragmentManager.commit {
                hide(currentTabFragment)
            }
        }

        fragmentManager.commit {
            animations?.let { animations ->
                setCustomAnimations(0, 0, 0, 0)
            }

            // Every added fragment is hidden, including the target one, which is shown again
            // within the same commit.
            addedFragments.forEach(::hide)

            if (currentTabFragment != null) {
                show(currentTabFragment)
                return@commit
            }

            val fragmentCreator = tabs[tab]

            // A tab with no creator in the map fails here the first time it is shown.
            val tabFragment = fragmentCreator?.invoke() ?: throw IllegalArgumentException("Can't create fragment for $tab tab")
            @Suppress("ReplaceGetOrSet")
            tabFragments.set(tab, tabFragment)

            // Tagging with the enum name lets findFragmentByTag recover this fragment after the
            // fragment manager restores it.
            add(containerViewId, tabFragment, tab.name)
        }
    }

    /**
     * Throws until setUp has stored the view, and again once the selection flow has closed and
     * cleared it.
     */
    fun updateSelectedItem(tab: T) {
        (
            bottomNavigation ?: throw IllegalArgumentException("BottomNavigationController.setUp() method should be called before")
        ).selectedItemId = tab.id
    }

    /**
     * With takeFirst the flow stops after one selection; setUp passes false, so selections are
     * handled until the view lifecycle scope is cancelled.
     */
    private suspend fun collectSelections(flow: Flow<MenuItem>, takeFirst: Boolean) {
        flow
            .run {
                if (takeFirst) {
                    take(1)
                } else {
                    this
                }
            }
            .collect {
                currentCoroutineContext().ensureActive()
                // Menu ids that match no tab are ignored.
                idToTab(it.itemId)?.let(::showTab)
            }
    }

    /**
     * Selection and reselection both emit, so reselecting a tab also reaches showTab; when
     * collection ends, both listeners are detached and the stored view is dropped only if it is
     * still this one.
     */
    private fun selectedItem(view: BottomNavigationView) = callbackFlow<MenuItem> {
        view.setOnItemSelectedListener(NavigationListener(this))
        view.setOnItemReselectedListener(NavigationListener(this))
        awaitClose {
            view.setOnItemSelectedListener(null)
            view.setOnItemReselectedListener(null)
            if (bottomNavigation === view) bottomNavigation = null
        }
    }

    private data class Animations(val enter: Int, val exit: Int, val popEnter: Int, val popExit: Int)
}
