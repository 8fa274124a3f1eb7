/*
 * Maps each emitted Boolean to its text form, "true" or "false".
 */
package com.elnotor.ui.debug_mode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<Boolean>.booleanToString() = map { it.toString() }
