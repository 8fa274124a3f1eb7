package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Holds the arguments of one primitiveContent call, so a later restart repeats it with the same
 * key, element, click callback and modifier.
 */
internal class PrimitiveContentLambda(
    private val key: String,
    private val element: RemoteConfigUiModel.Primitive,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    // Restarts the composable with the flags captured at creation, not the ones passed in
    override operator fun invoke(composer: Composer, changed: Int) =
        primitiveContent(key, element, onClick, modifier, composer, updateChangedFlags(this.changed or 0b001))
}
