/*
 * Shows one onboarding question (height, weight, target weight or age), chosen by the
 * "arg_user_field_type" argument, with a value picker, a metric/imperial toggle and a continue
 * button. The user state flow from userDataViewModel drives the screen: each emission resets
 * currentValue, the shown text, the toggle and the picker setup. Picker moves pass through
 * updateDisplay, which stores the value in currentValue, and continue writes that value back
 * through updateUserField. Toggle changes go to updateUnits, and the collector detaches that
 * listener while it checks a button itself.
 */
package com.elnotor.ui.onboarding.user_field

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButtonToggleGroup
import com.elnotor.databinding.FragmentObUserFieldBinding
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.user_field.UserFieldType
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.util.extension.convertWeight
import com.elnotor.domain.util.extension.heightValue
import com.elnotor.domain.util.extension.weightValue
import com.elnotor.ui.widgets.value_picker.PickerDataCreator
import com.elnotor.ui.widgets.value_picker.ValuePickerData
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.roundTo
import tech.torravel.fitapps_core.utils.ConvertUtils

@AndroidEntryPoint
class UserFieldFragment() : Hilt_UserFieldFragment<FragmentObUserFieldBinding>() {

    /**
     * Last value shown, in the units of the current state, with imperial height as total inches;
     * it is shared by the picker listener, the state collector, the analytics params and the
     * continue button.
     */
    private var currentValue: Float = 0f

    /**
     * Read once on first use; a missing argument becomes an empty string, and valueOf throws
     * IllegalArgumentException for any name that is not a UserFieldType constant.
     */
    private val fieldTypeLazy by lazy {
        val typeString = arguments?.getString("arg_user_field_type") ?: ""
        UserFieldType.valueOf(typeString)
    }

    // Stores the units picked with the toggle buttons
    private val unitsChangeListener = MaterialButtonToggleGroup.OnButtonCheckedListener { _, checkedId, isChecked ->
        if (!isChecked) {
            // Switching buttons also fires an unchecked event for the button losing its check;
            // skipping it means one switch gives one updateUnits call.
            return@OnButtonCheckedListener
        }
        val units = if (checkedId == R.id.btn_metric) Units.METRIC else Units.IMPERIAL
        userDataViewModel.updateUnits(units)
    }

    override fun onColorSchemeChanged(scheme: ColorScheme) {
        RepaintUtils.repaint(binding.btnContinue, scheme)
        RepaintUtils.repaintBackground(binding.btnImperial, scheme)
        RepaintUtils.repaintStroke(binding.btnImperial, scheme)
        RepaintUtils.repaintBackground(binding.btnMetric, scheme)
        RepaintUtils.repaintStroke(binding.btnMetric, scheme)
    }

    /**
     * Values are always reported in metric, e.g. a weight of 154 lb becomes 154 * 0.45359236 ≈
     * 69.85 kg, while age is sent as an Int.
     */
    override fun getExtraAnalyticsParams(): Map<String, Any> {
        return when (getFieldType()) {
            UserFieldType.HEIGHT -> "height" to currentValue.convertHeightValue(getUnits(), Units.METRIC)
            UserFieldType.WEIGHT -> "weight" to currentValue.convertWeightValue(getUnits(), Units.METRIC)
            UserFieldType.TARGET_WEIGHT -> "target_weight" to currentValue.convertWeightValue(getUnits(), Units.METRIC)
            UserFieldType.AGE -> "age" to currentValue.toInt()
        }.let { mapOf(it) }
    }

    // Heights are kept in centimeters (metric) or inches (imperial)
    private fun Float.convertHeightValue(from: Units, to: Units): Float {
        if (from == to) return this
        // Any pair other than metric to imperial is treated as imperial to metric, e.g. 70 in /
        // 0.393701 ≈ 177.8 cm.
        return if (from == Units.METRIC && to == Units.IMPERIAL) this * 0.393701f else this / 0.393701f
    }

    // Weights are kept in kilograms (metric) or pounds (imperial)
    private fun Float.convertWeightValue(from: Units, to: Units): Float {
        if (from == to) return this
        // Example: 70 kg / 0.45359236 ≈ 154.32 lb in one direction, and pounds times the factor in
        // the other.
        return if (from == Units.METRIC && to == Units.IMPERIAL) this / 0.45359236f else this * 0.45359236f
    }

