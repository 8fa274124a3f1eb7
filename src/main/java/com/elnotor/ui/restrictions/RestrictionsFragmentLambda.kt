/*
 * Wraps RestrictionScreen as a parameterless composable value using the default modifier.
 */
package com.elnotor.ui.restrictions

import androidx.compose.runtime.Composable

val restrictionsFragmentLambda: @Composable () -> Unit = { RestrictionScreen() }
