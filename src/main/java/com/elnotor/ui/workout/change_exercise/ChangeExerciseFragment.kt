/*
 * Shows a list of alternative exercises for the one being replaced and lets the user pick one, all
 * drawn with Compose inside a Hilt fragment. The fragment reads its arguments back from the bundle
 * that createArgs builds, sends Load to the view model when the screen first composes, and draws
 * the view model's exerciseItems under a title bar. Tapping a row dispatches Select, tapping its
 * image runs OpenExerciseDetailsAction, and going back asks for confirmation only while
 * isExerciseChanged is true. Results of a save come back on savedExerciseEvents and are handed to
 * ExerciseResultCollector.
 */
package com.elnotor.ui.workout.change_exercise

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.ui.base.compose.TitleAppBar
import com.elnotor.ui.base.compose.ShowUnsavedDataDialog
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.base.compose.theme.MbTypography
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.currentPxToDp
import tech.torravel.fitapps_compose_material2.theme.extra.extraColors

@AndroidEntryPoint
class ChangeExerciseFragment : Hilt_ChangeExerciseFragment() {

    /**
     * Reads the bundle again on every access. requireArguments throws when the fragment has no
     * arguments, and the cast fails when the ARG_EXERCISE entry is absent or holds another type.
     */
    internal val args: ChangeExerciseArgs
        get() = requireArguments().getSerializable(ARG_EXERCISE) as ChangeExerciseArgs

    /**
     * Scoped to this fragment, so the view model and its uiState survive recomposition and
     * configuration changes.
     */
    internal val viewModel: ChangeExerciseViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        // Insets come in pixels and are turned into dp so they can be added to dp values below.
        val statusBarHeight = WindowInsets.statusBars.getTop(LocalDensity.current).currentPxToDp()
        val navigationBarHeight =
            WindowInsets.navigationBars.getBottom(LocalDensity.current).currentPxToDp()
        // With a 24dp status bar this gives 124dp: the list is pushed down by that much, and the
        // app bar gets 124 - 24 = 100dp of height.
        val collapsingToolbarMaxHeight = 100.dp + statusBarHeight
        // Every new uiState emission recomposes the readers of uiState.value.
        val uiState = viewModel.uiState.collectAsState()
        // Kept across recompositions only, so a configuration change closes the dialog.
        val showExitDialog = remember { mutableStateOf(false) }

        // The Unit key makes this run once each time the screen enters composition, not on every
        // uiState change.
        LaunchedEffect(Unit) {
            viewModel.handleAction(ChangeAction.Load(args.exerciseToChange.exercise))
        }

        // collect suspends for as long as this effect lives and is cancelled when the screen
        // leaves composition.
        LaunchedEffect(Unit) {
            viewModel.savedExerciseEvents.collect(ExerciseResultCollector(this@ChangeExerciseFragment))
        }

        // Intercepts system back. Its logic matches the app bar's onBackClick, so any change must
        // be made in both places.
        BackHandler {
            // Ask for confirmation only when a replacement was picked
            if (uiState.value.isExerciseChanged) {
                showExitDialog.value = true
            } else {
                findNavController().popBackStack()
            }
        }

