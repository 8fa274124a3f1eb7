package tech.torravel.fitapps_core_compose.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Renders the dotted progress ring at 8 of 10 inside a MaterialTheme.
 */
@Composable
private fun DotedCircleProgressPreview() {
  MaterialTheme {
    DotedCircleProgress(progress = 8, max = 10)
  }
}
