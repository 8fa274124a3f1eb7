/*
 * A titled form field that shows a value and reacts to a tap in one of two ways: it passes the tap
 * to an external callback, or it swaps to an inline text editor whose end icon saves the typed
 * text and swaps back. The title is read from the XML title attribute during construction and
 * becomes both the label and the editor hint. setData puts the same text into the displayed value
 * and the editor, so the editor opens showing the current value.
 */
package com.elnotor.ui.widgets.fields

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.elnotor.R
import com.elnotor.databinding.ViewEditableFieldBinding
import kotlin.jvm.JvmOverloads

class EditableFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    private val binding: ViewEditableFieldBinding = ViewEditableFieldBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private var saveClickListener: ((String) -> Unit)? = null
    var onClickListener: (() -> Unit)? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.EditableFieldView, DEFAULT_FLAGS, DEFAULT_FLAGS)
            .apply {
                setTitle(getResourceId(R.styleable.EditableFieldView_title, DEFAULT_FLAGS))
                // The typed array must be released once the title has been read.
                recycle()
            }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.valueLayout.setOnClickListener {
            val listener = onClickListener
            if (listener != null) {
                listener()
            } else {
                // Without an external handler the field switches to edit mode
                binding.valueLayout.isVisible = false
                binding.editTextLayout.isVisible = true
            }
        }
        binding.editTextLayout.setEndIconOnClickListener {
            // The saved text is whatever is in the editor when the icon is tapped. Without a save
            // listener nothing is reported, but the field still switches back to display mode.
            saveClickListener?.invoke(binding.editText.text.toString())
            binding.editTextLayout.isVisible = false
            binding.valueLayout.isVisible = true
        }
    }

    fun setData(value: String) {
        binding.editText.setText(value)
        binding.value.setText(value)
        // The plus icon shows only while the value is empty: "" shows it and "12" hides it.
        binding.plusIcon.isGone = value.isNotEmpty()
    }

    fun setOnSaveClickListener(listener: (String) -> Unit) {
        saveClickListener = listener
    }

    fun setTitle(@StringRes title: Int) {
        binding.title.setText(title)
        binding.editTextLayout.hint = context.getString(title)
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
