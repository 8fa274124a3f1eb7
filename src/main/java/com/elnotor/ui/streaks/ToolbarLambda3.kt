/*
 * Keeps the arguments of one Toolbar call so that Compose can run the same call again with a fresh
 * Composer.
 */
package com.elnotor.ui.streaks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ToolbarLambda3(
    val onNavigationClick: kotlin.jvm.functions.Function0<kotlin.Unit>,
    val modifier: androidx.compose.ui.Modifier,
    val enabled: kotlin.Boolean,
    val onActionClick: kotlin.jvm.functions.Function0<kotlin.Unit>,
    val changed: kotlin.Int,
    val defaults: kotlin.Int,
) : kotlin.jvm.functions.Function2<Composer, kotlin.Int, kotlin.Unit> {

    override fun invoke(composer: Composer, force: kotlin.Int) {
        // The force argument is unused, and the saved changed flags get bit 1 set before
        // updateChangedFlags. The defaults mask is passed unchanged, so omitted parameters still
        // use their defaults.
        Toolbar(onNavigationClick, modifier, enabled, onActionClick, composer, updateChangedFlags(changed or 1), defaults)
    }

}
