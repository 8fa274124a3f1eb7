/*
 * Replays a WarmWelcomeCard call with the stored modifier and content block. The flags come from
 * changed with its lowest bit set, so 6 becomes 7, then pass through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class WarmWelcomeCardLambda(
    private val modifier: Modifier,
    private val content: ComposableLambdaImpl,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        val updatedChanged = updateChangedFlags(changed or 1)
        WarmWelcomeCard(modifier, content, composer, updatedChanged)
    }
}
