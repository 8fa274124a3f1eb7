package tech.torravel.fitapps_core.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Maps each value with [transform], which may give null for a value that has no result. */
fun <T, R> Flow<T>.mapOrNull(transform: suspend (T) -> R?): Flow<R?> = map(transform)
