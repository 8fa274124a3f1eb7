/*
 * Builds a compound input field by inflating a binding into a ConstraintLayout and setting it up
 * from styled XML attributes: hint, left and right icons, a flag for showing the right icon, and
 * an input mode. The init block reads these attributes and passes them to setUpView. setUpView
 * assigns inputTypes, whose setter applies the keyboard type and the password transformation. It
 * also shows or hides the left icon and installs focus and text listeners that toggle the right
 * icon. Callers react through onActionIconClicked and afterTextChangedListener, and they read or
 * write the text with getFieldText and setText.
 */
package com.elnotor.ui.auth

import android.content.Context
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import com.elnotor.R
import com.elnotor.databinding.ViewAuthInputFieldBinding

class AuthInputFieldView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet, 0) {

    val binding: ViewAuthInputFieldBinding
    /**
     * Read once from attribute index 0. Only the focus listener checks it, so the text listener
     * can still show the right icon when it is false.
     */
    internal val showRightIcon: Boolean

    /**
     * The setter reapplies the mode to the EditText on every assignment, so switching between
     * PASSWORD_HIDE and PASSWORD_SHOW toggles whether the password is masked.
     */
    var inputTypes: InputTypes = InputTypes.TEXT
        set(value) {
            field = value
            updateInputType(value)
        }
    /**
     * The right icon's click listener invokes this, and while it is null, clicks do nothing.
     */
    var onActionIconClicked: (() -> Unit)? = null

    /** Sets the handler of the right icon's clicks. */
    @JvmName("setActionIconClickListener")
    fun setOnActionIconClicked(listener: () -> Unit) {
        onActionIconClicked = listener
    }
    /**
     * Receives the field text after each change, and is skipped when the Editable is null.
     */
    var afterTextChangedListener: ((String) -> Unit)? = null

    init {
        // Passing this view as the parent attaches the inflated views directly to this layout.
        binding = ViewAuthInputFieldBinding.inflate(LayoutInflater.from(context), this)

        val attributes =
            context.obtainStyledAttributes(attributeSet, R.styleable.AuthInputFieldView, DEFAULT_INDEX, DEFAULT_INDEX)

        // Attribute indices within the AuthInputFieldView styleable
        val hint = attributes.getResourceId(4, 0)
        val leftIconResId = attributes.getResourceId(2, 0)
        val rightIconResId = attributes.getResourceId(3, 0)
        showRightIcon = attributes.getBoolean(0, false)
        // The integer attribute is used as an ordinal into InputTypes, so 2 selects PASSWORD_SHOW;
        // a value outside 0..2 would throw when indexing.
        val inputType = InputTypes.values()[attributes.getInt(1, 0)]
        // Recycled before setup, because every needed value is already copied into locals.
        attributes.recycle()

        setUpView(hint, leftIconResId, rightIconResId, inputType)
    }

    private fun setUpView(
        hintResId: Int,
        iconLeftResId: Int,
        iconRightResId: Int,
        inputType: InputTypes,
    ) = with(binding) {
        // Assigned through the property setter so that updateInputType runs for the initial mode.
        this@AuthInputFieldView.inputTypes = inputType

        leftIcon.visibility = if (iconLeftResId == 0) View.GONE else View.VISIBLE

        inputField.apply {
            // With no left icon, the left padding drops to 0 so the text starts at the edge, and
            // the other paddings are kept.
            if (iconLeftResId == 0) {
                setPadding(0, paddingTop, paddingRight, paddingBottom)
            } else {
                leftIcon.setImageResource(iconLeftResId)
            }
            if (hintResId != 0) setHint(hintResId)

            // Gaining focus tints the left icon white and shows the right icon only if
            // showRightIcon is set. Losing focus tints it gray_500 and hides the right icon, even
            // when text is present.
            onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        leftIcon.imageTintList = ContextCompat.getColorStateList(
                            context,
                            elnotor.workout.home.gym.abs.loseweight.R.color.white
                        )
                        if (showRightIcon) {
                            rightIcon.visibility = View.VISIBLE
                        }
                    } else {
                        leftIcon.imageTintList = ContextCompat.getColorStateList(
                            context,
                            elnotor.workout.home.gym.abs.loseweight.R.color.gray_500
                        )
                        rightIcon.visibility = View.GONE
                    }
                }

            // Shows the right icon whenever the text is non-empty, regardless of showRightIcon or
            // focus, and then forwards the text to afterTextChangedListener.
            addTextChangedListener(
                afterTextChanged = {
                    rightIcon.visibility =
                        if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                    it?.let { afterTextChangedListener?.invoke(it.toString()) }
                }
            )

            rightIcon.apply {
                setImageResource(iconRightResId)
                setOnClickListener { onActionIconClicked?.invoke() }
            }
        }
    }

    /**
     * Each mode sets the EditText inputType. TEXT changes only the inputType and leaves the right
     * icon tint as it was.
     */
    private fun updateInputType(inputType: InputTypes) = when (inputType) {
        InputTypes.TEXT -> {
            binding.inputField.inputType = InputType.TYPE_CLASS_TEXT
        }

        InputTypes.PASSWORD_HIDE -> {
            val passwordMethod = PasswordTransformationMethod.getInstance()
            updatePasswordInField(passwordMethod, inputType)
        }

        InputTypes.PASSWORD_SHOW -> {
            val showPasswordMethod = HideReturnsTransformationMethod.getInstance()
            updatePasswordInField(showPasswordMethod, inputType)
        }
    }

    private fun updatePasswordInField(
        transformationMethod: TransformationMethod,
        inputType: InputTypes
    ) {
        // Both password modes keep the password variation, so only the transformation method
        // decides masking; that method is set after the inputType.
        binding.inputField.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.inputField.transformationMethod = transformationMethod
        // The right icon tint follows the mode: white when the password is shown, gray_500 when it
        // is hidden.
        binding.rightIcon.imageTintList = ContextCompat.getColorStateList(
            context,
            if (inputType == InputTypes.PASSWORD_SHOW) {
                elnotor.workout.home.gym.abs.loseweight.R.color.white
            } else {
                elnotor.workout.home.gym.abs.loseweight.R.color.gray_500
            }
        )
    }

    fun getFieldText(): String {
        // Returns an empty string when the Editable is null.
        return binding.inputField.text?.toString().orEmpty()
    }

    fun setText(text: String) {
        binding.inputField.setText(text)
    }

    companion object {
        /**
         * Passed as both defStyleAttr and defStyleRes, which means no default style is applied.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * The ordinal order maps the XML integer attribute, so reordering these changes which mode an
     * existing layout selects.
     */
    enum class InputTypes {
        TEXT,
        PASSWORD_HIDE,
        PASSWORD_SHOW,
    }
}
