/*
 * Facade over RepaintUtils. The three button methods are aliases for repaintButton, and every view
 * method outlines the view in the scheme's accent colour through outline. The view methods differ
 * only in which size the caller may change.
 */
package com.elnotor.util

import android.view.View
import android.widget.Button
import com.elnotor.domain.testania.ColorScheme

/**
 * Styles a screen's continue button and its options (offers, answers) in the screen's colour
 * scheme; see RepaintUtils for the colours. Sizes are in dp.
 */
object ButtonStyler {

    /**
     * Both values are converted to pixels with RepaintUtils.dp for the view's display.
     */
    private const val STROKE_DP = 2
    private const val RADIUS_DP = 16

    fun styleButton(button: Button, scheme: ColorScheme) = RepaintUtils.repaintButton(button, scheme)
    fun applyStyle(button: Button, scheme: ColorScheme) = RepaintUtils.repaintButton(button, scheme)
    fun style(button: Button, scheme: ColorScheme) = RepaintUtils.repaintButton(button, scheme)

    fun styleOption(view: View, scheme: ColorScheme, cornerRadius: Int = RADIUS_DP) =
        outline(view, scheme, STROKE_DP, cornerRadius)

    fun styleOffer(view: View, scheme: ColorScheme, radius: Int = RADIUS_DP) =
        outline(view, scheme, STROKE_DP, radius)

    /**
     * Here, unlike the other view methods, the caller sets the stroke width, while the radius
     * stays 16 dp.
     */
    fun applyOption(view: View, scheme: ColorScheme, strokeWidth: Int = STROKE_DP) =
        outline(view, scheme, strokeWidth, RADIUS_DP)

    fun styleLayout(view: View, scheme: ColorScheme) = outline(view, scheme, STROKE_DP, RADIUS_DP)

    private fun outline(view: View, scheme: ColorScheme, strokeDp: Int, radiusDp: Int) {
        RepaintUtils.outlineSelected(
            view,
            scheme.accentColor,
            RepaintUtils.dp(view, strokeDp),
            RepaintUtils.dp(view, radiusDp)
        )
    }
}
