package com.elnotor.util

import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat
import android.widget.EditText
import android.widget.TimePicker
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.elnotor.domain.exception.isNoInternetConnection
import com.elnotor.domain.util.ErrorUtils
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.LocalTime
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core.data.AppError

/**
 * The app's dialogs. Each create* returns the dialog unshown; the show* ones show it. Error
 * dialogs report the error they show through [ErrorUtils] when given a tracker.
 */
object DialogUtils {

    /**
     * An error with a retry button: [resultListener] runs on retry.
     */
    fun createErrorDialog(
        context: Context,
        title: String? = null,
        resultListener: () -> Unit,
        message: String? = null,
        isCancelable: Boolean = true,
        analyticsTracker: AnalyticsTracker? = null,
        sourceScreen: String = "",
    ): MaterialDialog {
        analyticsTracker?.let {
            ErrorUtils.trackError(it, null, true, sourceScreen, sourceScreen, message)
        }
        return errorDialog(context, title, message, isCancelable, resultListener)
    }

    /**
     * An error dialog for [error]: the no-network text when the network was missing.
     */
    fun createErrorDialog(
        context: Context,
        error: AppError? = null,
        tag: String = "",
        isCancelable: Boolean = true,
        analyticsTracker: AnalyticsTracker? = null,
        screenName: String = "",
        onTryAgainClick: () -> Unit,
    ): MaterialDialog {
        val isNoInternet = error?.e?.isNoInternetConnection() == true
        analyticsTracker?.let { ErrorUtils.trackError(it, error?.e, isNoInternet, screenName, tag, null) }
        return errorDialog(context, null, messageFor(context, isNoInternet), isCancelable, onTryAgainClick)
    }

    /**
     * An error dialog for [throwable] on the screen [screenName]; [title] and [message] replace
     * the default texts when given.
     */
    fun createErrorDialog(
        context: Context,
        throwable: Throwable?,
        resultListener: () -> Unit,
        title: String?,
        message: String?,
        screenName: String,
        isNoInternetConnection: Boolean,
        analyticsTracker: AnalyticsTracker,
        sourceScreen: String,
    ): MaterialDialog {
        ErrorUtils.trackError(analyticsTracker, throwable, isNoInternetConnection, screenName, sourceScreen, message)
        return errorDialog(
            context, title, message ?: messageFor(context, isNoInternetConnection), true, resultListener
        )
    }

    private fun messageFor(context: Context, isNoInternet: Boolean): String =
        context.getString(if (isNoInternet) R.string.error_no_network else R.string.error_common_description)

    private fun errorDialog(
        context: Context,
        title: String?,
        message: String?,
        isCancelable: Boolean,
        onRetry: () -> Unit,
    ): MaterialDialog = MaterialDialog(context)
        .title(text = title ?: context.getString(R.string.error_common))
        .message(text = message ?: context.getString(R.string.error_common_description))
        .positiveButton(R.string.action_retry) { onRetry() }
        .cancelable(isCancelable)

    /**
     * Shows the system time picker at [time]; the picked time goes to [onTimeSelected].
     */
    fun showTimePickerDialog(context: Context, time: LocalTime, onTimeSelected: (LocalTime) -> Unit) {
        TimePickerDialog(
            context,
            { _, hour, minute -> onTimeSelected(LocalTime.of(hour, minute)) },
            time.hour,
            time.minute,
            DateFormat.is24HourFormat(context),
        ).show()
    }

    /**
     * Shows a time picker titled [titleRes] at [time] and returns it, so the caller can dismiss
     * it; the picked time goes to [onTimePicked] on confirm.
     */
    fun showTimePicker(
        context: Context,
        @StringRes titleRes: Int,
        time: LocalTime,
        onTimePicked: (LocalTime) -> Unit,
    ): MaterialDialog {
        val picker = TimePicker(context).apply {
            setIs24HourView(DateFormat.is24HourFormat(context))
            hour = time.hour
            minute = time.minute
        }
        return MaterialDialog(context)
            .title(titleRes)
            .customView(view = picker)
            .positiveButton(android.R.string.ok) { onTimePicked(LocalTime.of(picker.hour, picker.minute)) }
            .negativeButton(android.R.string.cancel)
            .also { it.show() }
    }

