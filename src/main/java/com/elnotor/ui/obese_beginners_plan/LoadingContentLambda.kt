/*
 * Stores the modifier and changed flags of a LoadingContent call so it can be composed again, with
 * bit 1 ORed in to force the rerun.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts LoadingContent on recomposition
internal class LoadingContentLambda(
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        LoadingContent(modifier, composer, updateChangedFlags(changed or 1))
    }
}
