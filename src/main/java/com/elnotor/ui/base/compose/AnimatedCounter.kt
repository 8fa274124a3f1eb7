/*
 * Shows an integer as a row of per-digit slots, each an AnimatedContent that passes its character
 * to textContent for drawing. When a digit changes, the new one slides in from below while the old
 * one slides up and out on a spring. The previous count is kept in remembered state and only
 * overwritten after composition.
 */
package com.elnotor.ui.base.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

@Composable
fun AnimatedCounter(
    count: Int,
    modifier: Modifier,
    textContent: @Composable (Char) -> Unit
) {
    // Holds the previously shown value; updated after each composition.
    val countState = remember { mutableIntStateOf(count) }
    // SideEffect runs after a successful composition, so while the row below composes, countState
    // still holds the previous count to compare against.
    SideEffect { countState.intValue = count }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val digitsNew = count.toString()
        val digitsOld = countState.intValue.toString()
        digitsNew.forEachIndexed { index, _ ->
            val oldChar = digitsOld.getOrNull(index)
            val newChar = digitsNew[index]
            // Slots match by position: going from 19 to 29 changes only index 0, so only that
            // digit animates.
            AnimatedContent(
                targetState = if (oldChar == newChar) digitsOld[index] else digitsNew[index],
                transitionSpec = {
                    val enter = slideInVertically { it }
                    val exit = slideOutVertically(
                        spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1))
                    ) { -it }
                    enter togetherWith exit
                },
                label = "Counter animation"
            ) { item ->
                textContent(item)
            }
        }
    }
}