    /**
     * Reads the state snapshot at call time, so each caller sees the units of the latest emission.
     */
    private fun getUnits() = userDataViewModel.userState.value.units
    private fun getFieldType() = fieldTypeLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.setText(getFieldType().screenTitleId)
        val unitsNameIds = when (getFieldType()) {
            UserFieldType.HEIGHT -> R.string.units_imperial_height to R.string.units_metric_height
            UserFieldType.WEIGHT, UserFieldType.TARGET_WEIGHT -> R.string.units_imperial_weight to R.string.units_metric_weight
            else -> null
        }
        unitsNameIds?.let { (imperialId, metricId) ->
            binding.btnImperial.setText(imperialId)
            binding.btnMetric.setText(metricId)
        }
        // Age has no units; INVISIBLE still keeps the toggle's space in the layout.
        binding.toggleGroupUnits.visibility = when (getFieldType()) {
            UserFieldType.AGE -> View.INVISIBLE
            UserFieldType.HEIGHT -> View.VISIBLE
            UserFieldType.WEIGHT -> View.VISIBLE
            UserFieldType.TARGET_WEIGHT -> View.VISIBLE
        }

        binding.toggleGroupUnits.addOnButtonCheckedListener(unitsChangeListener)
        // Clicks only add haptic feedback; the checked state change is handled by
        // unitsChangeListener.
        binding.toggleGroupUnits.forEach { child ->
            child.setOnClickListener {
                child.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
        }

        binding.valuePicker.setValueUpdateListener { _, _ ->
            // protect from updateDisplay on start
            if (!isResumed) {
                // Until resumed, picker updates leave currentValue, the continue button and the
                // text as the collector set them.
                return@setValueUpdateListener
            }

            // Moving the picker enables continue even when the stored state held no valid value.
            binding.btnContinue.isEnabled = true
            binding.txtValue.visibility = View.VISIBLE
            binding.txtUnits.visibility = View.VISIBLE

            updateDisplay(
                currentValue = when (getFieldType()) {
                    // The imperial height picker splits the value into feet and inches, e.g. 5 and
                    // 10 give 5 * 12 + 10 = 70 inches, the same total-inch form updateDisplay
                    // expects.
                    UserFieldType.HEIGHT -> {
                        if (getUnits() == Units.METRIC) {
                            binding.valuePicker.getValue()
                        } else {
                            (binding.valuePicker.wholeValue * 12 + binding.valuePicker.fractionValue).toFloat()
                        }
                    }
                    UserFieldType.WEIGHT -> binding.valuePicker.getValue()
                    UserFieldType.AGE -> binding.valuePicker.getValue()
                    UserFieldType.TARGET_WEIGHT -> binding.valuePicker.getValue()
                }
            )
        }
        binding.btnContinue.setOnClickListener {
            userDataViewModel.updateUserField(getFieldType(), currentValue)
            onContinueClicked()
        }

        val userFlow = userDataViewModel.userState
        val lifecycleOwner = viewLifecycleOwner
        // Collects only while the view is at least STARTED and restarts on return, so each return
        // replays the latest state into the views.
        val lifecycleUserFlow = userFlow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        lifecycleOwner.lifecycleScope.launch {
            lifecycleUserFlow
                .collect { user ->
                    currentCoroutineContext().ensureActive()

                    // Missing fields fall back to the getXOrDefault values, and a missing target
                    // weight falls back to the current weight.
                    currentValue = when (getFieldType()) {
                        UserFieldType.HEIGHT -> user.getHeightOrDefault().heightValue()
                        UserFieldType.WEIGHT -> user.getWeightOrDefault().weightValue()
                        UserFieldType.TARGET_WEIGHT -> (user.targetWeight ?: user.getWeightOrDefault()).weightValue()
                        UserFieldType.AGE -> user.getAgeOrDefault().toFloat()
                    }

                    updateDisplay(currentValue)

                    // Without the removal, the check below would call updateUnits with the units
                    // just read, feeding the same state back into the view model.
                    binding.toggleGroupUnits.removeOnButtonCheckedListener(unitsChangeListener)
                    binding.toggleGroupUnits.check(
                        when (user.units) {
                            Units.METRIC -> R.id.btn_metric
                            Units.IMPERIAL -> R.id.btn_imperial
                        }
                    )
                    binding.toggleGroupUnits.addOnButtonCheckedListener(unitsChangeListener)

                    // Validity uses the stored fields, not the defaults, so a shown default keeps
                    // continue disabled and the value text hidden until the picker is moved.
                    val isValueValid = when (getFieldType()) {
                        UserFieldType.HEIGHT -> user.height.let { it != null && it.heightValue() > 0f }
                        UserFieldType.WEIGHT -> user.weight.let { it != null && it.weightValue() > 0f }
                        UserFieldType.AGE -> (user.getAge() ?: 0) > 0
                        UserFieldType.TARGET_WEIGHT -> user.targetWeight.let { it != null && it.weightValue() > 0f }
                    }

                    binding.btnContinue.isEnabled = isValueValid
                    binding.txtValue.visibility = if (isValueValid) View.VISIBLE else View.GONE
                    binding.txtUnits.visibility = if (isValueValid) View.VISIBLE else View.GONE

                    // For target weight the current weight is passed to the picker only when the
                    // goal is not MUSCLE_GAIN; otherwise null is passed.
                    val currentWeightIfTargetWeight = if (user.userGoal != UserGoal.MUSCLE_GAIN) {
                        user.getWeightOrDefault()
                    } else {
                        null
                    }
                    val weightUnits = getUnits()

                    binding.valuePicker.setUpUiState(
                        when (getFieldType()) {
                            // The age picker gets the bounds 16 and 100 with the current age
                            // truncated to Int.
                            UserFieldType.AGE -> ValuePickerData(16, 100, wCurrentValue = currentValue.toInt())
                            UserFieldType.TARGET_WEIGHT -> PickerDataCreator.createFromRange(
                                weightUnits,
                                currentWeightIfTargetWeight?.let {
                                    // The current weight goes through convertWeight for the active
                                    // units, then is rounded to one decimal place, half up.
                                    it.convertWeight(weightUnits, false).weightValue()
                                        .roundTo(1, RoundingMode.HALF_UP)
                                },
                                currentValue
                            )
                            // The else branch covers only HEIGHT, and weightUnits here is simply
                            // the current units.
                            UserFieldType.WEIGHT -> PickerDataCreator.createWithDefaults(currentValue, weightUnits)
                            else -> PickerDataCreator.createFromValue(
                                currentValue,
                                weightUnits
                            )
                        }
                    )
                }
        }
    }

