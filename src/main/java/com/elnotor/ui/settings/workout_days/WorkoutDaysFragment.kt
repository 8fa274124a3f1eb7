/*
 * Renders a settings screen where the user picks training days as a row of toggleable squares,
 * with an info line and an optional advice card below. The screen reads one state object from the
 * view model's state flow and redraws whenever it changes. Tapping a square rewrites that state
 * through the view model's mutable state. A back press calls save instead of leaving. The fragment
 * navigates up only when the view model's events flow emits.
 */
package com.elnotor.ui.settings.workout_days

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.applyStyleToSubstring
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Suppress("TooManyFunctions")
@AndroidEntryPoint
class WorkoutDaysFragment : Hilt_WorkoutDaysFragment() {
    @Composable
    override fun ScreenContent() {
        // The effect is keyed on Unit, so it starts once when this composable enters the
        // composition. While it stays composed, every value emitted on events triggers navigateUp,
        // whatever that value is.
        MbTheme {
            LaunchedEffect(Unit) {
                viewModel.events.collect {
                    findNavController().navigateUp()
                }
            }

            // The system back press is intercepted, so it never pops the fragment directly.
            // Leaving depends on save leading to an emission on events.
            BackHandler {
                viewModel.save()
            }

            val state by viewModel.state.collectAsState()

            Scaffold(
                topBar = { },
                content = {
                    WorkoutDays(state)
                }
            )

            // The progress overlay is emitted after the Scaffold, so it draws on top of the
            // content while isLoading is true.
            if (state.isLoading) {
                FullscreenProgress()
            }
        }
    }

    /**
     * The viewModels() delegate creates the instance lazily on first access and scopes it to this
     * fragment.
     */
    private val viewModel: WorkoutDaysViewModel by viewModels()

    @Composable
    fun WorkoutDays(state: WorkoutDaysScreenState, modifier: Modifier = Modifier) {
        Column(
            modifier = modifier.padding(horizontal = 16.dp),
        ) {
            Title()
            Info(Modifier.padding(top = 16.dp))
            Days(state, Modifier.padding(top = 36.dp))
            WorkoutAdvice(state, Modifier.padding(top = 36.dp))
        }
    }

    @Composable
    fun Title(modifier: Modifier = Modifier) {
        Text(
            text = stringResource(R.string.workout_days_title),
            modifier = modifier,
            color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            fontSize = 28.sp,
            style = MaterialTheme.typography.h3
        )
    }

    @Composable
    fun Info(modifier: Modifier = Modifier) {
        val recomends = stringResource(R.string.workout_days_info_recomends)
        // The recommendation text is substituted into the info format string, so the full string
        // contains it and the accent span can be located inside it.
        val infoText = stringResource(R.string.workout_days_info, recomends)
        val accent = (LocalExtraColors.current as ExtraColorsMb).accent
        Text(
            text = buildAnnotatedString {
                append(infoText)
                // The callback receives a start/end range within infoText, and that range is
                // colored with the accent.
                applyStyleToSubstring(infoText, recomends) { start, end ->
                    addStyle(
                        style = SpanStyle(color = accent),
                        start = start,
                        end = end
                    )
                }
            },
            modifier = modifier,
            color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            fontSize = 14.sp,
            style = MaterialTheme.typography.body2
        )
    }

    @Composable
    fun Days(
        state: WorkoutDaysScreenState,
        modifier: Modifier = Modifier
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Every TrainingDay entry must have a key in updatedDays. A missing entry throws
            // IllegalArgumentException during composition. Each box gets weight 1f, so with N
            // entries each takes 1/N of the row width.
            TrainingDay.entries.forEach { trainingDay ->
                val isSelected = state.updatedDays[trainingDay]
                    ?: throw IllegalArgumentException("Required value was null.")
                // Modifier order matters here. Padding comes before clip, which leaves a 4dp gap
                // around each square. Clip comes before clickable and background, so the ripple
                // and the fill both follow the 8dp rounded corners.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f, false)
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable {
                            // The lambda ignores its parameter and reads value directly. The state
                            // returned by toggleDay for this day becomes the new value, and the
                            // recomposition that follows recolors the square.
                            viewModel.mutableState.update {
                                viewModel.mutableState.value.toggleDay(trainingDay)
                            }
                        }
                        .background(
                            color = if (isSelected) MbColors.dayActive else MbColors.dayInactive,
                            shape = RectangleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(trainingDay.firstLetter),
                        color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }

    @Composable
    fun WorkoutAdvice(
        daysState: WorkoutDaysScreenState,
        modifier: Modifier = Modifier
    ) {
        // With no advice the function returns before emitting anything, so neither the card nor
        // its 36dp top padding appears.
        val advice = daysState.advice ?: return

        Row(
            modifier = modifier
                .clip(RoundedCornerShape(12.dp))
                .background(
                    color = MbColors.adviceBackground,
                    shape = RectangleShape
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Icon(
                painter = painterResource(advice.icon),
                contentDescription = null,
                tint = Color.Unspecified
            )
            // The inner text is resolved first because it is both a format argument for fullText
            // and the substring that AdviceStateInfo highlights.
            val insideText = stringResource(advice.insideText)
            AdviceStateInfo(
                fullText = stringResource(advice.fullText, insideText),
                insideText = insideText,
                modifier = Modifier
            )
        }
    }

    /**
     * All of the text is bold in the advice text color. Only the range reported for insideText
     * also gets the highlight color.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    @Composable
    fun AdviceStateInfo(
        fullText: String,
        insideText: String,
        modifier: Modifier = Modifier
    ) {
        Text(
            text = buildAnnotatedString {
                append(fullText)
                applyStyleToSubstring(fullText, insideText) { start, end ->
                    addStyle(
                        SpanStyle(
                            color = MbColors.adviceHighlight
                        ),
                        start,
                        end
                    )
                }
            },
            color = MbColors.adviceText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.body2,
            modifier = modifier
        )
    }
}
