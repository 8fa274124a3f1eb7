package tech.torravel.fitapps_core_compose.utils

import androidx.annotation.PluralsRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

@ReadOnlyComposable
@Composable
fun pluralStringResource(@PluralsRes id: Int, count: Int): String {
    // Read so that the string is resolved again when the configuration changes.
    LocalConfiguration.current
    // Only the plural form is chosen here; count is not formatted into the string.
    return LocalContext.current.resources.getQuantityString(id, count)
}
