/*
 * Renders one workout type description as a full-width column. It shows a cropped picture with
 * rounded corners and a bold title, then up to three tip paragraphs that share the TipText style.
 * isFemale only decides whether the equipment paragraph appears.
 */
package com.elnotor.ui.workout.builder.type_description

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.MbColors

/**
 * One workout type: its picture, name and the texts on the kind of training, the equipment and
 * the target. Female entries have no equipment text, so that part is left out for them.
 */
@Composable
fun WorkoutTypeTipItem(item: WorkoutTypeDescription, isFemale: Boolean, modifier: Modifier?) {
    // A null modifier means a plain Modifier; full width and the 16 dp top gap are added after the
    // caller's own modifier.
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(top = 16.dp)) {
        // The picture has no content description, so accessibility services pass over it.
        Image(
            painter = painterResource(item.imageRes),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp)),
        )
        Text(
            text = stringResource(item.title),
            modifier = Modifier.padding(top = 12.dp),
            style = MaterialTheme.typography.h6,
            color = MbColors.titleText,
            fontWeight = FontWeight.Bold,
        )
        TipText(stringResource(item.typeText))
        val equipText = item.equipText
        // Both conditions must hold: the equipment text is hidden for female users even when the
        // item has one, and for anyone when it is null.
        if (!isFemale && equipText != null) {
            TipText(stringResource(equipText))
        }
        TipText(stringResource(item.targetText))
    }
}

@Composable
private fun TipText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(top = 8.dp),
        style = MaterialTheme.typography.body1,
        color = MbColors.TextPrimary,
    )
}
