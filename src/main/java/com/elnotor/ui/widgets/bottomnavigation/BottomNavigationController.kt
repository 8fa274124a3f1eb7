/*
 * Switches tab fragments for a fragment's bottom navigation bar. setUp turns item selection and
 * reselection into a flow of item ids, collected on the view lifecycle while at least STARTED.
 * Each id is mapped to a tab, the listener is told, and the child fragment tagged with that tab's
 * name is reused or created from the tabs map into one container. setUp must run before selectTab,
 * which only changes the bar's selection and leaves fragment work to that flow.
 */
package com.elnotor.ui.widgets.bottomnavigation

import android.view.View

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomnavigation.BottomNavigationView

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.l
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_core.enums.EnumWithId

/**
 * tabs maps each tab to a factory that is invoked only when no fragment tagged with that tab's
 * name exists. getTabById turns a menu item id back into a tab, or null for unknown ids.
 */
class     BottomNavigationController <T> (
    private val fragment: Fragment,
    private val initialTab: T,
    private val tabs: Map<T, () -> Fragment?>,
    private val getTabById: (Int) -> T?,
) where  T : Enum<T>, T : EnumWithId {

    /**
     * Every tab fragment is added to this one container, and tabs are told apart only by tag.
     */
    private val containerId: Int = R.id.container_bottom_navigation
    private val animations: Animations? = null

    /**
     * Assigned in setUp. selectTab checks it, so calling selectTab first fails with
     * IllegalArgumentException.
     */
    private lateinit var bottomNavigation: BottomNavigationView
    /**
     * Called with each mapped tab, including a reselected one, before any fragment change.
     */
    var tabSelectedListener: ((T) -> Unit)? = null

    fun setUp(bottomNavigation: BottomNavigationView) {
        this.bottomNavigation = bottomNavigation

        // Each collection registers both listeners again and first emits the bar's current item
        // id, so the current tab is applied whenever collection starts or restarts.
        val flow = callbackFlow {
            bottomNavigation.setOnItemSelectedListener {
                // Returning true accepts the selection, so the bar marks the item as checked.
                trySendBlocking(it.itemId)
                true
            }
            // Reselection sends the same id, so the collector handles it like a new selection.
            bottomNavigation.setOnItemReselectedListener { trySendBlocking(it.itemId) }
            send(bottomNavigation.selectedItemId)
            // Both listeners are cleared when collection stops, such as when the lifecycle drops
            // below STARTED or the scope is cancelled.
            awaitClose {
                bottomNavigation.setOnItemSelectedListener(null)
                bottomNavigation.setOnItemReselectedListener(null)
            }
        }

        // Collection runs only while the view lifecycle is at least STARTED, and each restart runs
        // the callbackFlow block again.
        flow
            .l(32L)
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { item ->
                currentCoroutineContext().ensureActive()
                val newTabId = item
                // Ids with no tab are dropped without notifying tabSelectedListener.
                val newTab = getTabById(newTabId) ?: return@onEach
                // Runs before the early return below, so the listener hears about a tab even when
                // no fragment change follows.
                tabSelectedListener?.invoke(newTab)
                fragment.childFragmentManager.apply {
                    val previousTabFragment = fragments.filter { it.Y() }
                    // Lookup uses the tab enum's name, the same tag add uses below, so each tab
                    // keeps one fragment across switches.
                    val newTabFragment = findFragmentByTag(newTab.name)
                    // Nothing to do when the selected tab is already the only visible one
                    if (newTabFragment != null && previousTabFragment.size == 1 && previousTabFragment.contains(
                            newTabFragment
                        )
                    ) return@onEach

                    if (newTabFragment != null && !newTabFragment.W) {
                        val transaction = beginTransaction()
                        transaction.h(newTabFragment)
                        transaction.f()
                    }

                    val transaction = beginTransaction()
                    // When set, the entries go to setCustomAnimations in the order enter, exit,
                    // popEnter, popExit.
                    animations?.let {
                        transaction.setCustomAnimations(
                            it.enter,
                            it.exit,
                            it.popEnter,
                            it.popExit
                        )
                    }
                    previousTabFragment.forEach { transaction.h(it) }
                    if (newTabFragment != null) {
                        transaction.c(newTabFragment)
                    } else {
                        // No fragment has this tag yet, so one is built from the factory. A
                        // missing map entry or a null result throws IllegalArgumentException
                        // naming the tab.
                        val newTabNewFragment = requireNotNull(tabs[newTab]?.invoke()) {
                            "Can't create fragment for $newTab tab"
                        }
                        // add puts this one in containerId under the tab's tag, keeping the other
                        // tabs' hidden fragments.
                        transaction.add(
                            containerId,
                            newTabNewFragment,
                            newTab.name,
                        )
                    }
                    transaction.f()
                }
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)

        // Long-click handling is attached to each item's view, looked up by the menu item's id.
        bottomNavigation.menu.forEach { menuItem ->
            val view = bottomNavigation.findViewById<View>(menuItem.itemId)
            view.setOnLongClickListener(ControlOptionToggle())
        }

        // An empty child manager means no tab fragment exists yet, so the initial tab is selected.
        // The id reaches the collector through the selected listener, or through the initial send
        // if collection has not begun.
        if (fragment.childFragmentManager.fragments.isEmpty()) {
            bottomNavigation.selectedItemId = initialTab.id
        }
    }

    /**
     * Only changes the bar's selection. Fragment switching follows when the listener or the next
     * collection start delivers the id.
     */
    fun selectTab(tab: T) {
        require(::bottomNavigation.isInitialized) {
            "BottomNavigationController.setUp() method should be called before"
        }
        bottomNavigation.selectedItemId = tab.id
    }

    /**
     * Animation resource ids for setCustomAnimations, where the default 0 means no animation for
     * that step.
     */
    data class Animations(
        @AnimRes @AnimatorRes val enter: Int = 0,
        @AnimRes @AnimatorRes val exit: Int = 0,
        @AnimRes @AnimatorRes val popEnter: Int = 0,
        @AnimRes @AnimatorRes val popExit: Int = 0
    )
}
