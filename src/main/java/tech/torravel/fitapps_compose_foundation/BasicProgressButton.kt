/*
 * Shows a button with a progress indicator stacked over it and cross-fades between them by
 * animating each one's alpha from the inProgress flag. The button box fills the layout. The
 * progress box wraps its content and is centered on the button box. While inProgress is true, a
 * transparent box the size of the button takes its taps, so the faded button cannot be pressed.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

@Composable
fun BasicProgressButton(
    inProgress: Boolean,
    progress: @Composable BoxScope.() -> Unit,
    button: @Composable BoxScope.() -> Unit,
    modifier: Modifier,
) {
    ConstraintLayout(modifier = modifier) {
        val (buttonRef, modalRef, progressRef) = createRefs()

        // Fades from its current value toward the target, so switching inProgress to true takes
        // the button from 1 down to 0 rather than hiding it at once.
        val buttonAlpha by animateFloatAsState(
            if (inProgress) 0f else 1f
        )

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
                    buttonAlpha
                ),
            contentAlignment = Alignment.Center,
        ) {
            button()
        }

        // This box is declared after the button, so it is drawn above it and receives taps first.
        // It leaves composition as soon as inProgress turns false, while the button is still
        // fading back in.
        if (inProgress) {
            // Swallows clicks over the button while progress is shown
            Box(
                modifier = Modifier
                    .constrainAs(modalRef) {
                        start.linkTo(buttonRef.start)
                        end.linkTo(buttonRef.end)
                        top.linkTo(buttonRef.top)
                        bottom.linkTo(buttonRef.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { /* do nothing */ }
                    )
            ) {}
        }

        val progressAlpha by animateFloatAsState(
            if (inProgress) 1f else 0f
        )

        // Declared last so it draws above the button and the tap-blocking box. It stays composed
        // when idle, only at alpha 0.
        Box(
            modifier = Modifier
                .constrainAs(progressRef) {
                    start.linkTo(buttonRef.start)
                    end.linkTo(buttonRef.end)
                    top.linkTo(buttonRef.top)
                    bottom.linkTo(buttonRef.bottom)
                    // With wrapContent and both pairs of edges linked to the button, the box keeps
                    // its own size and sits centered on the button.
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                }
                .alpha(
                    progressAlpha
                ),
            contentAlignment = Alignment.Center,
        ) {
            progress()
        }
    }
}
