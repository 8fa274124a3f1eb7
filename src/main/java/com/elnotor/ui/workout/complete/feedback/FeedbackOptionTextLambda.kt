/*
 * Renders the string resource identified by the option's emojiResId as BasicText in the given
 * style.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.elnotor.domain.model.workout.WorkoutRateScreenData

private class FeedbackOptionTextLambda(
    private val option: WorkoutRateScreenData.RateOption,
    private val textStyle: TextStyle
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // With maxLines = 1 the text stays on one line; no overflow argument is given, so
        // BasicText's default applies.
        BasicText(
            text = stringResource(option.emojiResId),
            style = textStyle,
            maxLines = 1
        )
    }
}
