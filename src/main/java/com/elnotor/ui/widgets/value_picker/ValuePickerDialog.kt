package com.elnotor.ui.widgets.value_picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elnotor.databinding.DialogValuePickerBinding

class ValuePickerDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogValuePickerBinding
    /**
     * These plain fields are read only in onViewCreated and are not kept in arguments, so a
     * fragment re-created by the system sees them as null and closes.
     */
    var valuePickerData: ValuePickerData? = null
    var valueChangeListener: ((whole: Int, fraction: Int) -> Unit)? = null
    var title: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogValuePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Re-created by the system, it has lost its data and listener: it closes rather than let
        // Save report nothing.
        if (savedInstanceState != null) return dismiss()

        // With null data, the picker is left unset.
        valuePickerData?.run { binding.valuePicker.setUpUiState(this) }
        binding.tvTitle.text = title

        binding.btnSave.setOnClickListener {
            // Reports the picker's current pair, then closes. Dismissing any other way reports
            // nothing.
            valueChangeListener?.invoke(binding.valuePicker.wholeValue, binding.valuePicker.fractionValue)
            dismiss()
        }
    }
}
