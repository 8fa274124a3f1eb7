/*
 * Declares a design-time preview composable wrapped in MbTheme.
 */
package com.elnotor.ui.workout.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elnotor.ui.base.compose.theme.MbTheme

@Composable
@Preview
private fun Preview() {
    MbTheme() {
    }
}
