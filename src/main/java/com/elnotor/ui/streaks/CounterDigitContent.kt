/*
 * Renders the target Digit's single character as Text in the captured style, so each animated slot
 * shows exactly one digit. Every other Text argument is left null, zero or false.
 */
package com.elnotor.ui.streaks

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda

internal class CounterDigitContent(
    private val style: TextStyle
) : Lambda<Unit>(4), (AnimatedContentScope, Digit, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, targetDigit: Digit, composer: Composer, changed: Int) {
        Text(
            targetDigit.digitChar.toString(),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style,
            composer, 0, 0, 65534
        )
    }
}
