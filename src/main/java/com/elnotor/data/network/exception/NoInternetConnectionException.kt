/*
 * An unchecked exception with a fixed message and no cause.
 */
package com.elnotor.data.network.exception

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class NoInternetConnectionException : RuntimeException("No internet connection")
