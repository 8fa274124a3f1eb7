/*
 * Offers a sample composable that stacks five onboarding options of three kinds, so their variants
 * can be seen together. Each option reads its own remembered selection flag, and its onSelect
 * writes the new value back into that flag. The write triggers recomposition, which redraws only
 * that option in its new state. The flags start in a mix of true and false, so both the selected
 * and unselected looks show at once. remember keeps the flags across recompositions, but they
 * reset when the sample leaves composition.
 */
package com.elnotor.ui.base.compose.onboarding.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import elnotor.workout.home.gym.abs.loseweight.R

val onBoardingOptionsSample: @Composable () -> Unit = {
    Column {
        var selected1 by remember { mutableStateOf(false) }
        // onSelect passes the new selection, and the callback stores it back so the option redraws
        // toggled.
        OnBoardingOptionBig(
            title = "Lose weight",
            selected = selected1,
            subtitle = null,
            selectionType = SelectionType.CHECKBOX,
            painter = painterResource(R.drawable.ic_ob_health_conditions_high_blood_pressure),
            isEnabled = true,
            onSelect = { selected ->
                selected1 = selected
            }
        )

        // This option starts selected and is pushed down by 24dp, so the checked look sits beside
        // the unchecked first option.
        var selected2 by remember { mutableStateOf(true) }
        OnBoardingOptionBig(
            title = "Lose weight",
            selected = selected2,
            modifier = Modifier.padding(top = 24.dp),
            subtitle = null,
            selectionType = SelectionType.CHECKBOX,
            painter = painterResource(R.drawable.ic_ob_health_conditions_high_blood_pressure),
            isEnabled = true,
            onSelect = { selected ->
                selected2 = selected
            }
        )

        var selected3 by remember { mutableStateOf(true) }
        // Only onSelect and modifier are named. The other arguments bind by the order of
        // OnBoardingOption's parameters, so reordering those parameters would rebind selected3,
        // null, SelectionType.NONE and false.
        OnBoardingOption(
            "Lose weight and sad asdas asdasd asdasda adsasdasd asdasdasdas ",
            selected3,
            null,
            SelectionType.NONE,
            false,
            onSelect = { selected ->
                selected3 = selected
            },
            modifier = Modifier.padding(top = 24.dp)
        )

        var selected4 by remember { mutableStateOf(false) }
        // Only the title, selection and modifier are passed, so the rest comes from
        // OnBoardingOptionCentered's defaults.
        OnBoardingOptionCentered(
            title = "Lose weight",
            selected = selected4,
            onSelect = { selected ->
                selected4 = selected
            },
            modifier = Modifier.padding(top = 24.dp)
        )

        var selected5 by remember { mutableStateOf(true) }
        // This is the only option here with a non-null subtitle.
        OnBoardingOptionBig(
            title = "Lose weight",
            subtitle = "sadsad asd",
            selected = selected5,
            modifier = Modifier.padding(top = 24.dp),
            selectionType = SelectionType.CHECKBOX,
            painter = painterResource(R.drawable.ic_ob_health_conditions_high_blood_pressure),
            isEnabled = true,
            onSelect = { selected ->
                selected5 = selected
            }
        )
    }
}
