/*
 * Renders a ProgressButton driven by a MutableState owned by the caller; each click of the inner
 * Button flips the boolean, and reading it here makes the button recompose.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class ProgressButtonStateLambda(private val state: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        val s = state
        ProgressButton(s.value) {
            Button(onClick = { s.value = !s.value }) {
                Text(text = "Continue with progress indicator")
            }
        }
    }
}
