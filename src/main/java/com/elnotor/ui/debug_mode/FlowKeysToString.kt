/*
 * Maps each emitted nullable String to text, so null becomes "null".
 */
package com.elnotor.ui.debug_mode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<String?>.keysToString() = map { it.toString() }
