package com.elnotor.ui.main

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import kotlinx.coroutines.channels.SendChannel

/**
 * Sends every selected or reselected bottom navigation item into [channel]. A selection is always
 * accepted, so the item is shown as selected.
 */
class NavigationListener(private val channel: SendChannel<MenuItem>) :
    NavigationBarView.OnItemSelectedListener,
    NavigationBarView.OnItemReselectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        channel.trySend(item)
        return true
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        channel.trySend(item)
    }
}
