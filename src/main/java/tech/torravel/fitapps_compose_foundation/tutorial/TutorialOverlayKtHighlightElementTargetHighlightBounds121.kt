/*
 * Computes the rects for one animation step between a start list and a target list and writes them
 * to `state`. An empty target gives an empty result, and an empty start gives the target
 * unchanged. Otherwise both lists are brought to the same length by cycling the shorter one, then
 * paired element by element. In each pair the offsets are blended with OffsetKt.e and the outlines
 * are blended corner by corner when both are rectangles or rounded rectangles.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadiusKt
import androidx.compose.ui.geometry.OffsetKt
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.RoundRectKt
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.util.MathHelpersKt

internal class TutorialOverlayKtHighlightElementTargetHighlightBounds121(private val state: MutableState<List<HighlightRectForDraw>?>, private val start: List<HighlightRectForDraw>, private val target: ArrayList<HighlightRectForDraw>) : Function2<Float, Float, Unit> {
    override fun invoke(fraction: Float, velocity: Float) {
        var result: List<HighlightRectForDraw>
        // An empty target takes precedence over any start rects, so removing all highlights makes
        // them vanish at once rather than blend away.
        if (target.isEmpty()) {
            result = emptyList()
        } else {
            result = target
            // With no start rects there is nothing to blend from, so the result stays the target
            // list at every fraction.
            if (start.isNotEmpty()) {
                // The shorter list is repeated to match the length of the longer one
                val pair = if (start.size < target.size) {
                    val size = target.size
                    val result2 = ArrayList<HighlightRectForDraw>(size)
                    var i = 0
                    // Example: start [A, B] and target [P, Q, R, S, T] give [A, B, A, B, A], since
                    // index i reads start[i % 2], paired with the five targets.
                    while (i < size) {
                        result2.add(start[i % start.size])
                        i++
                    }
                    Pair(result2, target)
                } else if (start.size > target.size) {
                    val size = start.size
                    val result2 = ArrayList<HighlightRectForDraw>(size)
                    var i = 0
                    // Example: four start rects and target [P, Q] pair the starts with [P, Q, P,
                    // Q], so extra start rects converge onto repeated targets.
                    while (i < size) {
                        result2.add(target[i % target.size])
                        i++
                    }
                    Pair(start, result2)
                } else {
                    Pair(start, target)
                }
                // Both lists now have equal length, so the result has max(start.size, target.size)
                // entries, and entry i always derives from target[i % target.size].
                result = pair.first.zip(pair.second) { from, to ->
                    val offset = OffsetKt.e(fraction, from.offset, to.offset)
                    // The target outline is the default, which is also what is used at exactly
                    // fraction 1.0F and whenever either side is a generic outline.
                    var outline = to.outline
                    if (fraction != 1.0F) {
                        // Generic outlines are not interpolated
                        val fromOutline = from.outline
                        // A Rectangle is rewrapped as Outline.Rounded built from RoundRectKt.a of
                        // its rect, so both kinds go through the same corner-by-corner blend.
                        val fromRounded = when (fromOutline) {
                            is Outline.Rounded -> fromOutline
                            is Outline.Rectangle -> Outline.Rounded(RoundRectKt.a(fromOutline.a))
                            is Outline.Generic -> null
                        }
                        if (fromRounded != null) {
                            val toOutline = to.outline
                            val toRounded = when (toOutline) {
                                is Outline.Rounded -> toOutline
                                is Outline.Rectangle -> Outline.Rounded(RoundRectKt.a(toOutline.a))
                                is Outline.Generic -> null
                            }
                            if (toRounded != null) {
                                val fromRect = fromRounded.a
                                val toRect = toRounded.a
                                // The four edge values are blended with MathHelpersKt.a and the
                                // four corner radii with CornerRadiusKt.b at the same fraction;
                                // the fraction is the last argument for the edges but the first
                                // for the corners.
                                outline = Outline.Rounded(
                                    RoundRect(
                                        MathHelpersKt.a(fromRect.a, toRect.a, fraction),
                                        MathHelpersKt.a(fromRect.b, toRect.b, fraction),
                                        MathHelpersKt.a(fromRect.c, toRect.c, fraction),
                                        MathHelpersKt.a(fromRect.d, toRect.d, fraction),
                                        CornerRadiusKt.b(fraction, fromRect.e, toRect.e),
                                        CornerRadiusKt.b(fraction, fromRect.f, toRect.f),
                                        CornerRadiusKt.b(fraction, fromRect.g, toRect.g),
                                        CornerRadiusKt.b(fraction, fromRect.h, toRect.h),
                                    ),
                                )
                            }
                        }
                    }
                    HighlightRectForDraw(offset, outline)
                }
            }
        }
        // This is written on every callback, so readers see each intermediate list, and the
        // caller's finally block saves whatever was written last.
        state.value = result
    }
}
