package tech.torravel.fitapps_core_compose.ui.value_picker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview

/**
 * A composable block that displays a preview of a value picker.
 */
@Composable
@Preview
internal fun ValuePickerPreviewStart() {
    // Previews the picker with its content aligned to the start edge.
    defaultSettingsValuePickerPreview(
        alightment = Alignment.Start
    )
}
