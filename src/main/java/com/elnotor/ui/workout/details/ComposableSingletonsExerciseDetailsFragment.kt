/*
 * Defines two Compose lambdas for the exercise details screen. The first is a transparent title
 * bar with an upper-cased title and a back icon. The second is the content of a change-exercise
 * control: upper-cased text followed by an icon. Because they are top-level vals, each lambda is
 * created once and reused by every caller.
 */
package com.elnotor.ui.workout.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.base.compose.topbar.titleAppBar
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Title bar and change-exercise button content of the exercise details screen.
 */
internal val titleAppBarLambda: @Composable () -> Unit = {
    titleAppBar(
        title = stringResource(R.string.workout_details_screen_title).uppercase(),
        textStyle = MaterialTheme.typography.h6.copy(
            color = MbColors.titleText,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        ),
        backgroundColor = Color.Transparent,
        iconRes = R.drawable.ic_back_long,
    )
}

/**
 * The RowScope receiver means this must be called inside a Row-based slot, such as a Button's
 * content. The 8 dp end padding keeps the text apart from the 24 dp icon. The icon has a null
 * content description, so the text alone names the action.
 */
internal val changeExerciseLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.change_exercise_title).uppercase(),
        modifier = Modifier
            .padding(end = 8.dp),
        letterSpacing = 0.sp,
        fontWeight = FontWeight.SemiBold
    )
    Icon(
        painter = painterResource(id = R.drawable.ic_change_exercise),
        contentDescription = null,
        modifier = Modifier.size(24.dp)
    )
}
