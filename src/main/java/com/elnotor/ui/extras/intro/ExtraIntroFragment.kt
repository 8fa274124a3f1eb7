/*
 * Hosts the extra intro screen in a Hilt fragment, drawing ExtraIntroScreen under MbTheme and
 * turning view-model effects into navigation. Effects are collected in a coroutine tied to the
 * composition.
 */
package com.elnotor.ui.extras.intro

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController

import com.elnotor.ui.base.compose.theme.MbTheme

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExtraIntroFragment : Hilt_ExtraIntroFragment() {

    @Composable
    override fun ScreenContent() {
        MbTheme {
            val viewModel = hiltViewModel<ExtraIntroViewModel>()

            ExtraIntroScreen()

            // Keyed on Unit, so collection starts once each time this enters composition and does
            // not restart on recomposition.
            LaunchedEffect(Unit) {
                viewModel.effects.collect {
                    when (it) {
                        is ExtraIntroEffect.CloseScreen -> {
                            if (it.isChallengeJoined) {
                                // Posted with an empty bundle on the activity's fragment manager
                                // before navigating up, so a listener registered under this key
                                // learns of the join.
                                requireActivity().supportFragmentManager.setFragmentResult(
                                    "return_result_challenge_joined",
                                    Bundle()
                                )
                            }
                            findNavController().navigateUp()
                        }
                        is ExtraIntroEffect.GotIt -> {
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }

    companion object
}
