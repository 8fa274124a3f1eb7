/*
 * Holds composable lambdas for a demo of ProgressButton, a button whose click flips a remembered
 * flag that is passed in as isLoading. When the flag becomes true, a LaunchedEffect keyed on it
 * waits one second and then clears it, so each click shows loading for about one second. The
 * button takes its label from the shared buttonText lambda, and progressIndicator sits beside it
 * as a reusable indicator lambda.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Suppress("ObjectPropertyName", "PrivatePropertyName")
internal object ComposableSingletonsProgressButton {
  @JvmField
  val progressIndicator: @Composable BoxScope.() -> Unit = {
    CircularProgressIndicator()
  }

  @JvmField
  val buttonText: @Composable RowScope.() -> Unit = {
    Text(text = "Some button text")
  }

  @JvmField
  val progressButtonDemo: @Composable () -> Unit = {
    var isToggled by remember { mutableStateOf(false) }
    if (isToggled) {
      // Switches the progress off again one second after it was switched on.
      LaunchedEffect(isToggled) {
        delay(1_000L)
        // Clearing the flag removes the if branch, so the effect leaves composition once this
        // coroutine ends.
        isToggled = false
      }
    }
    Surface(color = MaterialTheme.colors.surface) {
      ProgressButton(isLoading = isToggled) {
        // A second click during the delay sets the flag back to false at once, which drops the
        // effect and cancels its pending delay.
        Button(
          onClick = { isToggled = !isToggled },
          modifier = Modifier.padding(16.dp).height(56.dp),
          content = buttonText
        )
      }
    }
  }
}
