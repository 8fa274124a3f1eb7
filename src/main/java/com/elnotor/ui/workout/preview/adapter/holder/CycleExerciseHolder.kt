/*
 * Binds one exercise row of the workout preview. When gymExerciseInfo is present, the subtitle is
 * built from reps, weight and a colored new-record label, and a sets counter is shown. Otherwise
 * the subtitle shows repetitions or duration. A green overlay sized by completionProgress marks
 * progress, and the change-exercise control appears only outside change-exercise mode. Row taps go
 * to clickListener and change taps go to changeClickListener, which defaults to that same
 * callback.
 */
package com.elnotor.ui.workout.preview.adapter.holder

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ScaleDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.Gravity

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import coil.load

import com.elnotor.databinding.ItemCycleExerciseV3Binding
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.ui.workout.preview.adapter.ExerciseItem
import com.elnotor.ui.workout.preview.adapter.ItemRow

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_core_android.extention.getColorCompat
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder

class CycleExerciseHolder(binding: ItemCycleExerciseV3Binding,
                          private val clickListener: (item: ItemRow) -> Unit,
                          private val isChangeExerciseMode: Boolean,
                          private val changeClickListener: (item: ExerciseItem) -> Unit = clickListener,
) : BaseViewHolder<ItemRow, ItemCycleExerciseV3Binding>(binding, false) {

    override fun bind() {
        val item = item as ExerciseItem
        val exercise = item.exercise
        val hasDescription = item.needShowExerciseDetails && exercise.type != Exercise.Type.REST
        // Hidden on the last exercise of a block, so the block does not end with a separator line.
        binding.divider.isVisible = !item.lastInBlock
        binding.imgInfo.isVisible = hasDescription
        val gymInfo = item.gymExerciseInfo
        if (gymInfo != null) {
            // The dot resource padded with a space on each side, reused between the reps, weight
            // and record parts.
            val dotSeparator = " ${context.getString(R.string.separator_dot)} "
            val setsLogged = gymInfo.setsLogged
            val setsCount = gymInfo.setsCount
            // The counter shows only when both values are known; otherwise tvSets is hidden, so a
            // recycled row cannot keep an old count.
            if (setsLogged != null && setsCount != null) {
                binding.tvSets.text = binding.tvSets.resources.getString(
                    R.string.gym_player_sets_logged, setsLogged, setsCount
                )
                // Zero logged sets keep the normal text color, and one or more turn the counter
                // green.
                val color = if (setsLogged == 0) {
                    R.color.primary_text
                } else {
                    R.color.green_variant
                }.let {
                    with(binding.tvSets) { context.getColorCompat(it) }
                }
                binding.tvSets.setTextColor(color)
                binding.tvSets.isVisible = true
            } else {
                binding.tvSets.isVisible = false
            }


            // Parts are appended in the order reps, weight, record. For example, reps 12 and
            // weight 40 give the reps text, the separator, then "40 " and the unit's weight
            // string.
            val titleBuilder = SpannableStringBuilder()
            val repsCount = gymInfo.repsCount
            if (repsCount != null) {
                titleBuilder.append(
                    context.getString(R.string.gym_player_reps_count, repsCount)
                )
            }
            val recommendedWeight = gymInfo.recommendedWeight
            if (recommendedWeight != null) {
                // A separator goes before the weight only when reps text already precedes it.
                if (repsCount != null) {
                    titleBuilder.append(dotSeparator)
                }
                titleBuilder.append(recommendedWeight.toString())
                titleBuilder.append(" ")
                titleBuilder.append(context.getString(gymInfo.units.weightRes))
            }
            if (gymInfo.isNewRecord) {
                titleBuilder.append(dotSeparator)
                val color = context.getColorCompat(R.color.primary_text)
                val span = ForegroundColorSpan(color)
                // The span starts where the label begins, so the separator before it keeps the
                // default color and only the record text is recolored.
                val start: Int = titleBuilder.length
                titleBuilder.append(context.getString(R.string.gym_player_new_record))
                titleBuilder.setSpan(span, start, titleBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // An immutable copy is assigned, so later edits to the builder cannot alter the
            // displayed text.
            binding.tvSubtitle.text = SpannedString(titleBuilder)
        } else {
            binding.tvSets.isVisible = false
            binding.ivCompletionProgressOverplay.isVisible = false
            // A repetition of null or 0 is treated as timed, so duration 30 with repetition 0
            // shows the seconds string formatted with 30.
            val exerciseDescription = if (exercise.repetition == null || exercise.repetition == 0) {
                context.getString(R.string.workout_time_seconds, exercise.durationInSeconds)
            } else {
                context.getString(R.string.workout_exercise_repetitions, exercise.repetition)
            }
            binding.tvSubtitle.text = exerciseDescription
        }

        // Green overlay that grows from the left with the completion progress
        val progressColor = itemView.context.getColorCompat(R.color.green_variant)
        // A negative scale leaves the width untouched while the scale of 1 lets the level shrink
        // the height, with Gravity.BOTTOM anchoring the visible part.
        val progressOverlay = ScaleDrawable(ColorDrawable(progressColor), Gravity.BOTTOM, -1f, 1f).apply {
            // Drawable levels run from 0 to 10 000, so completionProgress 0.5 gives level 5000,
            // half of the height, and 1f gives the full height.
            setLevel((item.completionProgress * 10_000).toInt())
        }
        binding.ivCompletionProgressOverplay.setImageDrawable(progressOverlay)
        // A fully completed exercise gets the stronger 0.9 alpha, and any partial progress gets
        // 0.5.
        binding.ivCompletionProgressOverplay.alpha = if (item.completionProgress == 1f) 0.9f else 0.5f
        binding.ivCompletionProgressOverplay.isVisible = true

        binding.ivCompletedCheck.isVisible = item.completionProgress == 1f

        binding.tvTitle.text = exercise.name
        // The change icon is white when the exercise differs from its recommended one and gray
        // when it is still the recommended exercise.
        val differentRecommendedExercise = exercise.id != exercise.recommendedExerciseId
        val changeExerciseColor = if (differentRecommendedExercise) {
            R.color.white
        } else {
            R.color.gray_500
        }

        when {
            // In change-exercise mode the change control is hidden, and the chevron shows only for
            // exercises not yet completed.
            isChangeExerciseMode -> {
                binding.containerClickOnChangeExercise.isVisible = false
                binding.chevronRight.isVisible = item.completionProgress != 1f
            }
            else -> {
                binding.chevronRight.isVisible = false
                // The tooltip highlight replaces the normal tint with white on a blue rounded
                // background; otherwise the background is cleared, so a recycled row drops an
                // earlier highlight.
                if(item.highlightForWelcomeTooltip) {
                    binding.imgChangeExercise.imageTintList = ContextCompat.getColorStateList(context, R.color.white)
                    binding.imgChangeExercise.background = ContextCompat.getDrawable(context, R.drawable.bg_blue_corner_8)
                } else {
                    binding.imgChangeExercise.imageTintList = ContextCompat.getColorStateList(context, changeExerciseColor)
                    binding.imgChangeExercise.background = null
                }
                if (item.addTagForWelcomeTooltip) {
                    binding.imgChangeExercise.tag = "btn_change_exercise"
                }
                // isChangeable only controls visibility; the change listener is attached on every
                // bind either way.
                binding.containerClickOnChangeExercise.isVisible = item.isChangeable()
                binding.containerClickOnChangeExercise.setOnClickListener { changeClickListener(item) }
            }
        }
        binding.contentLayout.setOnClickListener { clickListener(item) }

        // Loads the GIF when one exists, else the static image. Hardware bitmaps are disabled, and
        // only GIFs get the zoom-crop transformation.
        binding.ivMain.load(exercise.gifUrl ?: exercise.imgUrl) {
            allowHardware(false)
            crossfade(true)
            if(exercise.gifUrl != null) {
                transformations(ExerciseImageScaleTransformation())
            }
        }
    }
}
