/*
 * Shows the courses block of the day plan from a Hilt-provided view model whose state flow drives
 * the rendering. The content crossfades between an error panel with retry, a shimmer placeholder
 * and a horizontal row of course cards. User actions go back to the view model as UiEvent values
 * through handleEvent. One-shot UiEffect values come back on a separate flow, and the composable
 * turns each one into navigation to the course screen.
 */
package com.elnotor.ui.plan.day_plan.items.courses_card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import com.elnotor.data.network.ContentState
import com.elnotor.domain.model.courses.Course
import com.elnotor.ui.base.compose.CrossfadeWithKey
import com.elnotor.ui.base.compose.RetryButton
import com.elnotor.ui.base.compose.Shimmer
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.util.extention.navigateSafe
import kotlinx.collections.immutable.ImmutableList
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.utils.currentNavController
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

@Composable
fun CoursesCards(modifier: Modifier = Modifier) {
    // Both content builders cast the theme locals to ExtraColorsMb and ExtraShapesMb, so
    // everything below must run inside MbTheme for those casts to succeed.
    MbTheme {
        val viewModel: CoursesCardsViewModel = hiltViewModel()
        val navController = currentNavController()
        val state by viewModel.state.collectAsState()

        // The Unit key starts this collector once, when the composable enters composition. It
        // keeps the navController from that first composition and ends only when the composable
        // leaves.
        LaunchedEffect(Unit) {
            // Every OpenCourseScreen effect passes its courseId under the "arg_course_id" bundle
            // key to the plan-to-course action.
            viewModel.effects.collect {
                when (it) {
                    is UiEffect.OpenCourseScreen -> navigateSafe(
                        navController = navController,
                        destination = R.id.action_plan_to_course,
                        args = bundleOf(
                            "arg_course_id" to it.courseId
                        )
                    )
                }
            }
        }

        CoursesCardsContent(
            state = state,
            onEvent = viewModel::handleEvent,
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
        )
    }
}

@Composable
private fun CoursesCardsContent(
    state: ContentState<ImmutableList<Course>>,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The transition is keyed by the state's class. A new Success carrying a different list keeps
    // the same key, while a switch from InProgress to Success changes it.
    CrossfadeWithKey(
        targetState = state,
        modifier = modifier.fillMaxWidth(),
        label = "course_card_state_transition",
        contentKey = { it::class }
    ) { state ->
        when (state) {
            is ContentState.Error -> ErrorWithRetry(
                onRetry = {
                    onEvent(UiEvent.OnCoursesStartLoading)
                }
            )

            is ContentState.Success -> CoursesCardsRow(
                list = state.data,
                onEvent = onEvent,
                modifier = Modifier.fillMaxWidth()
            )

            // The placeholder uses the same 16.dp side padding and 214.dp height as the error
            // panel, so the block keeps its size while loading.
            ContentState.InProgress -> Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .height(214.dp)
                    .fillMaxWidth()
            ) {
                Shimmer(
                    Modifier.fillMaxHeight(),
                    shape = (LocalExtraShapes.current as ExtraShapesMb).cardShape
                )
            }

            else -> Unit
        }
    }
}

@Composable
private fun CoursesCardsRow(
    list: ImmutableList<Course>,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Bottom padding applies only to the loaded row. The error and loading boxes have none.
    LazyRow(
        modifier = modifier
            .padding(bottom = 16.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        itemsIndexed(
            items = list,
            key = { index, course -> "${course.id}_$index" }
        ) { _, course ->
            CourseCard(
                course = course,
                onClick = {
                    onEvent(UiEvent.OnCourseClick(course))
                },
            )
        }
    }
}

@Composable
private fun ErrorWithRetry(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val extraShapes = LocalExtraShapes.current as ExtraShapesMb
    // The background is drawn after padding in the modifier chain, so the card colour sits inside
    // the 16.dp side margins.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .height(214.dp)
            .fillMaxWidth()
            .background(
                color = extraColors.cardBackground,
                shape = extraShapes.cardShape
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.error_common),
            color = extraColors.textPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )

        // The button is centred again on its own, in addition to the column's horizontalAlignment,
        // and its 16.dp padding separates it from the error text.
        RetryButton(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.CenterHorizontally),
            onClick = onRetry
        )
    }
}

@PreviewLightDark
@Composable
private fun PreviewEdutainmentCards() {
    // Renders the full CoursesCards composable, view model included, in both light and dark
    // variants.
    MbTheme {
        CoursesCards()
    }

}
