/*
 * A horizontal row with title and value texts on a gray background. The title comes from the
 * view's XML attributes, setValue fills in the value, and clicks go to onItemClicked.
 */
package com.elnotor.ui.settings.training

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elnotor.databinding.ViewTrainingSettingsItemBinding
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.extention.getColorCompat

class TrainingSettingsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    private val binding: ViewTrainingSettingsItemBinding

    init {
        orientation = HORIZONTAL
        binding = ViewTrainingSettingsItemBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundColor(context.getColorCompat(R.color.gray_700))

        // Only views created with attributes get a title and a click listener. Without attrs,
        // onItemClicked is never called.
        if (attrs != null) {
            val styledAttrs =context.theme.obtainStyledAttributes(attrs, com.elnotor.R.styleable.TrainingSettingsItemView, 0, 0)
            binding.txtSettingsItemTitle.setText(styledAttrs.getResourceId(0, -1))
            styledAttrs.recycle()

            setOnClickListener {
                // The callback is read at click time, so one assigned after construction still
                // works. When it is null, the click is ignored.
                onItemClicked?.invoke()
            }
        }
    }

    fun setValue(value: String) {
        binding.txtSettingsItemValue.text = value
    }

    var onItemClicked: (() -> Unit)? = null
}
