package tech.torravel.fitapps_core_compose.extensions

import androidx.navigation.NavBackStackEntry

// No result key is available here, so the lookup fails with a NullPointerException
fun NavBackStackEntry.hasResult(): Boolean {
    val key: String? = null
    val resultKey = key!!
    return savedStateHandle.contains(resultKey)
}
