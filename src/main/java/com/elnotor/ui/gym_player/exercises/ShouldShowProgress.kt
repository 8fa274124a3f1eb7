/*
 * Progress shows while either the initial load or a refresh is running.
 */
package com.elnotor.ui.gym_player.exercises

internal val shouldShowProgressCombiner: suspend (Boolean, Boolean) -> Boolean = { isLoading, isRefreshing ->
    isLoading || isRefreshing
}
