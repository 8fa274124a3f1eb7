/*
 * Lays out the extra program's intro as a scrolling list. Two overlays sit on top of it: a close
 * icon in the top corner and a bottom submit button, plus a full-screen progress while
 * state.showProgress is set. The list shows the picture, the uppercased name and the description.
 * When state.advantages is present, it also shows the advantages title and one entry per point.
 * Every tap leaves as an ExtraIntroEvent.Ui value through onEvent, and the screen keeps no state
 * of its own.
 */
package com.elnotor.ui.extras.intro

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The extra program's intro: its picture, name and description, what it gives, and one button.
 * An active program is only acknowledged (Got it); any other is selected, which asks first in the
 * popup that ExtraIntroScreen shows.
 */
@Composable
fun ExtraIntroScreenContent(
    state: ExtraIntroState,
    onEvent: (ExtraIntroEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The cast assumes the theme provides ExtraColorsMb as its extra colors; any other type fails
    // with a ClassCastException.
    val colors = LocalExtraColors.current as ExtraColorsMb
    Box(modifier.fillMaxSize()) {
        // The 96dp bottom padding lets the last advantage scroll clear of the button laid over the
        // bottom of the list.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 96.dp),
        ) {
            // Each fixed item key keeps that row's identity stable when the advantages block
            // appears or disappears below it.
            item(key = "image") {
                // aspectRatio(1f) makes the picture a square as wide as the list. Crop fills the
                // square and cuts off whatever sticks out.
                AsyncImage(
                    model = state.imageUrl,
                    contentDescription = state.challengeName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f),
                    contentScale = ContentScale.Crop,
                )
            }
            item(key = "description") {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        text = state.challengeName.uppercase(),
                        modifier = Modifier.fillMaxWidth(),
                        color = colors.textPrimary,
                        fontSize = 30.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = state.challengeDescription,
                        modifier = Modifier.fillMaxWidth(),
                        color = colors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle2,
                    )
                }
            }
            // When advantages is null, neither the title nor any point item is added.
            state.advantages?.let { advantages ->
                item(key = "advantages_title") {
                    Text(
                        text = advantages.extraTitle.uppercase(),
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        color = colors.textSecondary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.subtitle2,
                    )
                }
                // Keys come from the position, not the content, so two points with the same texts
                // still get different keys.
                itemsIndexed(
                    items = advantages.points,
                    key = { index, _ -> "advantage_$index" },
                ) { _, advantage ->
                    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text(
                            text = stringResource(advantage.titleResId),
                            color = colors.textPrimary,
                            fontWeight = FontWeight.SemiBold,
                        )
                        Text(
                            text = stringResource(advantage.descrResId),
                            color = colors.textSecondary,
                            style = MaterialTheme.typography.body2,
                        )
                    }
                }
            }
        }
        // Declared after the list inside the Box, so it draws over the picture; statusBarsPadding
        // keeps it below the status bar.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            tint = colors.textPrimary,
            modifier = Modifier
                .statusBarsPadding()
                .padding(16.dp)
                .size(24.dp)
                .clickable { onEvent(ExtraIntroEvent.Ui.CloseScreenClicked) },
        )
        // While the progress shows, the button is disabled, so a second tap can't send another
        // event.
        SubmitButton(
            text = if (state.isChallengeActive) {
                stringResource(R.string.common_got_it)
            } else {
                stringResource(R.string.action_select)
            },
            onClick = {
                onEvent(
                    if (state.isChallengeActive) ExtraIntroEvent.Ui.GotItClicked
                    else ExtraIntroEvent.Ui.SelectButtonClicked
                )
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(16.dp)
                .fillMaxWidth(),
            enabled = !state.showProgress,
        )
        // As the last child of the Box, the progress covers the list and both overlays.
        if (state.showProgress) FullscreenProgress()
    }
}
