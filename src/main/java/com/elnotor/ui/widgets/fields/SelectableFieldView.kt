/*
 * A titled row of equal-width toggle buttons, one for each item string, that reports the index of
 * a button when it becomes checked. setItems rebuilds the group from scratch, checks the button at
 * selectedIndex and only then attaches the listener, so the initial selection is never reported.
 * Each button carries its index in its tag. The callback is read from a field at event time, so
 * setCheckedChangeListener works whether it is called before or after setItems.
 */
package com.elnotor.ui.widgets.fields

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.google.android.material.button.MaterialButton
import com.elnotor.R
import com.elnotor.databinding.ViewSelectableFieldBinding
import kotlin.jvm.JvmOverloads

class SelectableFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    private val binding: ViewSelectableFieldBinding = ViewSelectableFieldBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private var checkedChangeListener: ((Int) -> Unit)? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SelectableFieldView, DEFAULT_FLAGS, DEFAULT_FLAGS)
            .apply {
                setTitle(getResourceId(R.styleable.SelectableFieldView_title, DEFAULT_FLAGS))
                recycle()
            }
    }

    fun setItems(items: ArrayList<String>, selectedIndex: Int) {
        binding.toggleGroup.apply {
            removeAllViews()
            // Removing the old listeners stops them from piling up when setItems is called more
            // than once.
            clearOnButtonCheckedListeners()
            items.forEachIndexed { index, text ->
                addView(
                    MaterialButton(
                        context,
                        null,
                        elnotor.workout.home.gym.abs.loseweight.R.attr.toggleButtonStyle
                    ).apply {
                        // A weight of 1 on every button makes the buttons split the group's width
                        // evenly.
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            1.0f
                        )
                        this.text = text
                        this.tag = index
                    }
                )
            }
            // selectedIndex must lie in 0 until items.size, because elementAt throws for any other
            // index.
            check(children.elementAt(selectedIndex).id)
            addOnButtonCheckedListener { group, checkedId, isChecked ->
                // Each button's tag holds its item index
                if (isChecked) {
                    // Unchecking events are ignored, so a switch from one button to another
                    // reports only the newly checked index.
                    checkedChangeListener?.invoke(group.findViewById<View>(checkedId)!!.tag as Int)
                }
            }
        }
    }

    fun setCheckedChangeListener(listener: (Int) -> Unit) {
        checkedChangeListener = listener
    }

    fun setTitle(@StringRes title: Int) {
        binding.tvTitle.setText(title)
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
