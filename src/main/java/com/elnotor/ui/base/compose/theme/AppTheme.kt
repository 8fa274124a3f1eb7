package com.elnotor.ui.base.compose.theme

import androidx.compose.runtime.Composable

/** The app's theme under the name that screens and previews use: [MbTheme]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MbTheme(content)

/** The app's theme under the name that the plan previews use: [MbTheme]. */
@Composable
fun Theme(content: @Composable () -> Unit) = MbTheme(content)
