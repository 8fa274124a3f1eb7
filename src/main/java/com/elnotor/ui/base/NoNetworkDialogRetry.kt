/*
 * A bottom sheet dialog that shows the no-internet layout and only dismisses itself when its retry
 * button is tapped. The binding is created by reflection on the generated inflate methods. The
 * companion show method attaches a new instance with an empty argument bundle and no tag.
 */
package com.elnotor.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.elnotor.databinding.DialogNoInternetBinding
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseBottomSheetDialogFragment

class NoNetworkDialogRetry : BaseBottomSheetDialogFragment<DialogNoInternetBinding>() {

    // Inflates the binding through its generated static inflate method
    override fun inflateViewBinding(container: ViewGroup?): DialogNoInternetBinding {
        val inflater = layoutInflater
        // With no container the one-argument overload is called; otherwise the three-argument one
        // is called with attachToParent false, so the view is not added to the container here.
        return if (container == null) {
            DialogNoInternetBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater) as DialogNoInternetBinding
        } else {
            DialogNoInternetBinding::class.java
                .getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                .invoke(null, inflater, container, false) as DialogNoInternetBinding
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.retryButton.setOnClickListener {
            this.dismiss()
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // An empty bundle still gives the fragment non-null arguments.
            val bundle = bundleOf()
            val dialog = NoNetworkDialogRetry()
            dialog.arguments = bundle
            dialog.show(fragmentManager, null)
        }
    }
}
