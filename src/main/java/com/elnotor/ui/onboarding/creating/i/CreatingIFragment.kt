package com.elnotor.ui.onboarding.creating.i

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.ui.base.BackPressNotEnable

@AndroidEntryPoint
class CreatingIFragment : Hilt_CreatingIFragment(), BackPressNotEnable {

    /**
     * Each pair joins a user name with its comment, both as string resource ids.
     */
    private val userComments: Array<Pair<UserName, Comment>> = arrayOf(
        UserName(R.string.ob_creating_i_username_1) to Comment(R.string.ob_creating_i_comment_1),
        UserName(R.string.ob_creating_i_username_2) to Comment(R.string.ob_creating_i_comment_2),
        UserName(R.string.ob_creating_i_username_3) to Comment(R.string.ob_creating_i_comment_3)
    )

    @Composable
    override fun ScreenContent() {
        // Wraps the fixed array in a State; it holds the same array on every recomposition.
        val comments = rememberUpdatedState(userComments)
        // The Unit key logs the screen view once per entry into composition.
        LaunchedEffect(key1 = Unit, block = { trackScreenView() })

        MbTheme {
            Content(
                onClickNextScreen = ::passFlowScreen,
                comments = comments as MutableState<Array<Pair<UserName, Comment>>>
            )
        }
    }
}