        MbTheme {
            Box(modifier = Modifier.fillMaxSize()) {
                // Drawn first inside the Box so that ScreenAppbar, drawn later, sits on top of it.
                // The top padding keeps the first item from starting under the bar.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        top = collapsingToolbarMaxHeight,
                        bottom = navigationBarHeight
                    )
                ) {
                    // The subtitle is a fixed first row and is not part of exerciseItems.
                    item { SubTitle() }
                    // The second argument is this row's zero-based rank among exercise rows only,
                    // with headers skipped. For [Header, Ex, Ex, Header, Ex], the item at index 4
                    // gets 2 and is shown as "3".
                    itemsIndexed(uiState.value.exerciseItems) { index, item ->
                        when (item) {
                            is ChangeExerciseItem.HeaderItem -> Header(item.textId)
                            is ChangeExerciseItem.ExerciseItem -> ChoseExerciseRowContent(
                                item,
                                uiState.value.exerciseItems.take(index).count { it is ChangeExerciseItem.ExerciseItem }
                            )
                            // Draws nothing, because the subtitle is already supplied by the
                            // SubTitle item above.
                            ChangeExerciseItem.SubtitleItem -> Unit
                        }
                    }
                }
                // Placed after the list in the Box, so it overlays the scrolled content.
                ScreenAppbar(
                    statusBarHeight = statusBarHeight,
                    collapsingToolbarMaxHeight = collapsingToolbarMaxHeight,
                    onBackClick = {
                        if (uiState.value.isExerciseChanged) {
                            showExitDialog.value = true
                        } else {
                            findNavController().popBackStack()
                        }
                    }
                )
            }

            // Inside the theme, whose extra colors the dialog reads. Save dispatches Save; discard
            // leaves without applying. The dialog is hidden through the shared showExitDialog state.
            if (showExitDialog.value) {
                // The arguments are positional. The first is the shared visibility state, the
                // second runs on save, and the last pops the back stack.
                ShowUnsavedDataDialog(
                    showExitDialog,
                    {
                        viewModel.handleAction(ChangeAction.Save)
                    },
                    null,
                    {
                        findNavController().popBackStack()
                    }
                )
            }
        }
    }

    /**
     * The whole row dispatches Select for its exercise. SINGLE cards are 80dp tall and every other
     * position is 124dp, which matches the image sizes chosen in WorkoutIcon.
     */
    @Composable
    private fun ChoseExerciseRowContent(
        item: ChangeExerciseItem.ExerciseItem,
        index: Int,
        modifier: Modifier = Modifier
    ) {
        val rowHeight = if (item.cardItemPosition == CardItemPosition.SINGLE) 80.dp else 124.dp
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background((MaterialTheme.extraColors as ExtraColorsMb).itemBackground)
                .height(rowHeight)
                .clickable { viewModel.handleAction(ChangeAction.Select(item.exercise)) },
            contentAlignment = Alignment.CenterStart
        ) {
            // The image block comes first and the name and number fill the rest of the row.
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                WorkoutIcon(item)
                InfoBlock(item, index)
            }
        }
    }

    // The title bar over the list, with the back arrow calling onBackClick.
    @Composable
    private fun ScreenAppbar(statusBarHeight: Dp, collapsingToolbarMaxHeight: Dp, onBackClick: () -> Unit) {
        // Locale.ROOT keeps uppercasing independent of the device locale, for example the Turkish
        // dotted i. Subtracting the status bar leaves a bar height of 100dp.
        TitleAppBar(
            title = stringResource(R.string.change_exercise_title).uppercase(Locale.ROOT),
            modifier = Modifier.height(collapsingToolbarMaxHeight - statusBarHeight),
            onNavigationClick = onBackClick
        )
    }

    /**
     * A section label with an 8dp gap above it, uppercased with Locale.ROOT and drawn on the item
     * background color.
     */
    @Composable
    internal fun Header(titleRes: Int, modifier: Modifier = Modifier) {
        Box(
            modifier = modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .background((MaterialTheme.extraColors as ExtraColorsMb).itemBackground)
        ) {
            Text(
                text = stringResource(titleRes).uppercase(Locale.ROOT),
                modifier = Modifier.padding(16.dp),
                color = (MaterialTheme.extraColors as ExtraColorsMb).headerText,
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold)
            )
        }
    }

    /**
     * Uses the fixed Mb theme colors and typography rather than MaterialTheme, unlike the other
     * rows.
     */
    @Composable
    private fun SubTitle(modifier: Modifier = Modifier) {
        Text(
            text = stringResource(R.string.change_exercise_subtitle),
            modifier = modifier.padding(start = 16.dp, bottom = 8.dp),
            color = MbColors.textSecondary,
            style = MbTypography.Body.regular
        )
    }

    /**
     * Places the exercise name above its 1-based number, using the index ChoseExerciseRowContent
     * received.
     */
    @Composable
    internal fun InfoBlock(
        item: ChangeExerciseItem.ExerciseItem,
        index: Int,
        modifier: Modifier = Modifier
    ) {
        ConstraintLayout(
            modifier = modifier
                .padding(start = 16.dp)
                .fillMaxSize()
        ) {
            // Name and number link to each other and to the parent's top and bottom, which forms a
            // vertical chain. The pair is centered in the row height.
            val (name, number) = createRefs()
            Text(
                text = item.exercise.name,
                modifier = Modifier.constrainAs(name) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(number.top)
                }
            )
            Text(
                text = (index + 1).toString(),
                modifier = Modifier.constrainAs(number) {
                    start.linkTo(parent.start)
                    top.linkTo(name.bottom)
                    bottom.linkTo(parent.bottom)
                }
            )
        }
    }

    /**
     * Wraps the image and the info badge in a single clickable box. A tap here runs
     * OpenExerciseDetailsAction, and a tap elsewhere in the row dispatches Select.
     */
    @Composable
    internal fun WorkoutIcon(item: ChangeExerciseItem.ExerciseItem, modifier: Modifier = Modifier) {
        Box(
            modifier = modifier.clickable(onClick = OpenExerciseDetailsAction(this@ChangeExerciseFragment, item))
        ) {
            val context: Context = LocalContext.current
            // SINGLE cards use a 60dp image with a 16dp badge, and other positions use 104dp with
            // 20dp. The paddings scale the same way, so the badge stays near the image corner.
            val imageSize = if (item.cardItemPosition == CardItemPosition.SINGLE) 60.dp else 104.dp
            val iconSize = if (item.cardItemPosition == CardItemPosition.SINGLE) 16.dp else 20.dp
            val iconEndPadding = if (item.cardItemPosition == CardItemPosition.SINGLE) 4.dp else 8.dp
            val iconBottomPadding = if (item.cardItemPosition == CardItemPosition.SINGLE) 12.dp else 16.dp
            // The request is built from gifUrl on each composition, and Coil loads it
            // asynchronously into the painter.
            val painter = rememberAsyncImagePainter(
                ImageRequest.Builder(context)
                    .data(item.exercise.gifUrl)
                    .build()
            )
            // The clip is applied before the background, so the placeholder color is rounded too
            // while the image loads.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 14.dp, top = 10.dp, bottom = 10.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background((MaterialTheme.extraColors as ExtraColorsMb).imageBackground)
                    .size(imageSize),
                alignment = Alignment.CenterStart
            )
            // Aligned to the bottom-end of the box, so it overlays the image's lower corner.
            // Color.Unspecified keeps the drawable's own colors.
            Icon(
                painter = painterResource(R.drawable.ic_info_blue),
                contentDescription = "details",
                modifier = Modifier
                    .padding(end = iconEndPadding, bottom = iconBottomPadding)
                    .size(iconSize)
                    .align(Alignment.BottomEnd),
                tint = Color.Unspecified
            )
        }
    }

    /**
     * The single key here is shared by createArgs, which writes it, and by the args getter, which
     * reads it.
     */
    companion object {
        private const val ARG_EXERCISE = "arg_change_exercise"

        /**
         * Packs every value into one serializable ChangeExerciseArgs under ARG_EXERCISE. The
         * values are passed by position, so their order must match that class's constructor.
         */
        fun createArgs(
            exercise: ExerciseToChange,
            exerciseVariants: List<Exercise>,
            muscleOrToolId: Int,
            muscleOrToolName: String?,
            workoutType: WorkoutTypeData,
            source: SourceOfOpen,
            isEasierAvailable: Boolean,
        ): Bundle = bundleOf(
            ARG_EXERCISE to ChangeExerciseArgs(
                exercise,
                exerciseVariants,
                muscleOrToolId,
                muscleOrToolName,
                workoutType,
                source,
                isEasierAvailable
            )
        )
    }
}
