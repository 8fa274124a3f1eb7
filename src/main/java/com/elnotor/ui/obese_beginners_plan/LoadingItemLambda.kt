/*
 * Holds a LoadingItem call's modifier and flags so the composable can be restarted, forcing the
 * rerun by setting the lowest changed bit.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts LoadingItem on recomposition
internal class LoadingItemLambda(
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        LoadingItem(modifier, composer, updateChangedFlags(changed or 1))
    }
}
