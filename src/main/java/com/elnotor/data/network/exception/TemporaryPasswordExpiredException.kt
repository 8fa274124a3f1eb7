/*
 * An unchecked exception whose only content is the message its thrower passes in.
 */
package com.elnotor.data.network.exception

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class TemporaryPasswordExpiredException(message: String) : RuntimeException(message)
