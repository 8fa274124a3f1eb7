/*
 * A read-only titled field that shows a text value, with a plus icon that appears only while the
 * value is empty. The title is read from the XML title attribute during construction and can be
 * replaced later through setTitle.
 */
package com.elnotor.ui.widgets.fields

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.elnotor.R
import com.elnotor.databinding.ViewValueFieldBinding
import kotlin.jvm.JvmOverloads

class ValueFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    private val binding: ViewValueFieldBinding = ViewValueFieldBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ValueFieldView, DEFAULT_FLAGS, DEFAULT_FLAGS)
            .apply {
                setTitle(getResourceId(R.styleable.ValueFieldView_title, DEFAULT_FLAGS))
                recycle()
            }
    }

    fun setData(value: String) {
        binding.txtValue.text = value
        // For example, "" shows the plus icon and "5 kg" hides it.
        binding.imgPlus.isGone = value.isNotEmpty()
    }

    fun setTitle(@StringRes title: Int) {
        binding.tvTitle.setText(title)
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
