package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An enabled ProgressButton with the default indicator. */
@Composable
internal fun ProgressButtonPreview1() {
    ProgressButton(enabled = true, button = { Text("Button") })
}

/** The disabled state. */
@Composable
internal fun ProgressButtonPreview2() {
    ProgressButton(enabled = false, button = { Text("Button") })
}

/** An explicit indicator, the same as the default one. */
@Composable
internal fun ProgressButtonPreview3() {
    ProgressButton(
        enabled = true,
        progressIndicator = { CircularProgressIndicator(modifier = Modifier.size(29.dp)) },
        button = { Text("Button") },
    )
}
