/*
 * Shows the user's workout history as a Compose screen inside a Hilt-injected fragment.
 * ScreenContent logs a load event once and places HistoryContent in a scaffold. HistoryContent
 * collects the view model's list and draws one fixed-height row per entry: a rounded card behind
 * the workout image, duration in minutes, update day and name. When the list is empty, a centred
 * hint appears instead of rows. Every composable here calls LogComposition, and several also mark
 * their modifier with highlightRecomposition.
 */
package com.elnotor.ui.settings.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import coil.compose.rememberAsyncImagePainter
import com.elnotor.ui.base.compose.MbScaffold
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.theme.MbTypography
import com.elnotor.ui.settings.history.model.AppWorkoutHistory
import com.elnotor.util.analytics.AnalyticsTrackerMB
import com.garlania.recomposition_logger_runtime.LogComposition
import com.garlania.recomposition_logger_runtime.highlight.highlightRecomposition
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.pxToDp
import tech.torravel.fitapps_core.extention.apiFormatter

@AndroidEntryPoint
class TrainingHistoryFragment : Hilt_TrainingHistoryFragment() {

    /**
     * Set by Hilt field injection, so it is only usable after injection; it is read only inside
     * ScreenContent's launched effect.
     */
    @Inject
    lateinit var analyticsTracker: AnalyticsTrackerMB

    /**
     * viewModels() scopes the view model to this fragment, so the history survives configuration
     * changes.
     */
    private val viewModel: TrainingHistoryViewModel by viewModels()

    @Composable
    private fun HistoryContent() {
        LogComposition("HistoryContent")
        // collectAsState with no initial value reads the current state directly, and each new list
        // recomposes this function.
        val history = viewModel.history.collectAsState()

        // Keeps the last item above the navigation bar.
        val bottomInset = WindowInsets.navigationBars.getBottom(LocalDensity.current).pxToDp()

        // The bottom padding is the navigation-bar inset plus the usual 16dp, so it grows with the
        // device's bar height.
        LazyColumn(
            modifier = Modifier.highlightRecomposition("HistoryContent"),
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, bottomInset + 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // No key is given, so rows are tracked by position and a reordered list recomposes
            // rows instead of moving them.
            items(history.value) { item ->
                HistoryRowContent(item)
            }
        }

        // With an empty list the LazyColumn draws nothing, so only this hint shows; a 40% height
        // box with bottom alignment puts the text's bottom edge at 40% of the available height.
        if (history.value.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.4f),
                contentAlignment = Alignment.BottomCenter
            ) {
                Text24Hint(
                    stringResource(R.string.training_history_no_history).uppercase()
                )
            }
        }
    }

    @Composable
    private fun HistoryRowContent(history: AppWorkoutHistory) {
        LogComposition("HistoryRowContent")
        // The fixed 80dp height leaves room for the 68dp icon, which is centred vertically.
        Box(
            modifier = Modifier
                .height(80.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            // Box stacks children in call order, so the card must come first to sit behind the
            // info; because the card starts 12dp in while the icon starts at 0, the icon overhangs
            // the card's left edge by 12dp.
            BackgroundIndent()
            WorkoutInfo(history)
        }
    }

    /**
     * Renders the whole history list, not a single row, inside MbTheme.
     */
    @Composable
    private fun HistoryRowContentPreview() {
        LogComposition("HistoryRowContentPreview")
        MbTheme {
            HistoryContent()
        }
    }

    @Composable
    override fun ScreenContent() {
        LogComposition("ScreenContent")
        // Keyed on Unit, the effect runs once each time ScreenContent enters composition and not
        // on recomposition.
        LaunchedEffect(Unit) {
            analyticsTracker.trackEvent("training_history__screen__load", null)
        }
        // The empty topBar lambda leaves the scaffold with no visible top bar.
        MbScaffold(
            modifier = Modifier.highlightRecomposition("ScreenContent"),
            topBar = { },
        ) {
            HistoryContent()
        }
    }

    @Composable
    private fun BackgroundIndent() {
        LogComposition("BackgroundIndent")
        Surface(
            modifier =
            Modifier
                .padding(start = 12.dp)
                .fillMaxSize(),
            shape = RoundedCornerShape(10.dp),
            color = MbColors.cardBackground
        ) { }
    }

    @Composable
    private fun WorkoutInfo(history: AppWorkoutHistory) {
        LogComposition("WorkoutInfo")
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            WorkoutIcon(history.workout.imageUrl)
            HistoryInfo(history)
        }
    }

    @Composable
    private fun WorkoutIcon(url: String) {
        LogComposition("WorkoutIcon")
        // Coil loads the image asynchronously and remembers the painter across recompositions; the
        // image area stays blank until loading finishes.
        val painter = rememberAsyncImagePainter(model = url)
        Image(
            painter = painter,
            contentDescription = "History training icon",
            modifier = Modifier
                .size(68.dp)
                .clip(MaterialTheme.shapes.medium)
        )
    }

    @Composable
    private fun HistoryInfo(history: AppWorkoutHistory) {
        LogComposition("HistoryInfo")
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Integer division drops the remainder: a duration of 150 gives 2, and anything under
            // 60 gives 0.
            HistoryTimeInfoRow(
                minutes = history.workout.duration / 60,
                updatedAt = history.updatedAt
            )
            Text14(history.workout.name)
        }
    }

    @Composable
    private fun HistoryTimeInfoRow(minutes: Int, updatedAt: String) {
        LogComposition("HistoryTimeInfoRow")
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, end = 12.dp, bottom = 2.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text12Hint(
                text = stringResource(R.string.workout_time_minutes, minutes)
            )
            // The parse throws if updatedAt does not match apiFormatter, which would fail
            // composition of this row. The "d MMM" pattern uses the default locale for the month
            // abbreviation.
            Text12Hint(
                text = LocalDateTime.parse(updatedAt, apiFormatter)
                    .format(DateTimeFormatter.ofPattern("d MMM"))
            )
        }
    }

    /**
     * Small hint-coloured text in the 12 caption style, used for the minutes and the date.
     */
    @Composable
    fun Text12Hint(
        text: String,
        modifier: Modifier = Modifier
    ) {
        LogComposition("Text12Hint")
        Text(
            modifier = modifier.highlightRecomposition("Text12Hint"),
            text = text,
            color = MbColors.textHint,
            style = MbTypography.Caption.text12
        )
    }

    /**
     * Primary-coloured 14 caption text, used for the workout name.
     */
    @Composable
    fun Text14(
        text: String,
        modifier: Modifier = Modifier
    ) {
        LogComposition("Text14")
        Text(
            modifier = modifier.highlightRecomposition("Text14"),
            text = text,
            color = MbColors.textPrimary,
            style = MbTypography.Caption.text14
        )
    }

    @Composable
    fun Text24Hint(
        text: String,
        modifier: Modifier = Modifier
    ) {
        LogComposition("Text24Hint")
        Text(
            modifier = modifier.highlightRecomposition("Text24Hint"),
            text = text,
            textAlign = TextAlign.Center,
            color = MbColors.textHint,
            style = MbTypography.Caption.text14.copy(
                fontSize = 24.sp,
                lineHeight = 32.sp
            )
        )
    }
}
