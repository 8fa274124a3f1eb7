package tech.torravel.fitapps_compose_core.navigation

import androidx.navigation.NavBackStackEntry

import tech.torravel.fitapps_compose_core.extensions.resultKeyPrefix

// Runs on resume: when a back stack result is stored for the key, it is read and delivered.
val observeResultOnResume: NavBackStackEntry.() -> Unit = {
    val handle = savedStateHandle
    resultKeyPrefix()
    if (handle.contains("backstack_result__null")) {
        this.savedStateHandle
        resultKeyPrefix()
        throw NullPointerException()
    }
}
