/*
 * A bottom sheet that reuses the no-internet layout but relabels its retry button as OK, so
 * tapping it only closes the sheet. inflateViewBinding builds the binding from the layout, and
 * onViewCreated reads it through viewBinding.
 */
package com.elnotor.ui.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.DialogNoInternetBinding
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseBottomSheetDialogFragment

class NoNetworkDialogOk : BaseBottomSheetDialogFragment<DialogNoInternetBinding>() {

    override fun inflateViewBinding(container: ViewGroup?): ViewBinding {
        // With no parent, inflate standalone; otherwise pass the container for layout parameters,
        // with attachToParent false so it is not attached here.
        return if (container == null) {
            DialogNoInternetBinding.inflate(layoutInflater)
        } else {
            DialogNoInternetBinding.inflate(layoutInflater, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws if the binding is not yet set when the view is created.
        viewBinding!!.retryButton.setText(getString(android.R.string.ok))
        viewBinding!!.retryButton.setOnClickListener { dismiss() }
    }

    companion object
}
