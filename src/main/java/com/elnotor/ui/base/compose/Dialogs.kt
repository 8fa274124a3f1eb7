/*
 * Shows a save-changes dialog for unsaved data. ShowUnsavedDataDialog turns a caller-owned boolean
 * state into the cancel callback, which sets that state to false. ShowUnsavedDataDialogContent
 * maps the save, discard and cancel buttons of the shared SaveChangesDialog onto the callbacks.
 * Every button first runs the cancel callback, so the state is set to false before the save or
 * discard action runs.
 */
package com.elnotor.ui.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.elnotor.ui.settings.SaveChangesDialog
import elnotor.workout.home.gym.abs.loseweight.R

@Composable
fun ShowUnsavedDataDialog(
    showUnsavedDialogState: MutableState<Boolean>,
    onClickSave: () -> Unit,
    modifier: Modifier? = Modifier,
    onClose: () -> Unit,
) {
    // A null modifier falls back to an empty Modifier, so passing null means no extra decoration.
    ShowUnsavedDataDialogContent(
        onCancelDialog = { showUnsavedDialogState.value = false },
        onSaveClick = onClickSave,
        onDiscardClick = onClose,
        modifier = modifier ?: Modifier,
    )
}

@Composable
fun ShowUnsavedDataDialogContent(
    onCancelDialog: () -> Unit,
    onSaveClick: () -> Unit,
    onDiscardClick: () -> Unit,
    modifier: Modifier,
) {
    SaveChangesDialog(
        title = R.string.equpment_dialog_title_unsaved_items,
        message = R.string.equpment_dialog_msg_unsaved_items,
        positiveBtnLabel = R.string.action_save,
        onPositiveBtnClick = {
            onCancelDialog()
            onSaveClick()
        },
        modifier = modifier,
        negativeBtnLabel = R.string.equpment_dialog_btn_discard,
        neutralBtnLabel = R.string.equpment_dialog_btn_cancel,
        onNegativeBtnClick = {
            onCancelDialog()
            onDiscardClick()
        },
        onNeutralBtnClick = {
            onCancelDialog()
        },
        positiveBtnTestTag = "unsaved_changes_save_btn",
        negativeBtnTestTag = "unsaved_changes_discard_btn",
        neutralBtnTestTag = "unsaved_changes_cancel_btn",
    )
}
