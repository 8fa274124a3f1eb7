/*
 * Hosts the personal details screen inside MbTheme and pops the navigation back stack whenever the
 * screen calls its navigateBack callback, which it does only after the view model's NavigateBack
 * effect.
 */
package com.elnotor.ui.settings.profile.v2

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalDetailsFragment : Hilt_PersonalDetailsFragment() {

    @Composable
    override fun ScreenContent() {
        MbTheme {
            PersonalDetailsScreen(
                navigateBack = {
                    findNavController().popBackStack()
                }
            )
        }
    }
}
