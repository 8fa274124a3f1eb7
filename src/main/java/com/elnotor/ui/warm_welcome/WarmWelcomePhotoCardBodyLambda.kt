/*
 * Runs the wrapped content with flags 0 on each invoke. It skips to the group end instead only
 * when changedFlags and 11 equals 2 and the composer is skipping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

internal class WarmWelcomePhotoCardBodyLambda(private val content: ComposableLambdaImpl) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content(composer, 0)
        }
    }
}
