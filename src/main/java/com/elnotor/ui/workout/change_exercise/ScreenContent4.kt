/*
 * Draws the change-exercise screen: a collapsing toolbar with a back button over a lazy list built
 * from the app model's exercise items. A spinner covers the screen while that list is empty, and a
 * save button floats at the bottom. The back button goes through onCloseScreen, which may ask for
 * confirmation instead of leaving. Save only sends ChangeAction.Save to the view model, so its
 * outcome comes back through the app model.
 */
package com.elnotor.ui.workout.change_exercise

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.LoadingButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.base.compose.topbar.ToolBarContent
import com.elnotor.util.extention.compose.addExtraPadding
import java.util.Locale
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Holds the insets, toolbar height and states so the screen can be invoked as a composable. The
 * State fields are read inside invoke, so changes to them recompose the content.
 */
internal class ScreenContent4(
    val topInset: Dp,
    val bottomInset: Dp,
    val maxToolbarHeight: Dp,
    val showExitDialog: MutableState<Boolean>,
    val fragment: ChangeExerciseFragment,
    val appModelState: State<ChangeExerciseAppModel>,
    val isSaveEnabled: State<Boolean>
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MbColors.background, RectangleShape),
            contentAlignment = Alignment.TopStart
        ) {
            // The toolbar collapses down to the top inset plus 56 dp. The bottom padding of bottom
            // inset + 56 dp + 32 dp leaves room at the end of the list for the save button drawn
            // over it; for example, a 24 dp inset gives 112 dp.
            CollapsingToolbarLazyColumn(
                toolbarMinHeight = topInset + 56.dp,
                toolbarMaxHeight = maxToolbarHeight,
                contentPadding = PaddingValues(bottom = bottomInset + 56.dp + 32.dp),
                toolBarContent = { collapseProgress ->
                    val title =
                        stringResource(R.string.change_exercise_title).uppercase(Locale.ROOT)

                    ToolBarContent(
                        title = title,
                        onClickBackButton = { onCloseScreen(showExitDialog, fragment, appModelState) },
                        collapseProgress = { collapseProgress },
                    )
                },
            ) {
                // Each item type maps to its own row. When nothing is chosen, -1 is passed as the
                // chosen id.
                itemsIndexed(appModelState.value.exerciseItems) { _, item ->
                    when (item) {
                        is ChangeExerciseItem.HeaderItem ->
                            fragment.HeaderRow(item.textId)

                        is ChangeExerciseItem.SubtitleItem ->
                            fragment.SubtitleRow()

                        is ChangeExerciseItem.ExerciseItem ->
                            fragment.ExerciseRow(
                                item = item,
                                chosenId = appModelState.value.chosen?.id ?: -1
                            )
                    }
                }
            }

            // This is drawn after the list inside the same Box, so the spinner sits on top while
            // items are still loading.
            if (appModelState.value.exerciseItems.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }

            // Drawn last, so it floats above the list. Its spinner shows while isExerciseChanged
            // is true, and whether it is enabled comes from the separate isSaveEnabled state.
            LoadingButton(
                text = stringResource(R.string.action_save).uppercase(Locale.ROOT),
                modifier = Modifier
                    .addExtraPadding(bottomInset)
                    .navigationBarsPadding()
                    .padding(16.dp)
                    .align(alignment = Alignment.BottomCenter),
                onClick = { fragment.viewModel.onAction(ChangeAction.Save) },
                enabled = isSaveEnabled.value,
                isLoading = appModelState.value.isExerciseChanged
            )
        }
    }
}
