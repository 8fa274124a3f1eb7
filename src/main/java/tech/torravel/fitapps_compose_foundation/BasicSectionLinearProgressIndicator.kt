package tech.torravel.fitapps_compose_foundation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.PersistentList
import tech.torravel.fitapps_compose_core.extensions.currentDensityToPx
import tech.torravel.fitapps_core.utils.Ranges

/**
 * Composable that displays the progress of multiple sections.
 * The width of each section is proportional to the weight of the section among all other sections.
 * The progress is displayed for the section with index 2.
 *
 * @param sectionWeights the list of the specific weight for each section. An empty list is treated as a single section.
 * @param progressColor the specific color of the progress.
 * @param modifier the modifier.
 * @param progress the specific progress for the current section. The value will be clamped into the range [0;1].
 * @param cornerSize the specific corner size.
 * @param backgroundColor the specific background color of the sections.
 * @param sectionSpacing the specific distance between each section's progress.
 * @param animationSpec the animation of the progress width.
 *
 * @throws IllegalArgumentException if [sectionWeights] has no section with index 2.
 */
@Composable
fun BasicSectionLinearProgressIndicator(
    sectionWeights: PersistentList<Float>,
    progressColor: Color,
    modifier: Modifier,
    progress: Float,
    cornerSize: CornerSize,
    backgroundColor: Color,
    sectionSpacing: Float,
    animationSpec: AnimationSpec<Float> = tween(easing = LinearEasing)
) {
    // An empty list falls back to one section of weight 1, so the spacing and weight math below
    // never divides by a zero weight sum.
    val sections = remember(sectionWeights) {
        sectionWeights.takeIf { it.isNotEmpty() } ?: listOf(1f)
    }

    // Progress is always drawn in section 2, so at least three sections are needed; the
    // one-section fallback fails this check.
    require(2 in sections.indices) {
        """
            currentSectionIndex is out of sectionWeights' bounds. 
            CurrentSectionIndex: 2, allowed index range [0;${sections.lastIndex}]
        """.trimIndent()
    }

    BoxWithConstraints(
        propagateMinConstraints = false,
        modifier = modifier
            .fillMaxWidth()
            .height(height = 4.dp)
    ) {
        val density = LocalDensity.current

        val size = remember(constraints.maxWidth, constraints.maxHeight) {
            Size(
                width = constraints.maxWidth.toFloat(),
                height = constraints.maxHeight.toFloat(),
            )
        }
        // Only x is given, so the corners are circular with y equal to x.
        val cornerRadius = remember(cornerSize, size, density) {
            CornerRadius(
                x = cornerSize.toPx(shapeSize = size, density = density),
            )
        }

        val sectionSpacingPx = sectionSpacing.currentDensityToPx()

        // Pixels per unit of weight. For example, a width of 300 with spacing 4 and three sections
        // gives (300 - 8) / 3 ≈ 97.33.
        val growFactor = remember(size, sections, sectionSpacingPx) {
            val totalSectionsSpacing = sectionSpacingPx * sections.lastIndex
            val totalSectionsWidth = size.width - totalSectionsSpacing
            totalSectionsWidth / sections.sum()
        }

        // Sections are laid left to right, so the last one ends exactly at size.width.
        val roundRects = remember(size, sections, sectionSpacingPx, cornerRadius) {
            var currentRectStart = Offset.Zero

            sections.mapIndexed { index, sectionWeight ->
                val rect = Rect(
                    offset = currentRectStart,
                    size = Size(
                        width = sectionWeight * growFactor,
                        height = size.height,
                    )
                )
                // Spacing goes only between sections, never after the last one.
                if (index < sections.lastIndex) {
                    currentRectStart = Offset(x = rect.right + sectionSpacingPx, y = 0f)
                }
                RoundRect(rect = rect, cornerRadius = cornerRadius)
            }
        }

        // Used as a clip, so the gaps between sections stay unpainted.
        val sectionsPath = remember(roundRects) {
            Path().apply {
                roundRects.forEach { addRoundRect(it) }
            }
        }

        val roundedPath = remember(size, cornerRadius) {
            Path().apply {
                addRoundRect(
                    roundRect = RoundRect(
                        rect = Rect(
                            offset = Offset.Zero,
                            size = size,
                        ),
                        cornerRadius = cornerRadius,
                    )
                )
            }
        }

        // This is an absolute x from the left edge, so sections 0 and 1 are filled completely.
        // With the numbers above and progress 0.5, the value is 202.67 + 48.67 ≈ 251.33.
        val targetWidth = remember(progress, 2, roundRects) {
            val rect = roundRects[2]
            val clampedFactor = Ranges.zeroToOne.clamp(progress)
            rect.left + clampedFactor * rect.width
        }

        val animatedProgress by animateFloatAsState(
            targetValue = targetWidth,
            animationSpec = animationSpec,
            label = "progress width",
        )

        Canvas(
            modifier = Modifier.fillMaxSize()
        ) {
            // The nested clips intersect, so drawing stays inside both the rounded outline and the
            // section shapes.
            clipPath(path = roundedPath) {
                clipPath(path = sectionsPath) {
                    drawRoundRect(color = backgroundColor, cornerRadius = cornerRadius)
                    // The bar is drawn from x = 0, and the section clip hides the parts that fall
                    // in the gaps.
                    drawRoundRect(
                        color = progressColor,
                        size = Size(
                            width = animatedProgress,
                            height = size.height,
                        ),
                        cornerRadius = cornerRadius,
                    )
                }
            }
        }
    }
}
