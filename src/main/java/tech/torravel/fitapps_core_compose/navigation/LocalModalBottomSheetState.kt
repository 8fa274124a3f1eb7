/*
 * Shares a ModalBottomSheetState down the composition; reading it with no provider above throws
 * IllegalStateException with the given message.
 */
package tech.torravel.fitapps_core_compose.navigation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

@OptIn(ExperimentalMaterialApi::class)
public val LocalModalBottomSheetState: ProvidableCompositionLocal<ModalBottomSheetState> =
    compositionLocalOf { error("Default ModalBottomSheetState isn't provided") }
