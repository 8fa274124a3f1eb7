/*
 * ProgressButton stacks three layers in a ConstraintLayout: the caller's button content, a
 * transparent click-absorbing box that exists only while loading, and the progress content centred
 * over the button. The isLoading flag drives two opposite alpha animations, so the button fades
 * out as the progress fades in, and the reverse when loading ends. Both content layers stay
 * composed at all times and are only hidden by alpha. Later children draw above earlier ones, so
 * the click guard covers the button and the progress sits on top of both. A preview renders the
 * loading state at a fixed size.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

/**
 * This stateless component allows you to easily implement a button with progress.
 *
 * The button is always in the translation,
 * you disable it yourself, if this is necessary.
 *
 * ```kotlin
 * var isLoading by remember { mutableStateOf(true) }
 *
 * ProgressButton(isLoading) {
 *      Text(text = "login")
 *      Icon(painter = painterResource(id = R.drawable.send_top), contentDescription = "send_top")
 * }
 * ```
 *
 * @param isLoading Is the progress displayed or not
 * @param progress A composable with the progress, displays when the progress is true (by default, LinearProgressIndicator)
 * @param button The composable that is hidden during progress
 */
@Composable
fun ProgressButton(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    progress: @Composable BoxScope.() -> Unit = {
        LinearProgressIndicator()
    },
    button: @Composable BoxScope.() -> Unit
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // clickGuarderRef is constrained only while isLoading is true, because its Box is composed
        // only in that branch.
        val (buttonRef, clickGuarderRef, progressRef) = createRefs()
        // The button layer is stretched to the parent's bounds, and the other two layers anchor to
        // this layer's edges rather than to the parent. Its alpha eases between 1 and 0 on each
        // change of isLoading, so the button keeps its size even while it is invisible.
        Box(
            modifier = Modifier
                .constrainAs(buttonRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .alpha(
                    animateFloatAsState(
                        targetValue = if (isLoading) 0F else 1F
                    ).value
                ),
            contentAlignment = Alignment.Center,
            content = button
        )
        // The guard leaves the composition as soon as isLoading turns false, so the button can be
        // clicked again while it is still fading back in.
        if (isLoading) {
            // Swallows clicks over the button while the progress is shown
            Box(
                modifier = Modifier
                    .constrainAs(clickGuarderRef) {
                        start.linkTo(buttonRef.start)
                        end.linkTo(buttonRef.end)
                        top.linkTo(buttonRef.top)
                        bottom.linkTo(buttonRef.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .clickable(
                        interactionSource = remember {
                            // The remembered source stays the same across recompositions, and the
                            // null indication shows no ripple for the clicks the guard absorbs.
                            MutableInteractionSource()
                        },
                        indication = null
                    ) {},
                content = {}
            )
        }
        // Because both opposite edges link to the button and the size is wrapContent, the progress
        // keeps its natural size and is centred over the button.
        Box(
            modifier = Modifier
                .constrainAs(progressRef) {
                    start.linkTo(buttonRef.start)
                    end.linkTo(buttonRef.end)
                    top.linkTo(buttonRef.top)
                    bottom.linkTo(buttonRef.bottom)
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                }
                .alpha(
                    animateFloatAsState(
                        targetValue = if (isLoading) 1F else 0F
                    ).value
                ),
            contentAlignment = Alignment.Center,
            content = progress
        )
    }
}

/**
 * isLoading is fixed to true, and animateFloatAsState starts at its target, so the first frame
 * already shows the progress with the button label at zero alpha.
 */
@Preview(
    name = "ProgressButton: Loading",
    showBackground = true
)
@Composable
internal fun ButtonWithProgressPreview(

) {
    MaterialTheme {
        // Full width and a fixed 48dp height give the button layer a definite area to fill.
        ProgressButton(
            isLoading = true,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            button = {
                Text(
                    text = "Button",
                    color = Color.White
                )
            }
        )
    }
}
