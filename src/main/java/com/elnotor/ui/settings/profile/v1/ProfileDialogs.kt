package com.elnotor.ui.settings.profile.v1

import android.content.Context
import android.text.InputType
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.elnotor.util.DialogUtils
import elnotor.workout.home.gym.abs.loseweight.R

/*
 * The profile screen's confirmation dialogs (ProfileActionClickListener), written beside it in the
 * form of DialogUtils' own; each returns the dialog unshown.
 */

/**
 * Asks for the email that the personal data is sent to; [onSend] gets the typed address.
 */
internal fun DialogUtils.createDownloadDataDialog(context: Context, onSend: (String) -> Unit): MaterialDialog =
    MaterialDialog(context)
        .title(R.string.profile_download_data_title)
        .message(R.string.profile_download_data_text)
        .customView(view = EditText(context).apply {
            isSingleLine = true
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        })
        .positiveButton(R.string.profile_download_data_send) { dialog ->
            onSend((dialog.getCustomView() as EditText).text.toString())
        }
        .negativeButton(R.string.action_cancel)

/**
 * Confirms logging out; [onConfirm] runs on the positive answer.
 */
internal fun DialogUtils.createLogoutDialog(context: Context, onConfirm: () -> Unit): MaterialDialog =
    MaterialDialog(context)
        .title(R.string.profile_logout_title)
        .message(R.string.profile_logout_text)
        .positiveButton(R.string.profile_logout_confirm) { onConfirm() }
        .negativeButton(R.string.action_cancel)

/**
 * Confirms sending the password-reset link to the user's email; [onReset] runs on the positive answer.
 */
internal fun DialogUtils.createResetPasswordDialog(context: Context, onReset: () -> Unit): MaterialDialog =
    MaterialDialog(context)
        .title(R.string.settings_screen_reset_password_dialog_title)
        .message(R.string.settings_screen_reset_password_dialog_text)
        .positiveButton(R.string.settings_screen_reset_password_dialog_reset) { onReset() }
        .negativeButton(R.string.action_cancel)
