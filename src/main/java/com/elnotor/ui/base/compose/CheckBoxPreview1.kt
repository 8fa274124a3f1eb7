/*
 * Preview restart block: renders previewContent inside MbTheme, then re-registers itself with the
 * updated flags.
 */
package com.elnotor.ui.base.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

import com.elnotor.ui.base.compose.theme.MbTheme

import kotlin.jvm.internal.Lambda

internal class CheckBoxPreview1(val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        val dirty = RecomposeScopeImplKt.a(changed or 0x01)
        val composer = composer.q(-1169554637)
        // p1 is ignored. Only the stored changed, with bit 0 set, decides between drawing and
        // composer.y().
        if (dirty != 0 || !composer.t()) {
            MbTheme(`ComposableSingletons$CheckBoxKt`.previewContent, composer, 6)
        } else {
            composer.y()
        }
        composer.a0()?.d = CheckBoxPreview1(dirty)
    }
}
