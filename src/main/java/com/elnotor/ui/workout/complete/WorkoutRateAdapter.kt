/*
 * Shows one row per rating category, each with its options built as child views at bind time.
 * Every option view carries its RateOption as its tag and an id made from its key. The selection
 * listener maps the chosen id back to that tag and reports the row's category together with the
 * option. The listener is set on attach and cleared on detach, so a detached row reports nothing.
 */
package com.elnotor.ui.workout.complete

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.elnotor.databinding.ItemWorkoutFeedbackOptionBinding
import com.elnotor.databinding.ItemWorkoutRateBinding
import com.elnotor.domain.model.workout.WorkoutRateScreenData
import com.elnotor.domain.model.workout.WorkoutRateScreenData.RateOption
import com.elnotor.domain.model.workout.WorkoutRateScreenData.RateType
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core.extention.toViewId
import tech.torravel.fitapps_recyclerview.adapter.BaseRecyclerAdapter
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder

class WorkoutRateAdapter(
    private val onOptionClicked: (category: RateType, option: RateOption) -> Unit
) : BaseRecyclerAdapter<RateType>(RateType.values().toList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RateHolder(
        ItemWorkoutRateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class RateHolder(
        binding: ItemWorkoutRateBinding
    ) : BaseViewHolder<RateType, ItemWorkoutRateBinding>(binding, false) {

        override fun onBind() {
            with(binding) {
                titleText.setText(item.titleId)

                // Rebound holders keep their old option views, so clearing here stops options from
                // piling up.
                selectGroup.removeAllViews()

                val options = WorkoutRateScreenData.getOptionsForType(item)
                options.forEachIndexed { index, option ->
                    val isNotLast = index < options.lastIndex

                    val optionView = ItemWorkoutFeedbackOptionBinding.inflate(
                        LayoutInflater.from(selectGroup.context), selectGroup, false
                    ).apply {
                        iconImage.setImageResource(option.iconId)
                        titleText.setText(option.titleId)
                        // The selection listener reads this tag to get back the RateOption.
                        root.tag = option
                        // The id is made from the option key, so findViewById in the listener can
                        // find this view.
                        root.id = option.key.toViewId()
                        root.updateLayoutParams<LinearLayout.LayoutParams> {
                            weight = 1f
                            marginEnd = (if (isNotLast) 1f else 0f).dpToPx().toInt()
                        }
                    }.root

                    selectGroup.addView(optionView)
                }
            }
        }

        override fun onAttachToWindow() {
            with(binding) {
                selectGroup.setOnSelectedChangeListener {
                    // An id with no matching view, or a tag that is not a RateOption, is ignored.
                    val selectedOption = selectGroup.findViewById<View>(it)?.tag as? RateOption
                    if (selectedOption != null) {
                        onOptionClicked(item, selectedOption)
                    }
                }
            }
        }

        override fun onDetachFromWindow() {
            with(binding) {
                selectGroup.setOnSelectedChangeListener(null)
            }
        }
    }
}
