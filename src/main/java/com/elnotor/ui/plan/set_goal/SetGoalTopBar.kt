/*
 * Top bar with no title on a transparent background, built on the shared titled app bar.
 */
package com.elnotor.ui.plan.set_goal

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.elnotor.ui.base.compose.topbar.titleAppBar

@Composable
internal fun SetGoalTopBar() = titleAppBar(title = null, backgroundColor = Color.Transparent)
