/*
 * Declares a static composition local whose ModalBottomSheetState must be provided above every
 * composable that reads it.
 */
package tech.torravel.fitapps_compose_material2.navigation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.staticCompositionLocalOf

@OptIn(ExperimentalMaterialApi::class)
val LocalModalBottomSheetState = staticCompositionLocalOf<ModalBottomSheetState> {
    // With no provider, reading the local throws IllegalStateException with this message.
    error("Default ModalBottomSheetState isn't provided")
}
