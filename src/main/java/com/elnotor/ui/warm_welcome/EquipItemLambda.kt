/*
 * Binds an icon resource id, label text and modifier so that EquipItem can be rendered later
 * through the generic (Composer, Int) function shape.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class EquipItemLambda(
    private val iconRes: Int,
    private val text: String,
    private val modifier: Modifier
): (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        EquipItem(
            iconRes = iconRes,
            text = text,
            modifier = modifier
        )
    }
}
