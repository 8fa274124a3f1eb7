/*
 * Defines two shared composable lambdas that draw nothing, one plain and one with a RowScope
 * receiver.
 */
package com.elnotor.ui.base.compose.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val emptyComposableLambda: @Composable () -> Unit = { }

internal val topAppBarLambda: @Composable() (RowScope.() -> Unit) = { }
