package com.elnotor.ui.video

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Shows a 44dp icon beside its text, both centered vertically in the row. The text resource also
 * serves as the icon's content description.
 */
@Composable
fun InstructionItem(
    @DrawableRes imageRes: Int,
    @StringRes textRes: Int,
    modifier: Modifier = Modifier
) {
    Row {
        Image(
            painter = rememberAsyncImagePainter(model = imageRes),
            contentDescription = stringResource(textRes),
            modifier = Modifier
                .size(44.dp)
                .align(Alignment.CenterVertically),
            contentScale = ContentScale.Crop,
        )
        // The cast requires an enclosing theme that provides ExtraColorsMb through
        // LocalExtraColors; any other ExtraColors type throws ClassCastException here.
        Text(
            text = stringResource(textRes),
            style = MaterialTheme.typography.body1.copy(
                color = (LocalExtraColors.current as ExtraColorsMb).instructionTextColor
            ),
            modifier = Modifier
                .padding(start = 16.dp)
                .align(Alignment.CenterVertically)
        )
    }
}
