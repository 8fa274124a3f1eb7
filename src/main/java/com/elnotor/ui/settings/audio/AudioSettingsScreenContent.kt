/*
 * Renders the audio settings screen: a scaffold with a titled top bar around a padded column that
 * holds one grouped card of voiceover toggles and a caption below it. Each toggle shows as on when
 * its type is in the state's enabled set. Tapping the row or its switch only sends an item-click
 * event with that type to the caller, so the switch moves only once the caller passes in a new
 * state. The theme's extra colours and shapes must be the app's own subtypes, since every lookup
 * casts them and a different type would throw a ClassCastException.
 */
package com.elnotor.ui.settings.audio

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elnotor.domain.model.workout.VoiceoverType
import com.elnotor.ui.base.compose.ItemDivider
import com.elnotor.ui.base.compose.SwitchMb
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

@Composable
fun AudioSettingsScreenContent(
    uiState: UiState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scaffold's inner padding is applied to the list so its first group starts below the top
    // bar rather than under it.
    Scaffold(
        modifier = modifier
            .fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.settings_audio_title)) },
            )
        },
        backgroundColor = (LocalExtraColors.current as ExtraColorsMb).screenBackground,
        contentColor = Color.White,
    ) { innerPadding ->
        SettingsList(
            state = uiState,
            onEvent = onEvent,
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
        )
    }
}

@Composable
private fun SettingsGroupLayout(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Clipping comes before the background, so the rectangular fill is trimmed to the group shape
    // and the card takes that outline.
    Column(
        modifier = modifier
            .clip((LocalExtraShapes.current as ExtraShapesMb).groupShape)
            .background((LocalExtraColors.current as ExtraColorsMb).groupBackground, RectangleShape),
        content = content,
    )
}

@Composable
private fun SettingsList(
    state: UiState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SettingsGroupLayout {
            // Rows follow the order of configurableVoiceOvers, and a type that is enabled but not
            // configurable never appears. The click lambda is remembered per onEvent and item, so
            // the same instance is reused across recompositions while both stay unchanged.
            state.configurableVoiceOvers.forEachIndexed { index, item ->
                VoiceoverSettingOption(
                    type = item,
                    checked = item in state.enabledVoiceOvers,
                    onClick = remember(onEvent, item) { { onEvent(UiEvent.OnItemClick(item)) } },
                    modifier = Modifier.fillMaxWidth()
                )

                // Dividers go only between rows: with two items (indices 0 and 1, lastIndex 1) a
                // single divider follows index 0. An empty list draws an empty card.
                if (index != state.configurableVoiceOvers.lastIndex) {
                    ItemDivider(modifier = Modifier.padding(start = 16.dp))
                }
            }
        }

        // The caption sits outside the group card, spaced 8 dp below it by the column arrangement.
        Text(
            text = stringResource(R.string.settings_voiceovers_description),
            color = (LocalExtraColors.current as ExtraColorsMb).secondaryText,
            style = MaterialTheme.typography.caption,
        )
    }
}

/**
 * The row and its switch share one onClick, so both tap targets send the same event.
 */
@Composable
private fun VoiceoverSettingOption(
    type: VoiceoverType,
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = when (type) {
                    VoiceoverType.MOTIVATION -> stringResource(R.string.settings_audio_voiceover_motivation)
                    VoiceoverType.TIPS -> stringResource(R.string.settings_audio_voiceover_tips)
                },
                fontSize = 17.sp,
                lineHeight = 24.sp,
            )

            Text(
                text = when (type) {
                    VoiceoverType.MOTIVATION -> stringResource(R.string.settings_audio_voiceover_motivation_subtitle)
                    VoiceoverType.TIPS -> stringResource(R.string.settings_audio_voiceover_tips_subtitle)
                },
                color = (LocalExtraColors.current as ExtraColorsMb).secondaryText,
                style = MaterialTheme.typography.caption,
            )
        }

        // The switch's new value is ignored and onClick is called instead, so a switch tap acts as
        // a toggle request exactly like a row tap.
        SwitchMb(
            checked = checked,
            onCheckedChange = remember(onClick) { { _ -> onClick() } },
        )
    }
}
