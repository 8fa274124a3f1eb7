/*
 * Top-level composable lambdas that each render one CircleSlider or AttachedCircleSlider setup.
 * Some keep a remembered float state that their change callback writes back, so the slider shows
 * each new value. Others pass a fixed 0.3f progress, sometimes with min = 4.dp, and hold no state.
 * Two of them wrap another lambda in MaterialTheme.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Progress starts at 0f, and each value the slider reports is stored and read back as progress on
 * the next recomposition.
 */
val circleSliderLambda1: @Composable () -> Unit = {
    val state = remember { mutableStateOf(0f) }
    CircleSlider(
        progress = state.value,
        modifier = Modifier.fillMaxSize(),
        onValueChange = {
            state.value = it
        }
    )
}

/**
 * No callback is given, so progress stays at 0.3f.
 */
val circleSliderLambda2: @Composable () -> Unit = {
    CircleSlider(progress = 0.3f)
}

val circleSliderLambda3: @Composable () -> Unit = {
    CircleSlider(progress = 0.3f, min = 4.dp)
}

val circleSliderLambda4: @Composable () -> Unit = {
    val state = remember { mutableStateOf(0.3f) }
    AttachedCircleSlider(
        progress = state.value,
        onValueChange = {
            state.value = it
        }
    )
}

val circleSliderLambda5: @Composable () -> Unit = {
    AttachedCircleSlider(progress = 0.3f, min = 4.dp)
}

/**
 * The trailing lambda is bound to CircleSlider's last parameter and stores the new value in state.
 */
val circleSliderLambda6: @Composable () -> Unit = {
    val state = remember { mutableStateOf(0.3f) }
    CircleSlider(
        state.value,
        modifier = Modifier.fillMaxSize()
    ) {
        state.value = it
    }
}

/**
 * Reuses circleSliderLambda6 as theme content, so its slider keeps its own remembered state under
 * MaterialTheme.
 */
val circleSliderLambda7: @Composable () -> Unit = {
    MaterialTheme(content = circleSliderLambda6)
}

val circleSliderLambda8: @Composable () -> Unit = {
    val state = remember { mutableStateOf(0.3f) }
    CircleSlider(
        state.value,
        modifier = Modifier.fillMaxSize(),
        min = 4.dp
    ) {
        state.value = it
    }
}

val circleSliderLambda9: @Composable () -> Unit = {
    MaterialTheme(content = circleSliderLambda8)
}

val circleSliderLambda10: @Composable () -> Unit = {
    val state = remember { mutableStateOf(0f) }
    AttachedCircleSlider(
        progress = state.value,
        modifier = Modifier.fillMaxSize(),
        onValueChange = {
            state.value = it
        }
    )
}
