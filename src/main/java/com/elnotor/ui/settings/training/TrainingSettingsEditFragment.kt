/*
 * Builds an edit screen for one training setting, chosen by an integer argument, and keeps it in
 * step with a TrainingSettingsViewModel created for that setting. Each non-null goal state the
 * view model emits rebuilds the list: checkbox rows for places or equipment, a FitnessLevelGroup
 * for fitness level, or a radio group for goal. User changes flow back through updateGoalState or
 * onOptionCheckedChange. The hasChanges stream shows or hides the save menu. Saving or discarding
 * ends in a closeEvent that navigates up.
 */
package com.elnotor.ui.settings.training

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.core.arch.ui.base.fragment.BaseFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.radiobutton.MaterialRadioButton
import com.elnotor.databinding.FragmentTrainingSettingsEditBinding
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.GoalState
import com.elnotor.domain.model.GoalType
import com.elnotor.domain.model.TrainingEquipment
import com.elnotor.domain.model.TrainingOption
import com.elnotor.domain.model.TrainingPlace
import com.elnotor.ui.common.widget.FitnessLevelGroup
import com.elnotor.ui.common.widget.FitnessLevelOption
import e.i.a.f.u.z_2
import elnotor.workout.home.gym.abs.loseweight.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TrainingSettingsEditFragment : BaseFragment<FragmentTrainingSettingsEditBinding>() {

    /**
     * Maps a view id back to its option by comparing it with z_2.m0 of two goal types and three
     * fitness levels. An id that matches none of these five yields null.
     */
    private fun findTypeById(id: Int): TrainingOption? {
        return when (id) {
            z_2.m0(GoalType.WEIGHT_LOSS) -> GoalType.WEIGHT_LOSS
            z_2.m0(GoalType.MUSCLE_GAIN) -> GoalType.MUSCLE_GAIN
            z_2.m0(FitnessLevel.BEGINNER) -> FitnessLevel.BEGINNER
            z_2.m0(FitnessLevel.INTERMEDIATE) -> FitnessLevel.INTERMEDIATE
            z_2.m0(FitnessLevel.ADVANCED) -> FitnessLevel.ADVANCED
            else -> null
        }
    }

    /**
     * Resolved on first use by matching the argument against each SettingsType key. Missing
     * arguments or an unknown key throw, so the screen can't run without a valid key.
     */
    private val settingsType: SettingsType by lazy {
        SettingsType.values().firstOrNull {
            it.key == requireArguments().getInt("arg_settings_edit_type")
        } ?: error("settingsType cannot be null")
    }

    /**
     * Passing settingsType here forces the lazy lookup when the view model is first created, so
     * bad arguments fail at that point.
     */
    private val viewModel: TrainingSettingsViewModel by viewModel { parametersOf(settingsType) }

    // The binding's inflate method is looked up by its name in the shrunk binding class
    override fun inflateViewBinding(container: ViewGroup?): FragmentTrainingSettingsEditBinding {
        val method = FragmentTrainingSettingsEditBinding::class.java.getMethod(
            "b", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        // The null receiver makes this a static call. Passing false leaves attaching the view to
        // the container to the caller.
        return method.invoke(null, layoutInflater, container, false) as FragmentTrainingSettingsEditBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Every non-null emission replaces the rows in llContainer.
        viewModel.goalState.observe(viewLifecycleOwner) { goalState ->
            //Layout needs initial goalState

            if (goalState != null) {

                // Reads the lazy value once, and both the menu listener and the branch below use
                // this local.
                val settingsType = settingsType

                binding.apply {
                    // Any menu item saves. The menu exists only while hasChanges is true, as set
                    // up further down. Returning true marks the click as handled.
                    appBar.toolbar.setOnMenuItemClickListener {
                        viewModel.saveContent(settingsType)
                        return@setOnMenuItemClickListener true
                    }

                    appBar.toolbar.setTitle(settingsType.titleRes)
                    appBar.toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
                    appBar.toolbar.setNavigationOnClickListener {
                        findNavController().navigateUp()
                    }
                }

                val container = binding.llContainer
                // Clearing first is required, because without it each emission would append a
                // second copy of every row.
                container.removeAllViews()
                when (settingsType) {
                    SettingsType.TRAINING_PLACE -> {
                        // Each row is followed by a divider, so N places give 2N children and the
                        // last child is a divider.
                        TrainingPlace.values().forEach { place ->
                            container.addView(createOptionRow(place, goalState))
                            container.addView(createDivider())
                        }
                    }
                    SettingsType.TRAINING_EQUIPMENT -> {
                        TrainingEquipment.values().forEach { eqp ->
                            container.addView(createOptionRow(eqp, goalState))
                            container.addView(createDivider())
                        }
                    }
                    SettingsType.FITNESS_LEVEL -> {
                        val fitnessLevelGroup = FitnessLevelGroup(requireContext()).apply {
                            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_700))
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }
                        // Each option's id comes from z_2.m0, so findTypeById can map a checked id
                        // back to its level. Each option is followed by a divider.
                        FitnessLevel.values().forEach { option ->
                            FitnessLevelOption(requireContext()).apply {
                                id = z_2.m0(option)
                                title = context.getString(option.resId)
                                description = context.getString(option.descriptionRes)
                                setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_700))
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    setMargins(z_2.L0(16), z_2.L0(6), z_2.L0(16), z_2.L0(6))
                                }
                                fitnessLevelGroup.addView(this)
                                fitnessLevelGroup.addView(createDivider())
                            }
                        }

                        with(fitnessLevelGroup) {
                            val checkedId = z_2.m0(goalState.fitnessLevel)
                            // Runs when the state's id is View.NO_ID or differs from the group's
                            // checked id. It unchecks the old option, checks the new one if it has
                            // an id, and then marks it selected.
                            if (checkedId == View.NO_ID || checkedId != checkedOptionId) {
                                if (checkedOptionId != View.NO_ID) setOptionChecked(checkedOptionId, false)
                                if (checkedId != View.NO_ID) setOptionChecked(checkedId, true)
                                setOptionSelected(checkedId, true)
                            }
                            // Calls updateGoalState only for a level other than the current one,
                            // and ignores ids that findTypeById can't map to a FitnessLevel. The
                            // captured goalState belongs to this emission, and every emission
                            // rebuilds the group.
                            setOnCheckedChangeListener { checkedId ->
                                if (z_2.m0(goalState.fitnessLevel) != checkedId) {
                                    (findTypeById(checkedId) as? FitnessLevel)?.takeUnless {
                                        it == goalState.fitnessLevel
                                    }?.let {
                                        viewModel.updateGoalState(goalState.copy(fitnessLevel = it))
                                    }
                                }
                            }
                            container.addView(this)
                        }
                    }
                    SettingsType.GOAL -> {
                        val radioGroup = RadioGroup(requireContext()).apply {
                            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_700))
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }
                        // GET_SHRED gets no button, so the group offers every other goal type.
                        GoalType.values().toList().minus(GoalType.GET_SHRED).forEach { goalType ->
                            MaterialRadioButton(requireContext(), null).apply {
                                id = z_2.m0(goalType)
                                text = getString(goalType.resId)
                                setPadding(z_2.L0(32), 0, z_2.L0(16), 0)
                                setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    this.resources.getDimension(R.dimen.text_large)
                                )
                                setTextColor(ContextCompat.getColor(context, R.color.white))
                                setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_700))
                                buttonTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(context, R.color.white)
                                )
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    setMargins(z_2.L0(16), z_2.L0(6), z_2.L0(16), z_2.L0(6))
                                }
                                radioGroup.addView(this)
                                radioGroup.addView(createDivider())
                            }
                        }
                        // The check is set before the listener is attached, so the initial
                        // selection does not call updateGoalState.
                        radioGroup.check(z_2.m0(goalState.goalType))
                        // Reads the group's checked id instead of the callback's id and maps it
                        // through findTypeById. The copy keeps every other field of this
                        // emission's state.
                        radioGroup.setOnCheckedChangeListener { group, _ ->
                            viewModel.updateGoalState(
                                goalState.copy(
                                    goalType = findTypeById(group.checkedRadioButtonId) as GoalType
                                )
                            )
                        }
                        container.addView(radioGroup)
                    }
                }
            } else {
                // A null state leaves the screen instead of showing an empty list.
                findNavController().navigateUp()
            }
        }

        // Any close event, whether from saving or discarding, leaves the screen.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // Together with the menu listener above, this makes the save action reachable only while
        // there are unsaved changes.
        viewModel.hasChanges.observe(viewLifecycleOwner) { hasChanges ->
            with(binding.appBar.toolbar) {
                //Remove an option menu
                menu.clear()

                //Add it, if there are any changes made
                if (hasChanges) inflateMenu(R.menu.training_settings_menu)
            }
        }

        // With unsaved changes, the block shows a dialog offering to save or discard, and both
        // choices go through the view model. With no changes it navigates up directly.
        z_2.f(this) {
            if (viewModel.isDataChanged()) {
                MaterialDialog(requireContext())
                    .title(R.string.apply_changes_dialog_title)
                    .message(R.string.apply_changes_dialog_message)
                    .positiveButton(R.string.apply_changes_dialog_positive) {
                        viewModel.saveContent(settingsType)
                    }.negativeButton(R.string.apply_changes_dialog_negative) {
                        viewModel.discardChanges()
                    }.show()
            } else findNavController().navigateUp()
        }
    }

    /**
     * Builds one horizontal row holding a single checkbox for a place or equipment option. The box
     * is checked when the option is in the state's current selection.
     */
    private fun createOptionRow(
        option: TrainingOption,
        goalState: GoalState
    ) = LinearLayout(requireContext()).apply {
        orientation = LinearLayout.HORIZONTAL
        setBackgroundColor(z_2.t0(requireContext(), R.color.gray_700))

        // Null lists count as empty. Both lists are merged so the same check works whether the
        // option is a place or equipment.
        val selectedTypes = (goalState.equipment.orEmpty() + goalState.places.orEmpty())
        // Rows are matched by value, since enum values share one class.
        val isChecked = selectedTypes.any { it == option }

        MaterialCheckBox(requireContext(), null).apply {
            text = getString(option.resId)
            setPadding(z_2.L0(32), 0, z_2.L0(16), 0)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_large)
            )
            setTextColor(z_2.t0(context, R.color.white))
            this.isChecked = isChecked
            buttonTintList = ColorStateList.valueOf(z_2.t0(context, R.color.white))
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(z_2.L0(16), z_2.L0(6), z_2.L0(16), z_2.L0(6))
            }

            // isChecked is the value captured when the row was built. The view model therefore
            // receives the state's original selection alongside the new one, not the box's
            // previous value.
            setOnCheckedChangeListener { _, newIsChecked ->
                viewModel.onOptionCheckedChange(option, isChecked, newIsChecked)
            }
            // Resolves to the row's addView, since the checkbox is not a ViewGroup, so the box
            // ends up inside the row.
            addView(this)
        }
    }

    /**
     * A full-width line whose height is z_2.L0(1), placed after every option in all branches.
     */
    private fun createDivider() = View(requireContext()).apply {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, z_2.L0(1)
        )
        setBackgroundColor(z_2.t0(requireContext(), R.color.gray_800))
    }
}
