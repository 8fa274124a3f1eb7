/*
 * Turns each nullable Boolean into "true", "false" or "null" for display.
 */
package com.elnotor.ui.debug_mode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<Boolean?>.nullableBooleanToString() = map { it.toString() }
