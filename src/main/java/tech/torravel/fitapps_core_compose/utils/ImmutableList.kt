package tech.torravel.fitapps_core_compose.utils

import androidx.compose.runtime.Immutable

/**
 * A list that Compose treats as stable: the wrapped [list] is never changed after it is wrapped.
 */
@Immutable
data class ImmutableList<T>(val list: List<T>)