    /**
     * Stores the value before formatting so that continue and analytics use exactly what is on
     * screen.
     */
    private fun updateDisplay(currentValue: Float) {
        this.currentValue = currentValue

        val type = getFieldType()
        val units = getUnits()
        val displayPair : Pair<String,String> = when(type) {
            UserFieldType.HEIGHT -> when(units) {
                Units.METRIC -> Pair(currentValue.toInt().toString(), getString(R.string.units_metric_height))
                Units.IMPERIAL -> {
                    // Imperial height puts feet and inches in one formatted string, so the units
                    // text is left empty.
                    val imperialHeight = ConvertUtils.toFootInch(currentValue.toInt())
                    Pair(
                        getString(
                            R.string.format_height_imperial,
                            imperialHeight.foot,
                            imperialHeight.inch
                        ),
                        ""
                    )
                }
            }

            UserFieldType.WEIGHT,UserFieldType.TARGET_WEIGHT -> when(units) {
                // Rounding to units.decimalPlace affects only the text; currentValue keeps its
                // full precision.
                Units.METRIC -> Pair(
                    currentValue.roundTo(units.decimalPlace, RoundingMode.HALF_UP).toString(),
                    getString(R.string.units_metric_weight)
                )
                Units.IMPERIAL -> Pair(
                    currentValue.roundTo(units.decimalPlace, RoundingMode.HALF_UP).toString(),
                    getString(R.string.units_imperial_weight)
                )
            }
            UserFieldType.AGE -> Pair(currentValue.toInt().toString(),getString(R.string.units_age))
        }

        binding.txtValue.text = displayPair.first
        binding.txtUnits.text = displayPair.second
    }

    /**
     * Passes false so the inflated view is not attached to the container here.
     */
    override fun inflateBinding(container: ViewGroup?): ViewBinding {
        return FragmentObUserFieldBinding.inflate(
            layoutInflater,
            container,
            false
        )
    }
}
