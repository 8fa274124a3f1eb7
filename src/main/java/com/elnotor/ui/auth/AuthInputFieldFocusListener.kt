/*
 * Tints an auth input field's left icon and input background white while focused and gray
 * otherwise, reading both colors through the owning view's context.
 */
package com.elnotor.ui.auth

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.elnotor.databinding.ViewAuthInputFieldBinding
import elnotor.workout.home.gym.abs.loseweight.R

class AuthInputFieldFocusListener(
    private val binding: ViewAuthInputFieldBinding,
    private val view: AuthInputFieldView
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val iconColor = if (hasFocus) R.color.white else R.color.gray_500
        binding.leftIcon.imageTintList =
            ContextCompat.getColorStateList(view.context, iconColor)
        binding.inputField.backgroundTintList =
            ContextCompat.getColorStateList(
                view.context,
                iconColor
            )

        // When showRightIcon is false the right icon's visibility is left untouched, so only
        // fields that enable it toggle that icon with focus.
        if (view.showRightIcon) {
            binding.rightIcon.isVisible = hasFocus
        }
    }
}
