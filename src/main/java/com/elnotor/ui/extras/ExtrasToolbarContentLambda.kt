/*
 * Composable body that draws the extras toolbar for a given collapse progress, which arrives on
 * each call while the collapse and loading flags and the list content are fixed per instance. It
 * derives a scale from the progress for the title, wraps the title and the actions as keyed
 * composable lambdas, and remembers a height provider that returns the progress. It then hands all
 * of them to ToolbarLayout.
 */
package com.elnotor.ui.extras

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import com.elnotor.ui.base.compose.topbar.ToolbarLayout
import tech.torravel.fitapps_compose_core.utils.LerpKt

class ExtrasToolbarContentLambda(
    private val isCollapsed: Boolean,
    private val isLoading: Boolean,
    private val content: LazyListScope.() -> Unit
) : Function3<Float, Composer, Int, Unit> {
    override fun invoke(progress: Float, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller has not said whether progress changed (bits 0xe are clear), the composer
        // is asked, and the answer is recorded as 4 for changed or 2 for unchanged.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(progress)) 4 else 2
        }
        // The body is skipped only if the flags mark progress as unchanged and the composer
        // reports that it may skip.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val scale = LerpKt.a(1f, .85714287f, progress)
            val modifier = WindowInsetsPadding_androidKt.c(Modifier)
            val title = composableLambda(composer, -1274734758, true, ExtrasToolbarTitle(scale, isCollapsed))
            val actions = composableLambda(composer, 21720156, true, ExtrasToolbarActions(content, isLoading))
            composer.startReplaceableGroup(-2072174585)
            // The height provider is recreated only when the progress has changed
            val progressChanged = (dirty and 0xe) == 4
            // On first composition the slot holds Composer.Empty, so a provider is always stored
            // then even if progress is unchanged.
            var height = composer.rememberedValue()
            if (progressChanged || height === Composer.Empty) {
                height = { progress }
                composer.updateRememberedValue(height)
            }
            @Suppress("UNCHECKED_CAST")
            val heightProvider = height as () -> Float
            composer.endReplaceableGroup()
            ToolbarLayout(title, modifier, actions, heightProvider, null, composer, 390, 16)
        }
    }
}
