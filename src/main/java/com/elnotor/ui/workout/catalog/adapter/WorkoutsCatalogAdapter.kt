/*
 * Shows Workout items in a RecyclerView, each as a plain MaterialTextView built in code.
 * ListAdapter compares each new list with diffCallback. Rows count as the same item when their ids
 * match, and they are rebound when the Workout objects differ by equals.
 */
package com.elnotor.ui.workout.catalog.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elnotor.domain.model.workout.Workout
import com.google.android.material.textview.MaterialTextView

/**
 * The workouts of one catalog category, one title row each; a tap on a row hands its workout to
 * [onWorkoutClick].
 */
class WorkoutsCatalogAdapter(
    private val onWorkoutClick: (Workout) -> Unit
) : ListAdapter<Workout, WorkoutsCatalogAdapter.WorkoutHolder>(diffCallback) {

    class WorkoutHolder(val titleView: MaterialTextView) : RecyclerView.ViewHolder(titleView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutHolder {
        /**
         * The row takes the full width and wraps its height, so a tap anywhere across the row
         * reaches it.
         */
        val titleView = MaterialTextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return WorkoutHolder(titleView)
    }

    override fun onBindViewHolder(holder: WorkoutHolder, position: Int) {
        val workout = getItem(position)
        // A null name shows as an empty row rather than the text null.
        holder.titleView.text = workout.name.orEmpty()
        // Every bind replaces the previous listener, so a recycled view reports the workout it
        // shows now.
        holder.titleView.setOnClickListener { onWorkoutClick(workout) }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Workout>() {
            override fun areItemsTheSame(oldItem: Workout, newItem: Workout) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Workout, newItem: Workout) = oldItem == newItem
        }
    }
}
