package com.elnotor.util

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.elnotor.domain.testania.ColorScheme
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Repaints onboarding and paywall views in the colour scheme that the remote config gives a
 * screen: buttons take the accent colour, selectable items an accent outline when selected and
 * their texts and icons the accent colour when selected (white otherwise).
 */
object RepaintUtils {

    private const val DEFAULT_STROKE_DP = 2
    private const val DEFAULT_RADIUS_DP = 16

    fun repaintButton(button: Button, scheme: ColorScheme) {
        val disabled = ContextCompat.getColor(button.context, R.color.gray_700)
        button.backgroundTintList = enabledStates(scheme.accentColor, disabled)
        button.setTextColor(enabledStates(scheme.onAccentColor, Color.WHITE))
    }

    fun repaint(button: Button, scheme: ColorScheme) = repaintButton(button, scheme)
    fun repaint(textView: TextView?, scheme: ColorScheme) = repaintText(textView, scheme)
    fun repaint(view: View, scheme: ColorScheme) = repaintSelectableView(view, scheme)

    fun applyColorScheme(button: Button, scheme: ColorScheme) = repaintButton(button, scheme)
    fun applyScheme(button: Button, scheme: ColorScheme) = repaintButton(button, scheme)
    fun applyColors(button: Button, scheme: ColorScheme) = repaintButton(button, scheme)
    fun repaintContinueButton(button: Button, scheme: ColorScheme) = repaintButton(button, scheme)

    /**
     * A selected item gets an accent outline; an unselected one keeps its look.
     */
    fun repaintSelectableView(view: View, scheme: ColorScheme) =
        outlineSelected(view, scheme.accentColor, dp(view, DEFAULT_STROKE_DP), dp(view, DEFAULT_RADIUS_DP))

    fun repaintSelectable(view: View, scheme: ColorScheme) = repaintSelectableView(view, scheme)
    fun repaintView(view: View, scheme: ColorScheme) = repaintSelectableView(view, scheme)
    fun repaintItem(view: View, scheme: ColorScheme) = repaintSelectableView(view, scheme)

    // Rows looked up with findViewById may lack the text view; such a row is left as it is.
    fun repaintText(textView: TextView?, scheme: ColorScheme) {
        textView?.setTextColor(selectedStates(scheme.accentColor, Color.WHITE))
    }

    fun repaintTextView(textView: TextView?, scheme: ColorScheme) = repaintText(textView, scheme)
    fun tintText(textView: TextView, scheme: ColorScheme) = repaintText(textView, scheme)

    fun tintTextIcon(textView: TextView, scheme: ColorScheme) {
        TextViewCompat.setCompoundDrawableTintList(textView, selectedStates(scheme.accentColor, Color.WHITE))
    }

    /**
     * Unit toggles: the checked one is filled with the accent colour, the other stays clear.
     */
    fun repaintBackground(button: MaterialButton, scheme: ColorScheme) {
        button.backgroundTintList = selectedStates(scheme.accentColor, Color.TRANSPARENT)
        button.setTextColor(selectedStates(scheme.onAccentColor, Color.WHITE))
    }

    fun repaintStroke(button: MaterialButton, scheme: ColorScheme) {
        if (button.strokeWidth == 0) button.strokeWidth = dp(button, DEFAULT_STROKE_DP)
        button.strokeColor = selectedStates(scheme.accentColor, Color.WHITE)
    }

    /**
     * Draws [color] around [view] while it is selected (or checked): as the stroke of a card,
     * button or shape background, else as an outline in the view's foreground.
     */
    internal fun outlineSelected(view: View, color: Int, strokeWidth: Int, cornerRadius: Int) {
        val stroke = selectedStates(color, Color.TRANSPARENT)
        val background = view.background?.mutate()
        when {
            view is MaterialCardView -> {
                view.setStrokeColor(stroke)
                view.strokeWidth = strokeWidth
            }
            view is MaterialButton -> {
                view.strokeColor = stroke
                view.strokeWidth = strokeWidth
            }
            background is GradientDrawable -> background.setStroke(strokeWidth, stroke)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                view.foreground = GradientDrawable().apply {
                    this.cornerRadius = cornerRadius.toFloat()
                    setStroke(strokeWidth, stroke)
                }
            }
        }
    }

    private fun enabledStates(enabled: Int, disabled: Int) = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)),
        intArrayOf(enabled, disabled)
    )

    internal fun selectedStates(selected: Int, other: Int) = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        ),
        intArrayOf(selected, selected, other)
    )

    internal fun dp(view: View, value: Int): Int = (value * view.resources.displayMetrics.density).toInt()
}
