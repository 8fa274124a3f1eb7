/*
 * A restart lambda that calls BigImageItem again with the captured image title, selection, enabled
 * flag, select callback and modifier. It ignores its own flags argument.
 */
package com.elnotor.ui.workout.builder.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier

import com.elnotor.domain.model.enums.ImageTitleModel

class BigImageItemComposable(
    private val imageTitle: ImageTitleModel,
    private val selected: Boolean,
    private val isEnabled: Boolean,
    private val onSelect: (ImageTitleModel) -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The lowest bit is forced on before updateChangedFlags, so changed = 0 is passed as 1.
        BigImageItem(imageTitle,
            selected,
            isEnabled,
            onSelect,
            modifier,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(changed or 0x00000001))
    }
}
