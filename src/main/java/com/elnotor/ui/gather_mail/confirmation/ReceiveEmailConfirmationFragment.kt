package com.elnotor.ui.gather_mail.confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTypography
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * All three composables cast LocalExtraColors to ExtraColorsMb, so they need an ExtraColorsMb
 * theme above them.
 */
@Composable
fun ReceiveEmailReason(text: String, modifier: Modifier) {
    // fontSize, fontStyle and fontWeight set here take precedence over MbTypography.Body.large.
    // The background comes before padding, so the rounded card also covers the 30 dp vertical
    // padding.
    Text(
        text = text,
        modifier = modifier
            .background(
                (LocalExtraColors.current as ExtraColorsMb).cardBackground,
                RoundedCornerShape(percent = 12)
            )
            .fillMaxWidth()
            .padding(vertical = 30.dp),
        color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
        fontSize = 18.sp,
        fontStyle = FontStyle.Italic,
        fontWeight = FontWeight.D,
        textAlign = TextAlign.Center,
        style = MbTypography.Body.large,
    )

}

@Composable
fun TipsTitle(text: String, modifier: Modifier) {
    // fontSize and fontWeight override the values from Body.large. The caller's modifier still
    // comes first in the chain.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
        fontSize = 20.sp,
        fontWeight = FontWeight.D,
        textAlign = TextAlign.Center,
        style = MbTypography.Body.large

    )
}

@Composable
fun TipsInfo(text: String, modifier: Modifier) {
    // lineHeight 18 sp against 16 sp text replaces the line spacing from Body.small.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
        lineHeight = 18.sp,
        style = MbTypography.Body.small,
    )
}