    /**
     * Asks whether to stop the workout; [onStop] runs on stop, continuing just closes it.
     */
    fun createStopWorkoutDialog(context: Context, onStop: () -> Unit): MaterialDialog =
        MaterialDialog(context)
            .title(R.string.gym_player_alert_title_1)
            .message(R.string.gym_player_alert_subtitle_1)
            .positiveButton(R.string.gym_player_alert_action_stop_workout) { onStop() }
            .negativeButton(R.string.gym_player_alert_action_continue_workout)

    /**
     * Asks to confirm the account deletion by typing the user's name; [onDelete] gets the text.
     */
    fun createDeleteAccountDialog(
        context: Context,
        onDelete: (String) -> Unit,
        cancelable: Boolean = true,
    ): MaterialDialog = MaterialDialog(context)
        .title(R.string.cancel_subscription_warning_title)
        .message(R.string.cancel_subscription_warning_text)
        .customView(view = EditText(context).apply { isSingleLine = true })
        .positiveButton(R.string.cancel_subscription_warning_btn_delete) { dialog ->
            onDelete((dialog.getCustomView() as EditText).text.toString())
        }
        .negativeButton(R.string.cancel_subscription_warning_btn_cancel)
        .cancelable(cancelable)

    /**
     * Confirms deleting the personal data; a user with a web subscription is told it stays
     * active until cancelled ([isCanceled] true).
     */
    fun createDataDeletionDialog(context: Context, action: () -> Unit, isCanceled: Boolean): MaterialDialog =
        MaterialDialog(context)
            .title(R.string.cancel_subscription_warning_title)
            .message(
                if (isCanceled) R.string.cancel_subscription_warning_has_subscription
                else R.string.cancel_subscription_warning_description
            )
            .positiveButton(R.string.cancel_subscription_warning_btn_delete) { action() }
            .negativeButton(R.string.cancel_subscription_warning_btn_cancel)

    /**
     * Confirms a picked value: [onConfirm] applies it, [onRevert] puts the picker back when the
     * dialog is declined or cancelled.
     */
    fun createPickerDialog(context: Context, onConfirm: () -> Unit, onRevert: () -> Unit): MaterialDialog {
        var confirmed = false
        return MaterialDialog(context)
            .title(R.string.apply_changes_dialog_title)
            .message(R.string.apply_changes_dialog_message)
            .positiveButton(R.string.apply_changes_dialog_positive) {
                confirmed = true
                onConfirm()
            }
            .negativeButton(R.string.apply_changes_dialog_negative)
            .apply { setOnDismissListener { if (!confirmed) onRevert() } }
    }

    /**
     * Asks to confirm an action; [onConfirm] runs on the positive answer, the negative one just
     * closes it.
     */
    fun createDialog(context: Context, onConfirm: () -> Unit): MaterialDialog = MaterialDialog(context)
        .title(R.string.apply_changes_dialog_title)
        .message(R.string.apply_changes_dialog_message)
        .positiveButton(R.string.apply_changes_dialog_positive) { onConfirm() }
        .negativeButton(R.string.apply_changes_dialog_negative)

    /**
     * The purchases being restored belong to another account: [onRestoreOld] switches to that
     * account, [onUseCurrent] keeps this one. Only the two answers close it.
     */
    fun createConflictDialog(context: Context, onRestoreOld: () -> Unit, onUseCurrent: () -> Unit): MaterialDialog =
        MaterialDialog(context)
            .title(R.string.restore_conflict_title)
            .message(R.string.restore_conflict_message)
            .positiveButton(R.string.restore_conflict_restore_old) { onRestoreOld() }
            .negativeButton(R.string.restore_conflict_use_current) { onUseCurrent() }
            .cancelable(false)

    /**
     * A yes/no question with an icon; only the two answers close it when made not cancelable.
     */
    fun createQuestionDialog(
        context: Context,
        text: String,
        icon: Int,
        onYes: () -> Unit,
        onNo: () -> Unit,
    ): MaterialDialog = MaterialDialog(context)
        .icon(icon)
        .message(text = text)
        .positiveButton(android.R.string.yes) { onYes() }
        .negativeButton(android.R.string.no) { onNo() }
}
