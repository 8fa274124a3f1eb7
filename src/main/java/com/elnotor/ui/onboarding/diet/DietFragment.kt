/*
 * Shows the onboarding diet picker and saves the chosen diets to the activity-shared user data
 * before moving on. The diet options come from the DIET screen config and fall back to
 * DietConfig.DEFAULT. The first selection is the user's stored diets. Each click replaces the
 * DietScreenState with a new selection list. Continue stores that selection and reports it as a
 * comma-joined "diet" parameter.
 */
package com.elnotor.ui.onboarding.diet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.activityViewModels
import com.elnotor.R
import com.elnotor.domain.model.onboarding.diet.Diet
import com.elnotor.domain.testania.DietConfig
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.onboarding.UserDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@AndroidEntryPoint
class DietFragment : Hilt_DietFragment() {

    /**
     * Resolved once, on first access; if there is no DIET screen or it has no diet config, the
     * default config is used.
     */
    private val args by lazy {
        onBoardingViewModel.testaniaFlow.getScreenByType(OnBoardingScreen.DIET)?.screenConfig?.diet ?: DietConfig.DEFAULT
    }
    /**
     * Scoped to the activity, so the diets set here stay visible to other fragments of the same
     * activity.
     */
    private val viewModel: UserDataViewModel by activityViewModels()

    @Composable
    override fun ScreenContent() {
        val userState by viewModel.userState.collectAsState()

        // Built only once: later userState changes do not reset the options or the selection, only
        // clicks do.
        val screenState = remember {
            // "No diet" is always offered, even if the config leaves it out
            val items = if (args.diets.contains(Diet.NO)) {
                args.diets
            } else {
                // Puts NO first, e.g. config [A, B] shows [NO, A, B].
                listOf(Diet.NO) + args.diets
            }
            mutableStateOf(
                DietScreenState(
                    items = items,
                    selectedItems = userState.diets
                )
            )
        }
        BackPressHandler()
        MbTheme {
            LaunchedEffect(Unit) {
                trackScreenView()
            }
            DietScreen(
                state = screenState.value,
                onItemClick = { diet ->
                    val value = screenState.value
                    val selectedDiets = value.selectedItems.toMutableList()
                    if (diet == Diet.NO) {
                        // NO is exclusive: [A, B] becomes [NO], and tapping NO again keeps [NO].
                        selectedDiets.clear()
                        selectedDiets.add(diet)
                    } else {
                        // Tapping a picked diet unselects it, so the list can become empty, and
                        // Continue then saves an empty list.
                        if (selectedDiets.contains(diet)) {
                            selectedDiets.remove(diet)
                        } else {
                            // Any real diet cancels NO, e.g. [NO] plus A gives [A].
                            selectedDiets.remove(Diet.NO)
                            selectedDiets.add(diet)
                        }
                    }
                    screenState.value = DietScreenState(
                        items = value.items,
                        selectedItems = selectedDiets
                    )
                },
                modifier = Modifier
                    .statusBarsPadding()
                    .background((LocalExtraColors.current as ExtraColorsMb).background, RectangleShape)
                    .fillMaxSize()
                    .padding(top = dimensionResource(R.dimen.toolbar_height)),
                onContinueClick = {
                    val selectedDiets = screenState.value.selectedItems
                    viewModel.setUser(viewModel.userState.value.copy(diets = selectedDiets.toList()))
                    val selectedDietsString = selectedDiets.joinToString { it.key }
                    trackScreenAndMoveNext(mapOf("diet" to selectedDietsString))
                }
            )
        }
    }
}
