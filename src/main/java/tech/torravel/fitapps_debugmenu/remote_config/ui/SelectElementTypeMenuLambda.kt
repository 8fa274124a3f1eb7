package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * The call passes the flags before the composer, unlike this class's field order, so keep the
 * argument positions as they are.
 */
private class SelectElementTypeMenuLambda(
    private val changed: Int,
    private val modifier: Modifier,
    private val onTypeSelected: (AddElementType) -> Unit,
) : Function2<Composer, Int, Unit> {
    // Restarts the composable with the flags captured at creation, not the ones passed in
    override operator fun invoke(composer: Composer, changed: Int) =
        selectElementTypeMenu(updateChangedFlags(this.changed or 0b001), composer, modifier, onTypeSelected)
}
