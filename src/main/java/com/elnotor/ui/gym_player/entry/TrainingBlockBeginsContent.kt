/*
 * Full-screen overlay announcing that a training block begins, showing one of five titles picked
 * at random, uppercased and centred on the theme background.
 */
package com.elnotor.ui.gym_player.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Candidate titles; the list must stay non-empty, since random() throws on an empty list.
 */
private val titleResIds = listOf(
    R.string.gym_player_training_block_begin_title_1,
    R.string.gym_player_training_block_begin_title_2,
    R.string.gym_player_training_block_begin_title_3,
    R.string.gym_player_training_block_begin_title_4,
    R.string.gym_player_training_block_begin_title_5,
)

@Composable
fun TrainingBlockBeginsContent(modifier: Modifier = Modifier) {
    // remember keeps the picked title across recompositions, so a new title is drawn only when the
    // composable leaves and re-enters composition.
    val titleResId = remember { titleResIds.random() }
    // Modifier order matters: the background comes before padding, so it covers the whole box
    // including the 16 dp margin.
    Box(
        modifier = modifier
            // swallows touches so content underneath can't be interacted with
            .pointerInput(Unit) {}
            .background(MaterialTheme.colors.background, RectangleShape)
            .padding(16.dp)
            .fillMaxSize(1f),
        contentAlignment = Alignment.Center
    ) {
        // Locale.ROOT keeps the uppercasing independent of the device language rules, such as the
        // Turkish dotted i.
        Text(
            text = stringResource(titleResId).uppercase(Locale.ROOT),
            fontSize = 30.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 35.sp
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TrainingBlockBegins() {
    TrainingBlockBeginsContent()
}
