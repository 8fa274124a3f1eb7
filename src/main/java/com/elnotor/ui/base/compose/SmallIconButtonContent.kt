/*
 * Lays out a small button's row content as an icon, an 8.dp gap and a single-line semibold label,
 * in that order. The icon's accessibility description is built from the label, so "Share" becomes
 * "Share icon".
 */
package com.elnotor.ui.base.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class SmallIconButtonContent(
    private val iconRes: Int,
    private val text: String,
) : @Composable ((RowScope) -> Unit) {
    @Composable
    override fun invoke(scope: RowScope) {
        // align is a RowScope member, and the scope arrives as a parameter rather than as a
        // receiver, so with(scope) is needed to reach it; this centers the icon vertically in the
        // row.
        val imageModifier = with(scope) { Modifier.align(Alignment.CenterVertically) }
        Image(
            painter = painterResource(iconRes),
            contentDescription = "$text icon",
            modifier = imageModifier
        )
        Spacer(Modifier.size(8.dp))

        Text(
            text = text,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            maxLines = 1,
        )
    }
}
