/*
 * A restart lambda that calls AdditionalBlockItem again with the title, subtitle, checked flag,
 * callback and modifier captured at construction. It ignores the flags it is invoked with.
 */
package com.elnotor.ui.workout.builder.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier

class AdditionalBlockItemContentComposable(
    private val title: String,
    private val subtitle: String,
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Or-ing with 1 sets the lowest bit before updateChangedFlags. For example, changed = 6
        // becomes 7.
        AdditionalBlockItem(title,
            subtitle,
            checked,
            onCheckedChange,
            modifier,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(changed or 0x00000001))
    }
}
