/*
 * Holds sample composables for the player buttons as fields of one object, so each lambda is built
 * once and the same instance is reused on every call. Each body first checks the changed bits and
 * the composer's skipping flag, and jumps to the group end instead of drawing when nothing
 * changed. lambda3 draws an outlined PlayerButton whose row content is lambda2, so those two
 * fields work as one unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.elnotor.ui.home_player.training.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import com.elnotor.util.compose.ColorUtils

/** Shared composable lambda instances for the player buttons. */
object `ComposableSingletons$PlayerButtonKt` {

    @JvmField
    val lambda1 = ComposableLambdaImpl(560181718, false, { composer: Composer, changed: Int ->
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Fixed label, a padding of 4 and a no-op click handler, so the text button draws
            // without any behaviour.
            PlayerButtonKt.PlayerTextButton({}, "Lorem ipsum",
                PaddingKt.padding(Modifier.Companion.d, 4f), false, 0L, 0L, null, null, null, composer, 438, 504)
        }
    })

    @JvmField
    val lambda2 = ComposableLambdaImpl(-1684413863, false, { scope: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextKt.Text("Lorem ipsum", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070)
        }
    })

    @JvmField
    val lambda3 = ComposableLambdaImpl(1107981416, false, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val stroke = BorderStroke(1f, ColorUtils.strokeColor)
            val modifier = PaddingKt.padding(Modifier.Companion.d, 4f)
            // The row content slot gets lambda2, so this button shows lambda2's "Lorem ipsum" Text
            // inside a RowScope.
            PlayerButtonKt.PlayerButton({}, modifier, false, 0L, 0L, stroke, true,
                null, null, lambda2, composer, 806879286, 412)
        }
    })
}
