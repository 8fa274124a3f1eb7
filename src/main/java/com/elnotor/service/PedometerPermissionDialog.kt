/*
 * Bottom sheet shown when the activity-recognition permission can no longer be requested in the
 * app. Its button opens this app's system details settings page, where the user can grant the
 * permission by hand.
 */
package com.elnotor.service

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import com.elnotor.databinding.DialogPedometerPermissionBinding
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseBottomSheetDialogFragment

class PedometerPermissionDialog : BaseBottomSheetDialogFragment<DialogPedometerPermissionBinding>() {

    override fun createBinding(container: ViewGroup?) = DialogPedometerPermissionBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            okButton.setOnClickListener {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                )
                // The sheet is dismissed after launching settings, so it is gone when the user
                // returns.
                dismiss()
            }
        }
    }
}
