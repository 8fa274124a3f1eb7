/*
 * Renders one icon, painted from a drawable resource, as the row content of a button. It is built
 * as a composable function object that receives a RowScope.
 */
package com.elnotor.ui.intro_exercise.video

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

// Содержимое кнопки ControlIconButton: иконка из drawable-ресурса
internal class ControlIconButtonContent(
    @DrawableRes private val iconResId: Int,
    private val contentDescription: String?,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            painter = painterResource(iconResId),
            contentDescription = contentDescription,
        )
    }
}
